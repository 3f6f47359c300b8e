package com.zenbenia.ui.common.setting.cloudservice;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.view.EsBaseToolBar;

/**
 * SKELETON: to be completed.
 */
public class EsCloudServiceActivity extends EsBaseActivity {

    @BindView(R.id.es_activity_cloud_service_toolbar)
    EsBaseToolBar mToolbar;

    @BindView(R.id.es_activity_cloud_tv_contract_backup_days)
    TextView mTvContractBackUp;

    @BindView(R.id.es_activity_cloud_tv_account)
    TextView mTvAccount;

    @BindView(R.id.es_activity_cloud_tv_setting_backup_days)
    TextView mTvBackUpDays;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_cloud_service;
    }

    @OnClick(R.id.es_activity_cloud_tv_modify_password)
    public void modifyPassword() {
    }

    @OnClick(R.id.es_activity_cloud_tv_clear_data)
    public void clearData() {
    }

    @OnClick(R.id.es_activity_cloud_tv_log_out)
    public void logout() {
    }

    @OnClick(R.id.es_activity_cloud_rl_sync_favorite_to_cloud)
    public void syncFavoriteContractToCloud() {
    }

    @OnClick(R.id.es_activity_cloud_rl_sync_favorite_from_cloud)
    public void syncFavoriteContractFromCloud() {
    }

    @OnClick(R.id.es_activity_cloud_rl_sync_pc_from_cloud)
    public void syncPCContractFromCloud() {
    }

    @OnClick(R.id.es_activity_cloud_rl_sync_setting_to_cloud)
    public void syncSettingToCloud() {
    }

    @OnClick(R.id.es_activity_cloud_rl_sync_setting_from_cloud)
    public void syncSettingFromCloud() {
    }
}
