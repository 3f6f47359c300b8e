/*
 * Wires an EsCloudServiceActivity to its layout through ButterKnife. The constructor looks up the
 * toolbar and three text views and stores them in the activity's fields. It also attaches a
 * debounced click listener to each of eight clickable views, and each listener forwards the tap to
 * one activity method. unbind() reverses this by clearing the activity's fields and detaching
 * every listener, and it may run only once per binding.
 */
package com.zenbenia.ui.common.setting.cloudservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbenia.ui.R;
import com.zenbenia.ui.view.EsBaseToolBar;

public class EsCloudServiceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() sets it to null, and that null is how a repeated unbind() call
   * is detected.
   */
  private EsCloudServiceActivity target;

  /**
   * These view fields (here through syncSettingFromCloudView) are kept only so unbind() can later
   * remove the listeners set on them.
   */
  private View modifyPasswordView;

  private View clearDataView;

  private View logoutView;

  private View syncFavoriteToCloudView;

  private View syncFavoriteFromCloudView;

  private View syncPcFromCloudView;

  private View syncSettingToCloudView;

  private View syncSettingFromCloudView;

  @UiThread
  public EsCloudServiceActivity_ViewBinding(EsCloudServiceActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set,
    // or the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EsCloudServiceActivity_ViewBinding(final EsCloudServiceActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view has another type.
    // The quoted string only names the member for that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.es_activity_cloud_service_toolbar, "field 'mToolbar'", EsBaseToolBar.class);
    target.mTvContractBackUp = Utils.findRequiredViewAsType(source, R.id.es_activity_cloud_tv_contract_backup_days, "field 'mTvContractBackUp'", TextView.class);
    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.es_activity_cloud_tv_account, "field 'mTvAccount'", TextView.class);
    target.mTvBackUpDays = Utils.findRequiredViewAsType(source, R.id.es_activity_cloud_tv_setting_backup_days, "field 'mTvBackUpDays'", TextView.class);
    // The single local view is reused for each click target before its reference is copied into
    // the matching field.
    view = Utils.findRequiredView(source, R.id.es_activity_cloud_tv_modify_password, "method 'modifyPassword'");
    modifyPasswordView = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before its re-enable runs, so a
    // quick double tap does not call modifyPassword twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.es_activity_cloud_tv_clear_data, "method 'clearData'");
    clearDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearData();
      }
    });
    view = Utils.findRequiredView(source, R.id.es_activity_cloud_tv_log_out, "method 'logout'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
    // The four sync rows follow the same pattern. A missing layout id makes the whole binding
    // throw here, after the earlier fields have already been set.
    view = Utils.findRequiredView(source, R.id.es_activity_cloud_rl_sync_favorite_to_cloud, "method 'syncFavoriteContractToCloud'");
    syncFavoriteToCloudView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.syncFavoriteContractToCloud();
      }
    });
    view = Utils.findRequiredView(source, R.id.es_activity_cloud_rl_sync_favorite_from_cloud, "method 'syncFavoriteContractFromCloud'");
    syncFavoriteFromCloudView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.syncFavoriteContractFromCloud();
      }
    });
    view = Utils.findRequiredView(source, R.id.es_activity_cloud_rl_sync_pc_from_cloud, "method 'syncPCContractFromCloud'");
    syncPcFromCloudView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.syncPCContractFromCloud();
      }
    });
    view = Utils.findRequiredView(source, R.id.es_activity_cloud_rl_sync_setting_to_cloud, "method 'syncSettingToCloud'");
    syncSettingToCloudView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.syncSettingToCloud();
      }
    });
    view = Utils.findRequiredView(source, R.id.es_activity_cloud_rl_sync_setting_from_cloud, "method 'syncSettingFromCloud'");
    syncSettingFromCloudView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.syncSettingFromCloud();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local and nulls the field before clearing, so a second call fails fast
    // with IllegalStateException.
    EsCloudServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these stops the activity holding views after teardown; code that reads these fields
    // after unbind() sees null.
    target.mToolbar = null;
    target.mTvContractBackUp = null;
    target.mTvAccount = null;
    target.mTvBackUpDays = null;

    // Detaching listeners releases the anonymous classes' captured reference to the activity, so
    // the views cannot keep it reachable.
    modifyPasswordView.setOnClickListener(null);
    modifyPasswordView = null;
    clearDataView.setOnClickListener(null);
    clearDataView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    syncFavoriteToCloudView.setOnClickListener(null);
    syncFavoriteToCloudView = null;
    syncFavoriteFromCloudView.setOnClickListener(null);
    syncFavoriteFromCloudView = null;
    syncPcFromCloudView.setOnClickListener(null);
    syncPcFromCloudView = null;
    syncSettingToCloudView.setOnClickListener(null);
    syncSettingToCloudView = null;
    syncSettingFromCloudView.setOnClickListener(null);
    syncSettingFromCloudView = null;
  }
}
