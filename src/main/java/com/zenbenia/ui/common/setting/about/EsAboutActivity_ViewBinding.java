/*
 * Binds the views of an EsAboutActivity's about screen into fields of that activity and sends
 * clicks on thirteen of those views to the activity's single onClick method. The constructor looks
 * up each view by id inside a source view, casts it to the type the target field expects, and
 * keeps a private reference to every clickable view. unbind reverses this by nulling the
 * activity's fields and removing each listener. unbind may run only once per instance, and the
 * bound fields stay null after it.
 */
package com.zenbenia.ui.common.setting.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbenia.ui.R;
import com.zenbenia.ui.view.EsBadgeTextView;
import com.zenbenia.ui.view.EsBaseToolBar;
import com.zenbenia.ui.view.EsIconTextView;

public class EsAboutActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, so a null value here means the bindings are already
   * cleared.
   */
  private EsAboutActivity target;

  /**
   * The private View fields hold only the clickable views, so that unbind can detach their
   * listeners later; five of them (rlWeixinView, tvWeixinView, weixinNextView, rlDailyView,
   * rlFeedbackView) have no matching field on the target.
   */
  private View tvWebsiteView;

  private View websiteNextView;

  private View rlWebsiteView;

  private View tvQqView;

  private View qqNextView;

  private View rlQqView;

  private View rlVersionView;

  private View rlPrivacyView;

  private View rlWeixinView;

  private View tvWeixinView;

  private View weixinNextView;

  private View rlDailyView;

  private View rlFeedbackView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the
   * activity's whole content; the window must already have its content set.
   */
  @UiThread
  public EsAboutActivity_ViewBinding(EsAboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is a required one, so an id missing from the source view, or a view of the wrong
   * type, makes the library throw and leaves the activity only partly bound. The quoted
   * description only appears in that error message.
   */
  @UiThread
  public EsAboutActivity_ViewBinding(final EsAboutActivity target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view before it is stored in its own private
    // field.
    View view;
    // Views that need a field but no click handling are found and cast in a single call.
    target.tb_toolbar = Utils.findRequiredViewAsType(source, R.id.activity_es_about_toolbar, "field 'tb_toolbar'", EsBaseToolBar.class);
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.activity_es_about_iv_logo, "field 'iv_logo'", ImageView.class);
    target.ftv_app_name = Utils.findRequiredViewAsType(source, R.id.activity_es_about_ftv_app_name, "field 'ftv_app_name'", TextView.class);
    target.tv_package_no = Utils.findRequiredViewAsType(source, R.id.activity_es_about_tv_package_no_value, "field 'tv_package_no'", TextView.class);
    target.tv_quote_address = Utils.findRequiredViewAsType(source, R.id.activity_es_about_tv_quote_address_value, "field 'tv_quote_address'", TextView.class);
    target.tv_his_quote_address = Utils.findRequiredViewAsType(source, R.id.activity_es_about_tv_his_quote_address_value, "field 'tv_his_quote_address'", TextView.class);
    target.tv_trade_address = Utils.findRequiredViewAsType(source, R.id.activity_es_about_tv_trade_address_value, "field 'tv_trade_address'", TextView.class);
    target.rl_trade_address = Utils.findRequiredViewAsType(source, R.id.activity_es_about_rl_trade_address, "field 'rl_trade_address'", RelativeLayout.class);
    target.mTvCloudAddr = Utils.findRequiredViewAsType(source, R.id.activity_es_about_tv_cloud_address_value, "field 'mTvCloudAddr'", TextView.class);
    target.mRlCloudAddr = Utils.findRequiredViewAsType(source, R.id.activity_es_about_rl_cloud_address, "field 'mRlCloudAddr'", RelativeLayout.class);
    // Each clickable view is found untyped first so the same reference can be cast for the target
    // field, kept for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.activity_es_about_tv_website, "field 'tv_website' and method 'onClick'");
    target.tv_website = Utils.castView(view, R.id.activity_es_about_tv_website, "field 'tv_website'", TextView.class);
    tvWebsiteView = view;
    // The debouncing listener ignores a second click that comes before the first has been reset on
    // the main thread, so a quick double tap calls onClick once. Every listener forwards to the
    // same target.onClick, which has to tell the views apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_es_about_website_ntext, "field 'itv_website_next' and method 'onClick'");
    target.itv_website_next = Utils.castView(view, R.id.activity_es_about_website_ntext, "field 'itv_website_next'", EsIconTextView.class);
    websiteNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_es_about_rl_website, "field 'rl_website' and method 'onClick'");
    target.rl_website = Utils.castView(view, R.id.activity_es_about_rl_website, "field 'rl_website'", RelativeLayout.class);
    rlWebsiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_es_about_tv_qq_value, "field 'tv_qq' and method 'onClick'");
    target.tv_qq = Utils.castView(view, R.id.activity_es_about_tv_qq_value, "field 'tv_qq'", TextView.class);
    tvQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_es_about_qq_ntext, "field 'itv_qq_next' and method 'onClick'");
    target.itv_qq_next = Utils.castView(view, R.id.activity_es_about_qq_ntext, "field 'itv_qq_next'", EsIconTextView.class);
    qqNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_es_about_rl_qq, "field 'rl_qq' and method 'onClick'");
    target.rl_qq = Utils.castView(view, R.id.activity_es_about_rl_qq, "field 'rl_qq'", RelativeLayout.class);
    rlQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The version row's two TextViews are plain fields, and only the surrounding layout takes
    // clicks.
    target.mTvVersionName = Utils.findRequiredViewAsType(source, R.id.activity_es_about_tv_version, "field 'mTvVersionName'", TextView.class);
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.activity_es_about_tv_version_value, "field 'mTvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_es_about_rl_version, "field 'mRlVersion' and method 'onClick'");
    target.mRlVersion = Utils.castView(view, R.id.activity_es_about_rl_version, "field 'mRlVersion'", RelativeLayout.class);
    rlVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.activity_es_about_tv_company_name, "field 'tv_company_name'", TextView.class);
    target.mTvIdentifier = Utils.findRequiredViewAsType(source, R.id.activity_es_about_tv_mac_value, "field 'mTvIdentifier'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_es_about_rl_privacy, "field 'mRlPrivacy' and method 'onClick'");
    target.mRlPrivacy = Utils.castView(view, R.id.activity_es_about_rl_privacy, "field 'mRlPrivacy'", RelativeLayout.class);
    rlPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvWeinXin = Utils.findRequiredViewAsType(source, R.id.activity_es_about_tv_weixin_value, "field 'mTvWeinXin'", TextView.class);
    target.mBTVUpDaily = Utils.findRequiredViewAsType(source, R.id.activity_es_about_tv_daily, "field 'mBTVUpDaily'", EsBadgeTextView.class);
    target.mBTVFeedback = Utils.findRequiredViewAsType(source, R.id.activity_es_about_tv_feedback, "field 'mBTVFeedback'", EsBadgeTextView.class);
    // The last five views are bound only for their click listeners, so the activity has no field
    // for them and the private reference is their only holder.
    view = Utils.findRequiredView(source, R.id.activity_es_about_rl_weixin, "method 'onClick'");
    rlWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_es_about_tv_weixin, "method 'onClick'");
    tvWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_es_about_weixin_ntext, "method 'onClick'");
    weixinNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_es_about_rl_daily, "method 'onClick'");
    rlDailyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_es_about_rl_feedback, "method 'onClick'");
    rlFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * CallSuper requires an overriding unbind to call this one, so the fields and listeners below
   * are always released.
   */
  @Override
  @CallSuper
  public void unbind() {
    EsAboutActivity target = this.target;
    // A second call throws rather than passing silently, because the fields below have already
    // been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The instance reference is cleared before the fields, so even if a later step fails, unbind
    // cannot run again on this instance.
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree once the bindings are
    // gone.
    target.tb_toolbar = null;
    target.iv_logo = null;
    target.ftv_app_name = null;
    target.tv_package_no = null;
    target.tv_quote_address = null;
    target.tv_his_quote_address = null;
    target.tv_trade_address = null;
    target.rl_trade_address = null;
    target.mTvCloudAddr = null;
    target.mRlCloudAddr = null;
    target.tv_website = null;
    target.itv_website_next = null;
    target.rl_website = null;
    target.tv_qq = null;
    target.itv_qq_next = null;
    target.rl_qq = null;
    target.mTvVersionName = null;
    target.mTvVersion = null;
    target.mRlVersion = null;
    target.tv_company_name = null;
    target.mTvIdentifier = null;
    target.mRlPrivacy = null;
    target.mTvWeinXin = null;
    target.mBTVUpDaily = null;
    target.mBTVFeedback = null;

    // Removing the listeners matters because each anonymous listener captures the target activity,
    // so a view that outlives unbind would otherwise keep the activity reachable.
    tvWebsiteView.setOnClickListener(null);
    tvWebsiteView = null;
    websiteNextView.setOnClickListener(null);
    websiteNextView = null;
    rlWebsiteView.setOnClickListener(null);
    rlWebsiteView = null;
    tvQqView.setOnClickListener(null);
    tvQqView = null;
    qqNextView.setOnClickListener(null);
    qqNextView = null;
    rlQqView.setOnClickListener(null);
    rlQqView = null;
    rlVersionView.setOnClickListener(null);
    rlVersionView = null;
    rlPrivacyView.setOnClickListener(null);
    rlPrivacyView = null;
    rlWeixinView.setOnClickListener(null);
    rlWeixinView = null;
    tvWeixinView.setOnClickListener(null);
    tvWeixinView = null;
    weixinNextView.setOnClickListener(null);
    weixinNextView = null;
    rlDailyView.setOnClickListener(null);
    rlDailyView = null;
    rlFeedbackView.setOnClickListener(null);
    rlFeedbackView = null;
  }
}
