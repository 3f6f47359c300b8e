/*
 * Binds the views of an EsSettingFragment layout to that fragment's fields and routes their clicks
 * to its handler methods, using the Butter Knife library's Unbinder contract. The constructor
 * looks up each required view in the given root view, casts it to the field's declared type,
 * stores it on the fragment and, for clickable rows, installs a debouncing click listener that
 * calls back into the fragment. Views that carry a listener are also kept in this class so that
 * unbind() can detach their listeners later. The constructor runs once per inflated layout, and
 * unbind() runs once when that layout is torn down; a second unbind() throws.
 */
package com.zenbenia.ui.common.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbenia.ui.R;
import com.zenbenia.ui.view.EsBadgeTextView;

/**
 * One instance pairs one fragment with one inflated view tree, and it holds strong references to
 * both until unbind() clears them.
 */
public class EsSettingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() checks for null to reject a second call.
   */
  private EsSettingFragment target;

  /**
   * Each of these 24 fields holds a view that received a click listener, so unbind() can remove
   * that listener. Views that were only assigned to fragment fields are not kept here, because
   * they have no listener to detach.
   */
  private View mAccountNumView;
  private View mLoginDetailView;
  private View mLoginView;
  private View mTradeLoginView;
  private View mCharSettingView;
  private View mTradeSettingView;
  private View mConditionOrderView;
  private View mStopTradeView;
  private View mPriceWarnView;
  private View mStopOpenView;
  private View mAboutTradeView;
  private View mMessageView;
  private View mEstarView;
  private View mCloudView;
  private View mSdkView;
  private View mSettingView;
  private View mAboutView;
  private View mChangeSkinView;
  private View mContainerView;
  private View mSvContainerView;
  private View mStoreView;
  private View mTradeCalendarView;
  private View mChampionView;
  private View mHeaderView;

  /**
   * Must run on the UI thread with source already inflated. Every id looked up here must exist in
   * source, or the first missing one throws. In that case the fragment keeps whatever fields were
   * assigned before the failure, and no listeners after that point are set.
   */
  @UiThread
  public EsSettingFragment_ViewBinding(final EsSettingFragment target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message when the id is missing. It names
    // both the field and the handler method so the error points at the right binding.
    view = Utils.findRequiredView(source, R.id.es_fragment_login_rl_account_num, "field 'mLlAccountNum' and method 'onViewClicked'");
    // castView checks the found view against LinearLayout and throws, naming the field, if the
    // layout declares another widget type for this id.
    target.mLlAccountNum = Utils.castView(view, R.id.es_fragment_login_rl_account_num, "field 'mLlAccountNum'", LinearLayout.class);
    mAccountNumView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending, so a quick double tap does not open a screen twice. The target parameter is
    // captured final for this anonymous class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on so onViewClicked can tell rows apart by id. In total 15
        // views share this handler, for example the price-warning row arrives with id
        // es_fragment_login_rl_price_warn.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.es_textView_loginDetail, "field 'mTextViewDetail' and method 'onViewClicked'");
    target.mTextViewDetail = Utils.castView(view, R.id.es_textView_loginDetail, "field 'mTextViewDetail'", TextView.class);
    mLoginDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound as a field only, with no listener, so it is not kept in this class.
    target.mLlAccountDetail = Utils.findRequiredViewAsType(source, R.id.es_fragment_login_ll_accouont_detail, "field 'mLlAccountDetail'", LinearLayout.class);
    // The field named mTvLogin is typed Button here. The fragment's field must be assignable from
    // Button, or this assignment would not compile.
    view = Utils.findRequiredView(source, R.id.es_fragment_login_tv_login, "field 'mTvLogin' and method 'jumpLoginPage'");
    target.mTvLogin = Utils.castView(view, R.id.es_fragment_login_tv_login, "field 'mTvLogin'", Button.class);
    mLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Unlike onViewClicked, jumpLoginPage takes no argument, so the clicked view is dropped.
        target.jumpLoginPage();
      }
    });
    // Field-only binding. No click handling means no reference is retained for unbind().
    target.mTvNetWorkState = Utils.findRequiredViewAsType(source, R.id.es_fragment_login_tv_network_state, "field 'mTvNetWorkState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.es_fragment_login_rl_trade_login, "field 'mRlTradeLogin' and method 'LoginMultiAccount'");
    target.mRlTradeLogin = Utils.castView(view, R.id.es_fragment_login_rl_trade_login, "field 'mRlTradeLogin'", RelativeLayout.class);
    mTradeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Handler name kept exactly as declared on the fragment, capital letter included. Renaming
        // it there requires changing this call.
        target.LoginMultiAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.es_fragment_login_rl_char_setting, "field 'mCharSetting' and method 'charSetting'");
    target.mCharSetting = Utils.castView(view, R.id.es_fragment_login_rl_char_setting, "field 'mCharSetting'", RelativeLayout.class);
    mCharSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // No-argument handler, dedicated to this row alone.
        target.charSetting();
      }
    });
    // From here through the about row, most rows share onViewClicked. The cloud row uses
    // cloudService and the change-skin row uses changeSkin.
    view = Utils.findRequiredView(source, R.id.es_fragment_login_rl_trade_setting, "field 'mRlTradeSetting' and method 'onViewClicked'");
    target.mRlTradeSetting = Utils.castView(view, R.id.es_fragment_login_rl_trade_setting, "field 'mRlTradeSetting'", RelativeLayout.class);
    mTradeSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.es_fragment_login_rl_condition_order, "field 'mRlConditionOrder' and method 'onViewClicked'");
    target.mRlConditionOrder = Utils.castView(view, R.id.es_fragment_login_rl_condition_order, "field 'mRlConditionOrder'", RelativeLayout.class);
    mConditionOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.es_fragment_login_rl_stop_trade, "field 'mRlStopTrade' and method 'onViewClicked'");
    target.mRlStopTrade = Utils.castView(view, R.id.es_fragment_login_rl_stop_trade, "field 'mRlStopTrade'", RelativeLayout.class);
    mStopTradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.es_fragment_login_rl_price_warn, "field 'mRlPriceWarn' and method 'onViewClicked'");
    target.mRlPriceWarn = Utils.castView(view, R.id.es_fragment_login_rl_price_warn, "field 'mRlPriceWarn'", RelativeLayout.class);
    mPriceWarnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The field is mRlStopLossOpen while the id ends in stop_open. Renaming either side means
    // updating both the id lookup and the unbind() line.
    view = Utils.findRequiredView(source, R.id.es_fragment_login_rl_stop_open, "field 'mRlStopLossOpen' and method 'onViewClicked'");
    target.mRlStopLossOpen = Utils.castView(view, R.id.es_fragment_login_rl_stop_open, "field 'mRlStopLossOpen'", RelativeLayout.class);
    mStopOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.es_fragment_login_rl_about_trade, "field 'mRlTradeAbout' and method 'onViewClicked'");
    target.mRlTradeAbout = Utils.castView(view, R.id.es_fragment_login_rl_about_trade, "field 'mRlTradeAbout'", RelativeLayout.class);
    mAboutTradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.es_fragment_login_rl_message, "field 'mRlMessage' and method 'onViewClicked'");
    target.mRlMessage = Utils.castView(view, R.id.es_fragment_login_rl_message, "field 'mRlMessage'", RelativeLayout.class);
    mMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Field mRlEstarLogin binds the es_fragment_login_rl_estar id and reports clicks through
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.es_fragment_login_rl_estar, "field 'mRlEstarLogin' and method 'onViewClicked'");
    target.mRlEstarLogin = Utils.castView(view, R.id.es_fragment_login_rl_estar, "field 'mRlEstarLogin'", RelativeLayout.class);
    mEstarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.es_fragment_login_rl_cloud, "field 'mRlCloudService' and method 'cloudService'");
    target.mRlCloudService = Utils.castView(view, R.id.es_fragment_login_rl_cloud, "field 'mRlCloudService'", RelativeLayout.class);
    mCloudView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Dedicated handler. This row does not go through onViewClicked even though its neighbours
        // do.
        target.cloudService();
      }
    });
    // The id ends in sdk while the field is mRlOpenAccount. Keep both names when editing, since
    // onViewClicked distinguishes this row by id.
    view = Utils.findRequiredView(source, R.id.es_fragment_login_rl_sdk, "field 'mRlOpenAccount' and method 'onViewClicked'");
    target.mRlOpenAccount = Utils.castView(view, R.id.es_fragment_login_rl_sdk, "field 'mRlOpenAccount'", RelativeLayout.class);
    mSdkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.es_fragment_login_rl_setting, "field 'mRlSetting' and method 'onViewClicked'");
    target.mRlSetting = Utils.castView(view, R.id.es_fragment_login_rl_setting, "field 'mRlSetting'", RelativeLayout.class);
    mSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.es_fragment_login_rl_about, "field 'mRlAbout' and method 'onViewClicked'");
    target.mRlAbout = Utils.castView(view, R.id.es_fragment_login_rl_about, "field 'mRlAbout'", RelativeLayout.class);
    mAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.es_fragment_login_rl_change_skin, "field 'mRlChangeSkin' and method 'changeSkin'");
    target.mRlChangeSkin = Utils.castView(view, R.id.es_fragment_login_rl_change_skin, "field 'mRlChangeSkin'", RelativeLayout.class);
    mChangeSkinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Dedicated no-argument handler for the skin row.
        target.changeSkin();
      }
    });
    // These two are bound as plain View with no cast, so any widget type in the layout is accepted
    // for them.
    target.mUnderLineBelowMessage = Utils.findRequiredView(source, R.id.es_fragment_login_view_below_message_underline, "field 'mUnderLineBelowMessage'");
    target.mUnderLine = Utils.findRequiredView(source, R.id.es_view_loginDetail, "field 'mUnderLine'");
    // Text fields used for display only. findRequiredViewAsType combines the lookup and the type
    // check.
    target.mTvAccountNum = Utils.findRequiredViewAsType(source, R.id.es_login_has_login_num_txt, "field 'mTvAccountNum'", TextView.class);
    target.mTvCondition = Utils.findRequiredViewAsType(source, R.id.es_fragment_login_etv_condition_order, "field 'mTvCondition'", TextView.class);
    target.mTvStoplp = Utils.findRequiredViewAsType(source, R.id.es_fragment_login_etv_stop_trade, "field 'mTvStoplp'", TextView.class);
    // The container layout itself gets a click listener that calls container(), separately from
    // the rows inside it.
    view = Utils.findRequiredView(source, R.id.es_fragment_login_ll_container, "field 'mLlContainer' and method 'container'");
    target.mLlContainer = Utils.castView(view, R.id.es_fragment_login_ll_container, "field 'mLlContainer'", LinearLayout.class);
    mContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.container();
      }
    });
    // A click listener on the ScrollView calls svContainer(). The field is typed ScrollView, so
    // the layout must use that class or a subclass.
    view = Utils.findRequiredView(source, R.id.es_fragment_login_sv_container, "field 'mSvContainer' and method 'svContainer'");
    target.mSvContainer = Utils.castView(view, R.id.es_fragment_login_sv_container, "field 'mSvContainer'", ScrollView.class);
    mSvContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.svContainer();
      }
    });
    view = Utils.findRequiredView(source, R.id.es_fragment_login_rl_store, "field 'mRlStore' and method 'onViewClicked'");
    target.mRlStore = Utils.castView(view, R.id.es_fragment_login_rl_store, "field 'mRlStore'", RelativeLayout.class);
    mStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These 17 badge text views are bound as fields only. None gets a listener, so none is listed
    // in the view fields above.
    target.mQuoteSettingBTV = Utils.findRequiredViewAsType(source, R.id.es_fragment_login_btv_char_setting, "field 'mQuoteSettingBTV'", EsBadgeTextView.class);
    target.mTradeSettingBTV = Utils.findRequiredViewAsType(source, R.id.es_fragment_login_btv_trade_setting, "field 'mTradeSettingBTV'", EsBadgeTextView.class);
    target.mConditionOrderBTV = Utils.findRequiredViewAsType(source, R.id.es_fragment_login_btv_condition_order, "field 'mConditionOrderBTV'", EsBadgeTextView.class);
    target.mStopTradeBTV = Utils.findRequiredViewAsType(source, R.id.es_fragment_login_btv_stop_trade, "field 'mStopTradeBTV'", EsBadgeTextView.class);
    target.mStopOpenBTV = Utils.findRequiredViewAsType(source, R.id.es_fragment_login_btv_stop_open, "field 'mStopOpenBTV'", EsBadgeTextView.class);
    target.mPriceWarnBTV = Utils.findRequiredViewAsType(source, R.id.es_fragment_login_btv_price_warn, "field 'mPriceWarnBTV'", EsBadgeTextView.class);
    target.mAboutTradeBTV = Utils.findRequiredViewAsType(source, R.id.es_fragment_login_btv_about_trade, "field 'mAboutTradeBTV'", EsBadgeTextView.class);
    target.mMessageBTV = Utils.findRequiredViewAsType(source, R.id.es_fragment_login_btv_message, "field 'mMessageBTV'", EsBadgeTextView.class);
    target.mQuoteLoginBTV = Utils.findRequiredViewAsType(source, R.id.es_fragment_login_btv_quote_login, "field 'mQuoteLoginBTV'", EsBadgeTextView.class);
    target.mCloudServiceBTV = Utils.findRequiredViewAsType(source, R.id.es_fragment_login_btv_cloud_service, "field 'mCloudServiceBTV'", EsBadgeTextView.class);
    target.mOpenAccountBTV = Utils.findRequiredViewAsType(source, R.id.es_fragment_login_btv_open_account, "field 'mOpenAccountBTV'", EsBadgeTextView.class);
    target.mStoreBTV = Utils.findRequiredViewAsType(source, R.id.es_fragment_login_btv_store, "field 'mStoreBTV'", EsBadgeTextView.class);
    target.mTradeCalendarBTV = Utils.findRequiredViewAsType(source, R.id.es_fragment_login_btv_trade_calendar, "field 'mTradeCalendarBTV'", EsBadgeTextView.class);
    target.mBTVChampion = Utils.findRequiredViewAsType(source, R.id.es_fragment_login_btv_champion, "field 'mBTVChampion'", EsBadgeTextView.class);
    target.mChangeSkinBTV = Utils.findRequiredViewAsType(source, R.id.es_fragment_login_btv_change_skin, "field 'mChangeSkinBTV'", EsBadgeTextView.class);
    target.mSettingBTV = Utils.findRequiredViewAsType(source, R.id.es_fragment_login_btv_setting, "field 'mSettingBTV'", EsBadgeTextView.class);
    target.mAboutBTV = Utils.findRequiredViewAsType(source, R.id.es_fragment_login_btv_about, "field 'mAboutBTV'", EsBadgeTextView.class);
    // Method-only binding: the fragment gets no field for this row, and the view is held here
    // solely so unbind() can remove its listener.
    view = Utils.findRequiredView(source, R.id.es_fragment_login_rl_trade_calendar, "method 'tradeCalendar'");
    mTradeCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tradeCalendar();
      }
    });
    // Another method-only binding, routed to the championList() handler.
    view = Utils.findRequiredView(source, R.id.es_fragment_login_rl_champion, "method 'championList'");
    mChampionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.championList();
      }
    });
    // The header is the 15th view sent to onViewClicked. Its id, es_login_rl_header, must be
    // handled there or the tap does nothing.
    view = Utils.findRequiredView(source, R.id.es_login_rl_header, "method 'onViewClicked'");
    mHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment is copied to a local before the field is cleared, because the field assignments
    // below still need it.
    EsSettingFragment target = this.target;
    // A second call finds target null and throws instead of touching already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other work, so a repeated call fails at the check above even if this one
    // later throws.
    this.target = null;

    // All 45 fields assigned in the constructor are reset, so the fragment does not keep views
    // from a destroyed layout. Fields without a listener are cleared here too, although this class
    // never kept them itself.
    target.mLlAccountNum = null;
    target.mTextViewDetail = null;
    target.mLlAccountDetail = null;
    target.mTvLogin = null;
    target.mTvNetWorkState = null;
    target.mRlTradeLogin = null;
    target.mCharSetting = null;
    target.mRlTradeSetting = null;
    target.mRlConditionOrder = null;
    target.mRlStopTrade = null;
    target.mRlPriceWarn = null;
    target.mRlStopLossOpen = null;
    target.mRlTradeAbout = null;
    target.mRlMessage = null;
    target.mRlEstarLogin = null;
    target.mRlCloudService = null;
    target.mRlOpenAccount = null;
    target.mRlSetting = null;
    target.mRlAbout = null;
    target.mRlChangeSkin = null;
    target.mUnderLineBelowMessage = null;
    target.mUnderLine = null;
    target.mTvAccountNum = null;
    target.mTvCondition = null;
    target.mTvStoplp = null;
    target.mLlContainer = null;
    target.mSvContainer = null;
    target.mRlStore = null;
    target.mQuoteSettingBTV = null;
    target.mTradeSettingBTV = null;
    target.mConditionOrderBTV = null;
    target.mStopTradeBTV = null;
    target.mStopOpenBTV = null;
    target.mPriceWarnBTV = null;
    target.mAboutTradeBTV = null;
    target.mMessageBTV = null;
    target.mQuoteLoginBTV = null;
    target.mCloudServiceBTV = null;
    target.mOpenAccountBTV = null;
    target.mStoreBTV = null;
    target.mTradeCalendarBTV = null;
    target.mBTVChampion = null;
    target.mChangeSkinBTV = null;
    target.mSettingBTV = null;
    target.mAboutBTV = null;

    // Listeners are removed before the references are dropped. Each anonymous listener captures
    // the fragment, so a view that outlives this binding would otherwise keep the fragment
    // reachable and could still call its handlers. These calls assume the constructor finished;
    // after a failed constructor some of these fields are null.
    mAccountNumView.setOnClickListener(null);
    mAccountNumView = null;
    mLoginDetailView.setOnClickListener(null);
    mLoginDetailView = null;
    mLoginView.setOnClickListener(null);
    mLoginView = null;
    mTradeLoginView.setOnClickListener(null);
    mTradeLoginView = null;
    mCharSettingView.setOnClickListener(null);
    mCharSettingView = null;
    mTradeSettingView.setOnClickListener(null);
    mTradeSettingView = null;
    mConditionOrderView.setOnClickListener(null);
    mConditionOrderView = null;
    mStopTradeView.setOnClickListener(null);
    mStopTradeView = null;
    mPriceWarnView.setOnClickListener(null);
    mPriceWarnView = null;
    mStopOpenView.setOnClickListener(null);
    mStopOpenView = null;
    mAboutTradeView.setOnClickListener(null);
    mAboutTradeView = null;
    mMessageView.setOnClickListener(null);
    mMessageView = null;
    mEstarView.setOnClickListener(null);
    mEstarView = null;
    mCloudView.setOnClickListener(null);
    mCloudView = null;
    mSdkView.setOnClickListener(null);
    mSdkView = null;
    mSettingView.setOnClickListener(null);
    mSettingView = null;
    mAboutView.setOnClickListener(null);
    mAboutView = null;
    mChangeSkinView.setOnClickListener(null);
    mChangeSkinView = null;
    // The container and scroll view listeners are removed too, not only the row listeners.
    mContainerView.setOnClickListener(null);
    mContainerView = null;
    mSvContainerView.setOnClickListener(null);
    mSvContainerView = null;
    mStoreView.setOnClickListener(null);
    mStoreView = null;
    // The three method-only views are cleared last. Their listeners are the only link between
    // these views and the fragment.
    mTradeCalendarView.setOnClickListener(null);
    mTradeCalendarView = null;
    mChampionView.setOnClickListener(null);
    mChampionView = null;
    mHeaderView.setOnClickListener(null);
    mHeaderView = null;
  }
}
