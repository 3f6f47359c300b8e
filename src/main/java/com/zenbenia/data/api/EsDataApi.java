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

    private EsDataApi() {
    }

    /**
     * Connects to the servers and asks for the code table; {@link QuoteEvent#ACTION_CODE_TABLE}
     * tells when it has loaded.
     */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
        EventBus.getDefault().register(new CodeTableReceiver());
        sServer = EsStandInServer.start();
        sServer.quote().requestCodeTable();
    }

    public static Context getContext() {
        return sContext;
    }

    /**
     * Keeps the code table before any screen hears that it arrived.
     */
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

    /**
     * The futures contracts of a plate (its exchange), in code-table order.
     */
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
     * @return 1 when the subscription is sent, 0 for an unknown contract
     */
    public static int subQuote(String contractNo) {
        return sServer.quote().subscribe(contractNo) ? 1 : 0;
    }

    public static int unSubQuote(String contractNo) {
        return sServer.quote().unsubscribe(contractNo) ? 1 : 0;
    }

    public static synchronized boolean hasExchangePermission(String exchangeNo) {
        return sPermittedExchanges.contains(exchangeNo);
    }

    public static synchronized boolean hasContractPermission(Contract contract) {
        return sPermittedExchanges.contains(contract.getCommodity().getExchangeNo());
    }

    /**
     * Asks for a contract's history bars (HisQuoteEvent).
     */
    public static void subHisQuote(String contractNo) {
        sServer.quote().requestHisQuote(contractNo);
    }

    /**
     * Asks for the contracts matching a key (NewsEvent 256, the key as its text).
     */
    public static void matchContract(String key) {
        sServer.quote().matchContract(key);
    }

    // ---------------------------------------------------------------- information

    /**
     * Asks for a commodity's F10 text (NewsEvent 124).
     */
    public static void queryF10ByCommodity(String commodityNo) {
        sServer.news().queryF10(commodityNo);
    }

    // ---------------------------------------------------------------- trade

    /**
     * Logs in to the trade server (TradeEvent ACTION_LOGIN), sending this device's information.
     */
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

    /**
     * Adds a line to the account's trade log.
     */
    public static synchronized void writeTradeLog(String companyNo, String userNo, String content) {
        File file = getTradeLogFile(companyNo, userNo);
        file.getParentFile().mkdirs();
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
            out.write(now() + "\t" + content.replace('\n', ' ') + "\n");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The account's trade log, oldest first.
     */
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

    /**
     * Writes a crash log: its first line (the title) is the time and the exception.
     */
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

    /**
     * The crash logs the app wrote, oldest first.
     */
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

    // ---- issue 4: trade and system settings
    // ---- end of issue 4

    // ---- issue 5: quote, favourites, K line
    // ---- end of issue 5

    // ---- issue 6: search
    // ---- end of issue 6

    // ---- issue 7: options
    // ---- end of issue 7

    // ---- issue 8: personal centre, login, cloud
    // ---- end of issue 8

    // ---- issue 9: trade about, bank, profit, bill
    // ---- end of issue 9

    // ---- issue 10: about, crash logs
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
    // ---- end of issue 10

    // ---- issue 11: trade calendar
    /**
     * Asks for a day's (yyyyMMdd) trade-calendar entries (NewsEvent ACTION_TRADE_CALENDAR).
     */
    public static void queryTradeCalendar(String date) {
        sServer.news().queryTradeCalendar(date);
    }
    // ---- end of issue 11

    // ---- issue 12: position ranking
    // ---- end of issue 12

    // ---- issue 13: news
    // ---- end of issue 13

    // ---- issue 14: strategy orders, price warnings
    // ---- end of issue 14

    // ---- issue 15: trade tab, funds, notifications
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
    // ---- end of issue 15
}
