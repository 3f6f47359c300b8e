/*
 * Connects an EsLoginActivity to the views of its login screen. The constructor finds each view by
 * resource id under one root view, stores it in the activity's fields, and sends touches, clicks
 * and text edits to the activity's handler methods. The binding keeps its own reference to every
 * view that gets a listener, and to the two text watchers, so that unbind can detach exactly those
 * listeners later. unbind clears the activity's fields and those listeners and works only once: a
 * second call throws.
 */
package com.zenbenia.ui.login;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbenia.ui.R;
import com.zenbenia.ui.view.EsBaseToolBar;
import com.zenbenia.ui.view.EsCustomRelativeLayout;
import com.zenbenia.ui.view.EsIconTextView;

public class EsLoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to mark the bindings as already
   * cleared.
   */
  private EsLoginActivity target;

  /**
   * Views that received a listener are kept here, apart from the activity's fields, because unbind
   * nulls those fields before it removes the listeners.
   */
  private View touchCompanyView;
  private View clickUserCompanyView;
  private View clickSiteView;
  private View textUserNoView;
  /**
   * The same watcher instance has to be passed to removeTextChangedListener in unbind, so it is
   * stored rather than created inline.
   */
  private TextWatcher textUserNoWatcher;
  private View textPwdView;
  private TextWatcher textPwdWatcher;
  private View clickLoginView;
  private View clickNoticeCheckView;
  private View clickForgetPasswordView;
  private View clickStateConfirmView;
  private View clickSwitchAccountView;
  private View clickRememberAccountIconView;
  private View clickRememberAccountTextView;
  private View clickRememberPwdIconView;
  private View clickRememberPwdTextView;
  private View clickClearPwdView;
  private View clickClearUserNoView;

  @UiThread
  public EsLoginActivity_ViewBinding(EsLoginActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's layout can be found.
    // It must run after the content view is set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lint is suppressed because the touch listener below forwards the event to the activity and
   * does not call performClick itself.
   */
  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public EsLoginActivity_ViewBinding(final EsLoginActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each lookup; each result is copied to its own listener field
    // before the next lookup replaces it.
    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.es_activity_login_toolbar, "field 'mToolbar'", EsBaseToolBar.class);
    // Butter Knife's findRequiredView throws when the id is absent, and castView throws when the
    // view is not of the given class. The quoted text names the field and method in that error
    // message.
    view = Utils.findRequiredView(source, R.id.et_login_company, "field 'mEtCompany' and method 'onTouch'");
    target.mEtCompany = Utils.castView(view, R.id.et_login_company, "field 'mEtCompany'", EditText.class);
    touchCompanyView = view;
    // The boolean from target.onTouch is returned as is: true marks the event as consumed, so the
    // EditText's own touch handling does not run for it.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_company, "field 'mLLOpenCompany' and method 'chooseUserCompany'");
    target.mLLOpenCompany = Utils.castView(view, R.id.ll_user_company, "field 'mLLOpenCompany'", LinearLayout.class);
    clickUserCompanyView = view;
    // Butter Knife's debouncing listener drops a click that arrives before the previous click's
    // posted reset has run. The flag it uses is shared by all such listeners, so a quick tap on a
    // second button can be ignored too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseUserCompany();
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_login_activity_rl_choose_site, "field 'mRlChooseSite' and method 'chooseSite'");
    target.mRlChooseSite = Utils.castView(view, R.id.ed_login_activity_rl_choose_site, "field 'mRlChooseSite'", RelativeLayout.class);
    clickSiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseSite();
      }
    });
    // Bound without a listener, so unbind only has to null the field.
    target.mCrlCompany = Utils.findRequiredViewAsType(source, R.id.es_login_activity_login_crl_company, "field 'mCrlCompany'", EsCustomRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.et_login_userno, "field 'mEtUserNo' and method 'afterTextChanged'");
    target.mEtUserNo = Utils.castView(view, R.id.et_login_userno, "field 'mEtUserNo'", EditText.class);
    textUserNoView = view;
    // Only afterTextChanged forwards to the activity; the other two callbacks are left empty. The
    // Editable passed on is the field's live text, not a copy.
    textUserNoWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(textUserNoWatcher);
    // The clear button for the user number calls clearLoginInfo; the clear button for the password
    // further down calls a separate method, clearPasswordInfo.
    view = Utils.findRequiredView(source, R.id.ed_login_activity_rl_clear_input_login_userno, "field 'mRlClearAccount' and method 'clearLoginInfo'");
    target.mRlClearAccount = Utils.castView(view, R.id.ed_login_activity_rl_clear_input_login_userno, "field 'mRlClearAccount'", RelativeLayout.class);
    clickClearUserNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearLoginInfo();
      }
    });
    target.mLayoutUserNo = Utils.findRequiredViewAsType(source, R.id.ll_user_no, "field 'mLayoutUserNo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.es_login_activity_login_rl_switch_account, "field 'mRLSwitchAccount' and method 'switchAccount'");
    target.mRLSwitchAccount = Utils.castView(view, R.id.es_login_activity_login_rl_switch_account, "field 'mRLSwitchAccount'", RelativeLayout.class);
    clickSwitchAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchAccount();
      }
    });
    target.mCrlUser = Utils.findRequiredViewAsType(source, R.id.es_login_activity_login_crl_user, "field 'mCrlUser'", EsCustomRelativeLayout.class);
    // Same pattern as the user-number field, but edits go to afterPasswordTextChanged, so the
    // activity can handle the two fields differently.
    view = Utils.findRequiredView(source, R.id.et_login_pwd, "field 'mEtPwd' and method 'afterPasswordTextChanged'");
    target.mEtPwd = Utils.castView(view, R.id.et_login_pwd, "field 'mEtPwd'", EditText.class);
    textPwdView = view;
    textPwdWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterPasswordTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(textPwdWatcher);
    view = Utils.findRequiredView(source, R.id.ed_login_activity_rl_clear_input_login_password, "field 'mRlClearPsd' and method 'clearPasswordInfo'");
    target.mRlClearPsd = Utils.castView(view, R.id.ed_login_activity_rl_clear_input_login_password, "field 'mRlClearPsd'", RelativeLayout.class);
    clickClearPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearPasswordInfo();
      }
    });
    target.mCrlPsd = Utils.findRequiredViewAsType(source, R.id.es_login_activity_login_crl_password, "field 'mCrlPsd'", EsCustomRelativeLayout.class);
    // The remember-account icon and its label are separate views, each wired to its own handler:
    // clickRemberAccount here and clickTvRemberAccount just below.
    view = Utils.findRequiredView(source, R.id.es_login_activity_login_itv_save_account, "field 'mITvAccount' and method 'clickRemberAccount'");
    target.mITvAccount = Utils.castView(view, R.id.es_login_activity_login_itv_save_account, "field 'mITvAccount'", EsIconTextView.class);
    clickRememberAccountIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRemberAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.es_login_activity_login_tv_save_account, "field 'mTvAccount' and method 'clickTvRemberAccount'");
    target.mTvAccount = Utils.castView(view, R.id.es_login_activity_login_tv_save_account, "field 'mTvAccount'", TextView.class);
    clickRememberAccountTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTvRemberAccount();
      }
    });
    // The remember-password icon and label follow the same split as the account pair, calling
    // clickRemberPassword and clickTvRemberPassword.
    view = Utils.findRequiredView(source, R.id.es_login_activity_login_etv_save_pwd, "field 'mITvPsd' and method 'clickRemberPassword'");
    target.mITvPsd = Utils.castView(view, R.id.es_login_activity_login_etv_save_pwd, "field 'mITvPsd'", EsIconTextView.class);
    clickRememberPwdIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRemberPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.es_login_activity_login_tv_save_pwd, "field 'mTvPsd' and method 'clickTvRemberPassword'");
    target.mTvPsd = Utils.castView(view, R.id.es_login_activity_login_tv_save_pwd, "field 'mTvPsd'", TextView.class);
    clickRememberPwdTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTvRemberPassword();
      }
    });
    // Taps on the submit view reach target.login only through the debouncing listener, so rapid
    // repeat taps within one frame start a single call.
    view = Utils.findRequiredView(source, R.id.tv_login_submit, "field 'mTvLogin' and method 'login'");
    target.mTvLogin = Utils.castView(view, R.id.tv_login_submit, "field 'mTvLogin'", TextView.class);
    clickLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.es_activity_login_ll_notice_check, "field 'mLlNoticeCheck' and method 'noticeCheck'");
    target.mLlNoticeCheck = Utils.castView(view, R.id.es_activity_login_ll_notice_check, "field 'mLlNoticeCheck'", LinearLayout.class);
    clickNoticeCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noticeCheck();
      }
    });
    target.mEtvNoticeCheck = Utils.findRequiredViewAsType(source, R.id.es_activity_login_notice_check, "field 'mEtvNoticeCheck'", EsIconTextView.class);
    view = Utils.findRequiredView(source, R.id.es_login_tv_forget_password, "field 'mTvForgetPassword' and method 'forgetPassword'");
    target.mTvForgetPassword = Utils.castView(view, R.id.es_login_tv_forget_password, "field 'mTvForgetPassword'", TextView.class);
    clickForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetPassword();
      }
    });
    // This view gets a listener but no activity field, so clickStateConfirmView is the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.es_activity_login_tv_state_confirm, "method 'goStateConfirm'");
    clickStateConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goStateConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first so its fields can still be cleared after this.target
    // is set to null; the null check makes a second call throw IllegalStateException.
    EsLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields assigned in the constructor are cleared; the activity object itself is left
    // in place.
    target.mToolbar = null;
    target.mEtCompany = null;
    target.mLLOpenCompany = null;
    target.mRlChooseSite = null;
    target.mCrlCompany = null;
    target.mEtUserNo = null;
    target.mRlClearAccount = null;
    target.mLayoutUserNo = null;
    target.mRLSwitchAccount = null;
    target.mCrlUser = null;
    target.mEtPwd = null;
    target.mRlClearPsd = null;
    target.mCrlPsd = null;
    target.mITvAccount = null;
    target.mTvAccount = null;
    target.mITvPsd = null;
    target.mTvPsd = null;
    target.mTvLogin = null;
    target.mLlNoticeCheck = null;
    target.mEtvNoticeCheck = null;
    target.mTvForgetPassword = null;

    // Listeners are removed through the binding's own view references, because the activity's
    // fields were nulled just above.
    touchCompanyView.setOnTouchListener(null);
    touchCompanyView = null;
    clickUserCompanyView.setOnClickListener(null);
    clickUserCompanyView = null;
    clickSiteView.setOnClickListener(null);
    clickSiteView = null;
    ((TextView) textUserNoView).removeTextChangedListener(textUserNoWatcher);
    // Cleared only after removeTextChangedListener has used it, since passing null or a different
    // instance would leave the original watcher attached.
    textUserNoWatcher = null;
    textUserNoView = null;
    clickClearUserNoView.setOnClickListener(null);
    clickClearUserNoView = null;
    clickSwitchAccountView.setOnClickListener(null);
    clickSwitchAccountView = null;
    ((TextView) textPwdView).removeTextChangedListener(textPwdWatcher);
    textPwdWatcher = null;
    textPwdView = null;
    clickClearPwdView.setOnClickListener(null);
    clickClearPwdView = null;
    clickRememberAccountIconView.setOnClickListener(null);
    clickRememberAccountIconView = null;
    clickRememberAccountTextView.setOnClickListener(null);
    clickRememberAccountTextView = null;
    clickRememberPwdIconView.setOnClickListener(null);
    clickRememberPwdIconView = null;
    clickRememberPwdTextView.setOnClickListener(null);
    clickRememberPwdTextView = null;
    clickLoginView.setOnClickListener(null);
    clickLoginView = null;
    clickNoticeCheckView.setOnClickListener(null);
    clickNoticeCheckView = null;
    clickForgetPasswordView.setOnClickListener(null);
    clickForgetPasswordView = null;
    // The state-confirm view is detached last; without this reference its listener could not be
    // removed, because no activity field points to it.
    clickStateConfirmView.setOnClickListener(null);
    clickStateConfirmView = null;
  }
}
