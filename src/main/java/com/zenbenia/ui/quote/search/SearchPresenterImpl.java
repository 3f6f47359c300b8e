/*
 * Runs contract searches for EsSearchActivity and routes the picked contract to the rest of the
 * app. updateRecyclerviewData stores the latest key in mSearchKey and, for a non-empty key, asks
 * EsSearchModelImpl for matches. The reply comes back as a NewsEvent on an event-bus background
 * thread, where dealSearchRet turns contract numbers into Contract objects and posts the result to
 * the main thread. Replies can arrive after the user has typed more, so each one is checked
 * against mSearchKey before and after that hop, and stale replies are dropped.
 */
package com.zenbenia.ui.quote.search;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.api.event.EsEventMessage;
import com.zenbenia.data.api.event.NewsEvent;
import com.zenbenia.data.common.bean.Contract;
import com.zenbenia.data.util.EsLog;
import com.zenbenia.ui.BasePresenter;
import com.zenbenia.ui.api.EsUIApi;
import com.zenbenia.ui.data.quote.EsFavoriteListData;
import com.zenbenia.ui.event.KLineEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchPresenterImpl extends BasePresenter<SearchView> implements SearchPresenter {
    private static final String TAG = "SearchPresenterImpl";
    private static final String KEY_SOURCE_ES_FAVORITE_FRAGMENT = "EsFavoriteFragment";

    private final EsSearchModel mModel;

    /**
     * Latest requested key; written on the main thread and read on both the background and main
     * threads.
     */
    private String mSearchKey;

    private final Handler mHandler;

    public SearchPresenterImpl(@NonNull SearchView view) {
        mModel = new EsSearchModelImpl();
        // Bound to the main looper so that view updates made from background event handling run on
        // the UI thread.
        mHandler = new Handler(Looper.getMainLooper());

        attachView(view);
    }

    @Override
    public void register() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void unRegister() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String getSearchSourceInfo(Intent intent) {
        // 用于区分是搜索点击后是 查看详情 还是 自选合约
        return intent.getStringExtra(EsSearchActivity.KEY_SEARCH_SOURCE);
    }

    @Override
    public void updateRecyclerviewData(String key) {
        mSearchKey = key;

        // An empty key sends no query and shows the list, not the empty-state view, with no rows.
        if (TextUtils.isEmpty(key)) {
            mView.updateShowRecyclerviewUI(true, new ArrayList<Contract>());
            return;
        }

        mModel.getMatchContractData(key);
    }

    @Override
    public void selectOptionFromSearch(String contractNo, String eventSource) {
        //将选中的搜索结果合约更改为当前选中合约
        EventBus.getDefault().postSticky(new EsEventMessage(6,
                EsEventMessage.ACTION_SELECT_CONTRACT,
                contractNo,
                eventSource));
        // The same selection is also posted as a non-sticky KLineEvent; the sticky post above
        // additionally stays available to subscribers that register later.
        KLineEvent event = new KLineEvent.Builder()
                .setSender(6)
                .setAction(EsEventMessage.ACTION_SELECT_CONTRACT)
                .setContent(contractNo)
                .setData(eventSource)
                .buildEvent();
        EventBus.getDefault().post(event);
    }

    @Override
    public void jumpToKlineFromSearch(Context context, Contract contract, String sourceInfo) {
        // Only the favorites source opens the K-line screen and adds the contract to favorites;
        // other sources only get the selection events.
        if (sourceInfo.equals(SearchPresenterImpl.KEY_SOURCE_ES_FAVORITE_FRAGMENT)) {
            EsUIApi.startEsKLineActivity(contract.getContractNo());
            // 添加自选-按跳转K线
            EsFavoriteListData.getInstance().addFavoriteContract(contract, false);
        }
    }

    private void dealSearchRet(List<String> data, final String key) {
        if (!mSearchKey.equals(key)) {
            return; // 主要是在这里过滤，不然存在这种情况，返回值还在处理，UI值已经被更改，导致一个长度为0的contracts也需要处理。
        }

        // A null reply produces an empty list, which leads to the empty-state view.
        final ArrayList<Contract> contracts = new ArrayList<>(data == null ? 0 : data.size());

        if (data != null) {
            for (String contractNo : data) {
                Contract contract = EsDataApi.getContract(contractNo);
                // Numbers that EsDataApi cannot resolve are skipped, so a reply of 5 numbers with
                // 1 unknown shows 4 rows.
                if (contract == null) {
                    continue;
                }
                contracts.add(contract);
            }
        }

        EsLog.d(TAG, "dealSearchRet: size = " + contracts.size() + ", key = " + key
                + ", m key = " + mSearchKey);

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Checked again because the user can change the key between the background work
                // and this run on the main thread.
                if (!mSearchKey.equals(key)) {
                    return; // 处理期间搜索内容已被更改
                }
                // An empty result shows the empty-state view instead of an empty list.
                boolean isShowSearchList = contracts.size() != 0;
                mView.updateShowRecyclerviewUI(isShowSearchList, contracts);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void newsEvent(NewsEvent event) {
        // Only events with a positive code and the match-contract action are handled; the event's
        // text is treated as the key the reply answers and is compared with mSearchKey.
        if (event.getSrvErrorCode() > 0) {
            if (event.getAction() == NewsEvent.ACTION_MATCH_CONTRACT) {
                @SuppressWarnings("unchecked")
                List<String> charData = (List<String>) event.getData();
                String strRet = event.getSrvErrorText();
                dealSearchRet(charData, strRet);
            }
        }
    }
}
