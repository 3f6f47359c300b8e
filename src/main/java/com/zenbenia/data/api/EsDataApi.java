package com.zenbenia.data.api;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenbenia.data.api.event.QuoteEvent;
import com.zenbenia.data.api.server.EsSystemInfo;
import com.zenbenia.data.common.bean.Commodity;
import com.zenbenia.data.common.bean.Contract;
import com.zenbenia.data.common.bean.CrashData;
import com.zenbenia.data.quote.bean.CodeTable;
import com.zenbenia.data.quote.bean.Plate;
import com.zenbenia.data.trade.bean.StrategyOrder;
import com.zenbenia.data.trade.bean.TradeLogInfo;
import com.zenbenia.stub.EsStandInServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The data module: the app's one way to the quote, trade, information and cloud servers, and to
 * the files the app keeps (trade logs, crash logs). Requests are answered later as events.
 */
public final class EsDataApi {

    private static Context sContext;
    private static EsStandInServer sServer;

    private static final Map<String, Commodity> sCommodities = new LinkedHashMap<>();
    private static final Map<String, Contract> sContracts = new LinkedHashMap<>();
    private static final List<Plate> sPlates = new ArrayList<>();
    private static final Set<String> sPermittedExchanges = new HashSet<>();
    /** How many screens subscribe each contract's quote. */
    private static final Map<String, Integer> sSubscriptions = new HashMap<>();

    private EsDataApi() {
    }

