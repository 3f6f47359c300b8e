/*
 * Shows the account and its backup times and forwards every cloud action to
 * CloudServicePresenterImpl. The presenter is registered in onStart and unregistered in onStop, so
 * answers are handled only while the screen is visible and the times are asked for again each time
 * it starts. The presenter reports back through showBackupTimes and showMessage.
 */
package com.zenbenia.ui.common.setting.cloudservice;

import android.content.Intent;
import android.text.format.DateFormat;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.api.event.EsEventMessage;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsMVPActivity;
import com.zenbenia.ui.common.setting.trade.EsPasswordActivity;
import com.zenbenia.ui.data.setting.EsLoginAccountData;
import com.zenbenia.ui.view.EsBaseToolBar;

import org.greenrobot.eventbus.EventBus;

/**
 * Cloud service of the logged-in account: backup times, backups up and down, password, log out.
 */
public class EsCloudServiceActivity extends EsMVPActivity<CloudServicePresenterImpl> {

    @BindView(R.id.es_activity_cloud_service_toolbar)
    EsBaseToolBar mToolbar;

    @BindView(R.id.es_activity_cloud_tv_contract_backup_days)
    TextView mTvContractBackUp;

    @BindView(R.id.es_activity_cloud_tv_account)
    TextView mTvAccount;

    @BindView(R.id.es_activity_cloud_tv_setting_backup_days)
    TextView mTvBackUpDays;

    @Override
    protected CloudServicePresenterImpl createPresenter() {
        CloudServicePresenterImpl presenter = new CloudServicePresenterImpl();
        // attachView runs before the presenter is returned, so mView is already set when register
        // runs in onStart.
        presenter.attachView(this);
        return presenter;
    }

    @Override
    protected int getContentView() {
        return R.layout.es_activity_cloud_service;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mToolbar.setSimpleBack(getString(R.string.es_my_cloud));
        EsLoginAccountData.LoginAccount account = EsLoginAccountData.getInstance().getCurrentAccount();
        // Shows the user number and the company name; this requires a logged-in account.
        mTvAccount.setText(account.getUserNo() + " " + account.getCompanyName());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering also sends the backup-times query.
        mPresenter.register();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // After this point answers are dropped, so a request sent just before leaving the screen
        // shows no toast.
        mPresenter.unRegister();
    }

    private CharSequence time(long time) {
        // A time of 0 means no backup yet. Any other value is treated as epoch milliseconds and
        // formatted in the device's time zone.
        return time == 0 ? getText(R.string.es_my_cloud_none) : DateFormat.format("yyyy-MM-dd HH:mm", time);
    }

    public void showBackupTimes(long favoriteTime, long settingTime) {
        mTvContractBackUp.setText(time(favoriteTime));
        mTvBackUpDays.setText(time(settingTime));
    }

    public void showMessage(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.es_activity_cloud_tv_modify_password)
    public void modifyPassword() {
        startActivity(new Intent(this, EsPasswordActivity.class));
    }

    @OnClick(R.id.es_activity_cloud_tv_clear_data)
    public void clearData() {
        // The outcome arrives through the presenter, which asks for the times again when the clear
        // succeeds.
        mPresenter.clear();
    }

    @OnClick(R.id.es_activity_cloud_tv_log_out)
    public void logout() {
        // The account is cleared before ACTION_ACCOUNT_CHANGED is posted, so subscribers that
        // receive the event see no current account; then this account-only screen closes.
        EsLoginAccountData.getInstance().setCurrentAccount(null);
        EventBus.getDefault().post(new EsEventMessage.Builder(EsEventMessage.ACTION_ACCOUNT_CHANGED).buildEvent());
        finish();
    }

    @OnClick(R.id.es_activity_cloud_rl_sync_favorite_to_cloud)
    public void syncFavoriteContractToCloud() {
        mPresenter.upload(EsDataApi.CLOUD_FAVORITE);
    }

    @OnClick(R.id.es_activity_cloud_rl_sync_favorite_from_cloud)
    public void syncFavoriteContractFromCloud() {
        mPresenter.download(EsDataApi.CLOUD_FAVORITE);
    }

    @OnClick(R.id.es_activity_cloud_rl_sync_pc_from_cloud)
    public void syncPCContractFromCloud() {
        // PC favourites can only be downloaded; on success they replace the local favourite list.
        mPresenter.download(EsDataApi.CLOUD_PC_FAVORITE);
    }

    @OnClick(R.id.es_activity_cloud_rl_sync_setting_to_cloud)
    public void syncSettingToCloud() {
        mPresenter.upload(EsDataApi.CLOUD_SETTING);
    }

    @OnClick(R.id.es_activity_cloud_rl_sync_setting_from_cloud)
    public void syncSettingFromCloud() {
        mPresenter.download(EsDataApi.CLOUD_SETTING);
    }
}
