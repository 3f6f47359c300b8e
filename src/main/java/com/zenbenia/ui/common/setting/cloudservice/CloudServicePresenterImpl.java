/*
 * Turns the activity's taps into EsDataApi cloud requests keyed by account(), and turns the
 * answers from the EventBus (NewsEvents and QuoteEvents) into calls on mView. register must run
 * before any answer can be delivered, and it also asks for the backup times. After unRegister no
 * answers are delivered. A successful upload or clear triggers a new times query, while a
 * successful download writes the received data into the settings or the favourites.
 */
package com.zenbenia.ui.common.setting.cloudservice;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.api.event.NewsEvent;
import com.zenbenia.data.api.event.QuoteEvent;
import com.zenbenia.data.util.EsSPHelperProxy;
import com.zenbenia.ui.BasePresenter;
import com.zenbenia.ui.R;
import com.zenbenia.ui.data.quote.EsFavoriteListData;
import com.zenbenia.ui.data.setting.EsLoginAccountData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;
import java.util.Map;

/**
 * Backs the favourites and settings up to the logged-in account's cloud space and back, and shows
 * the cloud server's answers.
 */
public class CloudServicePresenterImpl extends BasePresenter<EsCloudServiceActivity> {

    /** The cloud account: the logged-in trade account. */
    private String account() {
        EsLoginAccountData.LoginAccount account = EsLoginAccountData.getInstance().getCurrentAccount();
        // The key is the company number and the user number joined by an underscore, for example
        // "A1" and "u9" give "A1_u9". A current account must exist.
        return account.getCompanyNo() + "_" + account.getUserNo();
    }

    public void register() {
        EventBus.getDefault().register(this);
        EsDataApi.cloudQueryInfo(account());
    }

    public void unRegister() {
        EventBus.getDefault().unregister(this);
    }

    public void upload(int kind) {
        // CLOUD_SETTING sends all stored settings; every other kind sends the favourite contract
        // numbers.
        EsDataApi.cloudUpload(account(), kind, kind == EsDataApi.CLOUD_SETTING
                ? EsSPHelperProxy.getAllSettings(mView) : EsFavoriteListData.getInstance().getFavoriteContractNos());
    }

    public void download(int kind) {
        EsDataApi.cloudDownload(account(), kind);
    }

    public void clear() {
        EsDataApi.cloudClear(account());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unchecked")
    public void newsEvent(NewsEvent event) {
        int action = event.getAction();
        // Every action numbered from ACTION_CLOUD_UPLOAD through ACTION_CLOUD_INFO is treated as a
        // cloud answer; anything outside that range is ignored.
        if (action < NewsEvent.ACTION_CLOUD_UPLOAD || action > NewsEvent.ACTION_CLOUD_INFO) {
            return;
        }
        if (action == NewsEvent.ACTION_CLOUD_INFO) {
            // The data holds two times: index 0 is the favourites backup and index 1 is the
            // settings backup.
            long[] times = (long[]) event.getData();
            mView.showBackupTimes(times[0], times[1]);
        } else if (event.getSrvErrorCode() <= 0) {
            mView.showMessage(event.getSrvErrorText());
        } else {
            // A successful upload or clear changes what is stored on the server, so the backup
            // times are asked for again.
            if (action != NewsEvent.ACTION_CLOUD_DOWNLOAD) {
                EsDataApi.cloudQueryInfo(account());
            } else if (event.getContent().equals(String.valueOf(EsDataApi.CLOUD_SETTING))) {
                EsSPHelperProxy.putAllSettings(mView, (Map<String, ?>) event.getData());
            } else {
                EsFavoriteListData.getInstance().setFavoriteContractNos((List<String>) event.getData());
            }
            mView.showMessage(mView.getString(R.string.es_my_cloud_done));
        }
    }

    /** A code table sent again means the servers were reconnected: asks the backup times again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void quoteEvent(QuoteEvent event) {
        if (event.getAction() == QuoteEvent.ACTION_CODE_TABLE) {
            EsDataApi.cloudQueryInfo(account());
        }
    }
}