    /**
     * Connects to the servers and asks for the code table; {@link QuoteEvent#ACTION_CODE_TABLE}
     * tells when it has loaded.
     */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
        synchronized (EsDataApi.class) {
            sCommodities.clear();
            sContracts.clear();
            sPlates.clear();
            sPermittedExchanges.clear();
            sSubscriptions.clear();
        }
        EventBus.getDefault().register(new CodeTableReceiver());
        sServer = EsStandInServer.start();
        sServer.quote().requestCodeTable();
    }

    public static Context getContext() {
        return sContext;
    }

    /** Keeps the code table before any screen hears that it arrived. */
    public static class CodeTableReceiver {
        @Subscribe(priority = 100)
        public void quoteEvent(QuoteEvent event) {
            if (event.getAction() != QuoteEvent.ACTION_CODE_TABLE) {
                return;
            }
            CodeTable table = (CodeTable) event.getData();
            synchronized (EsDataApi.class) {
                sCommodities.clear();
                for (Commodity commodity : table.getCommodities()) {
                    sCommodities.put(commodity.getCommodityNo(), commodity);
                }
                sContracts.clear();
                for (Contract contract : table.getContracts()) {
                    sContracts.put(contract.getContractNo(), contract);
                }
                sPlates.clear();
                sPlates.addAll(table.getPlates());
                sPermittedExchanges.clear();
                sPermittedExchanges.addAll(table.getPermittedExchanges());
            }
        }
    }

    // ---------------------------------------------------------------- quote

    public static synchronized Contract getContract(String contractNo) {
        return sContracts.get(contractNo);
    }

    public static synchronized Commodity getCommodity(String commodityNo) {
        return sCommodities.get(commodityNo);
    }

    public static synchronized List<Plate> getPlates() {
        return new ArrayList<>(sPlates);
    }

    /** The futures contracts of a plate (its exchange), in code-table order. */
    public static synchronized List<Contract> getPlateContracts(String plateNo) {
        List<Contract> list = new ArrayList<>();
        for (Contract contract : sContracts.values()) {
            Commodity commodity = contract.getCommodity();
            if (commodity.getExchangeNo().equals(plateNo) && !commodity.isOption()) {
                list.add(contract);
            }
        }
        return list;
    }

    /**
     * Subscribes a contract's quote for one more screen; the server hears only the first.
     *
     * @return 1 when subscribed, 0 for an unknown contract
     */
    public static synchronized int subQuote(String contractNo) {
        Integer count = sSubscriptions.get(contractNo);
        if (count == null && !sServer.quote().subscribe(contractNo)) {
            return 0;
        }
        sSubscriptions.put(contractNo, count == null ? 1 : count + 1);
        return 1;
    }

    /**
     * Drops one screen's subscription; the server hears when the last one goes.
     *
     * @return 1 when a subscription was dropped, 0 when there was none
     */
    public static synchronized int unSubQuote(String contractNo) {
        Integer count = sSubscriptions.get(contractNo);
        if (count == null) {
            return 0;
        }
        if (count == 1) {
            sSubscriptions.remove(contractNo);
            sServer.quote().unsubscribe(contractNo);
        } else {
            sSubscriptions.put(contractNo, count - 1);
        }
        return 1;
    }

    public static synchronized boolean hasExchangePermission(String exchangeNo) {
        return sPermittedExchanges.contains(exchangeNo);
    }

    public static synchronized boolean hasContractPermission(Contract contract) {
        return sPermittedExchanges.contains(contract.getCommodity().getExchangeNo());
    }

    /** Asks for a contract's history bars (HisQuoteEvent). */
    public static void subHisQuote(String contractNo) {
        sServer.quote().requestHisQuote(contractNo);
    }

    /** Asks for the contracts matching a key (NewsEvent 256, the key as its text). */
    public static void matchContract(String key) {
        sServer.quote().matchContract(key);
    }

    // ---------------------------------------------------------------- information

    /** Asks for a commodity's F10 text (NewsEvent 124). */
    public static void queryF10ByCommodity(String commodityNo) {
        sServer.news().queryF10(commodityNo);
    }

    // ---------------------------------------------------------------- trade

    /** Logs in to the trade server (TradeEvent ACTION_LOGIN), sending this device's information. */
    public static void tradeLogin(String companyNo, String userNo, String password) {
        EsSystemInfo info = ARouter.getInstance().navigation(EsSystemInfo.class);
        sServer.trade().login(companyNo, userNo, password, info.getDeviceModel() + " " + info.getSystemVersion());
    }

    // ---------------------------------------------------------------- files

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    public static File getTradeLogFile(String companyNo, String userNo) {
        return new File(new File(sContext.getFilesDir(), "tradelog"), companyNo + "_" + userNo + ".log");
    }

    /** Adds a line to the account's trade log. */
    public static synchronized void writeTradeLog(String companyNo, String userNo, String content) {
        File file = getTradeLogFile(companyNo, userNo);
        file.getParentFile().mkdirs();
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
            out.write(now() + "\t" + content.replace('\n', ' ') + "\n");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The account's trade log, oldest first. */
    public static synchronized ArrayList<TradeLogInfo> getTradeLog(String companyNo, String userNo) {
        ArrayList<TradeLogInfo> list = new ArrayList<>();
        for (String line : readLines(getTradeLogFile(companyNo, userNo))) {
            int tab = line.indexOf('\t');
            list.add(new TradeLogInfo(line.substring(0, tab), line.substring(tab + 1)));
        }
        return list;
    }

    private static File getCrashDir() {
        return new File(sContext.getFilesDir(), "crash");
    }

    /** Writes a crash log: its first line (the title) is the time and the exception. */
    public static synchronized void saveException(Throwable throwable) {
        File dir = getCrashDir();
        dir.mkdirs();
        long time = System.currentTimeMillis();
        File file;
        while ((file = new File(dir, time + ".log")).exists()) {
            time++;
        }
        try (PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8))) {
            out.println(now() + " " + throwable);
            throwable.printStackTrace(out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The crash logs the app wrote, oldest first. */
    public static List<CrashData> getException() {
        List<CrashData> list = new ArrayList<>();
        File[] files = getCrashDir().listFiles();
        if (files == null) {
            return list;
        }
        Arrays.sort(files);
        for (File file : files) {
            List<String> lines = readLines(file);
            list.add(new CrashData(lines.isEmpty() ? file.getName() : lines.get(0), file));
        }
        return list;
    }

    private static List<String> readLines(File file) {
        if (!file.exists()) {
            return Collections.emptyList();
        }
        List<String> lines = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                lines.add(line);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return lines;
    }

    /**
     * Asks the quote server for the code table again ({@link QuoteEvent#ACTION_CODE_TABLE}, the
     * update time as its content).
     */
    public static void updateCodeTable() {
        sServer.quote().requestCodeTable();
    }

    /**
     * The option commodities of the code table, in code-table order.
     */
    public static synchronized List<Commodity> getOptionCommodities() {
        List<Commodity> list = new ArrayList<>();
        for (Commodity commodity : sCommodities.values()) {
            if (commodity.isOption()) {
                list.add(commodity);
            }
        }
        return list;
    }

    /**
     * The option contracts of an option commodity, in code-table order.
     */
    public static synchronized List<Contract> getOptionContracts(String commodityNo) {
        List<Contract> list = new ArrayList<>();
        for (Contract contract : sContracts.values()) {
            if (contract.getCommodity().getCommodityNo().equals(commodityNo)) {
                list.add(contract);
            }
        }
        return list;
    }

    /** Kinds of cloud backup: favourites, settings, and the favourites the PC client keeps. */
    public static final int CLOUD_FAVORITE = 1;
    public static final int CLOUD_SETTING = 2;
    public static final int CLOUD_PC_FAVORITE = 3;

    /** Asks for the broker companies and their sites (TradeEvent ACTION_COMPANY_LIST). */
    public static void queryTradeCompanies() {
        sServer.trade().queryCompanies();
    }

    /** Changes an account's trade or money password (TradeEvent ACTION_MODIFY_PASSWORD). */
    public static void modifyTradePassword(String companyNo, String userNo, boolean isMoney, String oldPassword, String newPassword) {
        sServer.trade().modifyPassword(companyNo, userNo, isMoney, oldPassword, newPassword);
    }

    /** Backs up favourites or settings (NewsEvent ACTION_CLOUD_UPLOAD...). */
    public static void cloudUpload(String account, int kind, Object data) {
        sServer.cloud().upload(account, kind, data);
    }

    public static void cloudDownload(String account, int kind) {
        sServer.cloud().download(account, kind);
    }

    public static void cloudClear(String account) {
        sServer.cloud().clear(account);
    }

    public static void cloudQueryInfo(String account) {
        sServer.cloud().queryInfo(account);
    }

    public static void queryBanks(String companyNo, String userNo) {
        sServer.trade().queryBanks(companyNo, userNo);
    }

    public static void queryBankBalance(String companyNo, String userNo, String bankNo) {
        sServer.trade().queryBankBalance(companyNo, userNo, bankNo);
    }

    /**
     * Moves money to the bank ({@code toBank}) or from it; the records follow the result.
     */
    public static void bankTransfer(String companyNo, String userNo, String bankNo, boolean toBank, double amount) {
        sServer.trade().transfer(companyNo, userNo, bankNo, toBank, amount);
    }

    public static void queryTransferRecords(String companyNo, String userNo) {
        sServer.trade().queryTransfers(companyNo, userNo);
    }

    /**
     * The profit over the last {@code days} settlement days.
     */
    public static void queryBenefit(String companyNo, String userNo, int days) {
        sServer.trade().queryBenefit(companyNo, userNo, days);
    }

    /**
     * The settlement bill of a day, yyyy-MM-dd.
     */
    public static void queryBill(String companyNo, String userNo, String date) {
        sServer.trade().queryBill(companyNo, userNo, date);
    }

    /**
     * Asks the information server whether this version is the newest (NewsEvent ACTION_VERSION).
     */
    public static void checkVersion(String versionName) {
        sServer.news().checkVersion(versionName);
    }

    /**
     * Uploads a crash log's text to the information server (NewsEvent ACTION_UPLOAD_CRASH).
     */
    public static void uploadException(CrashData crash) {
        StringBuilder text = new StringBuilder();
        for (String line : readLines(crash.getFile())) {
            text.append(line).append('\n');
        }
        sServer.news().uploadCrash(crash.getTitle(), text.toString());
    }

    /**
     * Asks for a day's (yyyyMMdd) trade-calendar entries (NewsEvent ACTION_TRADE_CALENDAR).
     */
    public static void queryTradeCalendar(String date) {
        sServer.news().queryTradeCalendar(date);
    }

    /** Ranking figures: long, short, net long, net short positions. */
    public static final int CHAMPION_LONG = 0;
    public static final int CHAMPION_SHORT = 1;
    public static final int CHAMPION_NET_LONG = 2;
    public static final int CHAMPION_NET_SHORT = 3;

    /** Asks what rankings there are. */
    public static void queryChampionChoices() {
        sServer.news().queryChampionChoices();
    }

    /**
     * Asks for a ranking by a figure (CHAMPION_*), or a member's figure on each date of the
     * contract or in each contract of the date (the other null).
     *
     * @return the key the reply carries as content
     */
    public static String queryChampion(String contractNo, String date, String member, int kind) {
        String key = contractNo + "," + date + "," + member + "," + kind;
        sServer.news().queryChampion(contractNo, date, member, kind, key);
        return key;
    }

    public static final int NEWS_PAGE_SIZE = 10;

    /**
     * Asks for a page of news of a column (-1 any), holding a search text, of a date "yyyy-MM-dd"
     * (empty for any); returns the key the reply carries as content.
     */
    public static String queryNews(int column, String search, String date, int page) {
        String key = column + "," + search + "," + date + "," + page;
        sServer.news().queryNews(column, search, date, page, NEWS_PAGE_SIZE, key);
        return key;
    }

    /**
     * Sends a conditional, stop-loss or take-profit order (answered as TradeEvent
     * ACTION_STRATEGY_INSERT), or a price warning (MonitorEvent ACTION_PRICE_WARNING_INSERT). The
     * server triggers it when its contract's price meets its condition.
     */
    public static void insertStrategyOrder(StrategyOrder order) {
        sServer.trade().insertStrategyOrder(order);
    }

    /**
     * Asks for an account's strategy orders (TradeEvent ACTION_STRATEGY_LIST).
     */
    public static void queryStrategyOrders(String companyNo, String userNo) {
        sServer.trade().queryStrategyOrders(companyNo, userNo);
    }

    /**
     * Asks for the price warnings (MonitorEvent ACTION_PRICE_WARNING_LIST).
     */
    public static void queryPriceWarnings() {
        sServer.trade().queryPriceWarnings();
    }

    /**
     * Asks for an account's money (TradeEvent ACTION_MONEY, data = double[] equity, available, margin).
     */
    public static void queryMoney(String companyNo, String userNo) {
        sServer.trade().queryMoney(companyNo, userNo);
    }

    /**
     * Asks the servers for their connection state (ACTION_CONNECT / ACTION_DISCONNECT events).
     */
    public static void queryConnectState() {
        sServer.quote().reportConnect();
        sServer.trade().reportConnect();
    }
}
