/*
 * Binds the toolbar and WebView fields of EsFingerPrinterWarningActivity and routes taps on the
 * cancel and confirm views to dealCancel and dealConfirm through debouncing listeners. unbind
 * clears the fields and detaches both listeners, and it throws if called twice.
 */
package com.zenbenia.ui.common.setting.trade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbenia.ui.R;
import com.zenbenia.ui.view.EsBaseToolBar;

public class EsFingerPrinterWarningActivity_ViewBinding implements Unbinder {
  private EsFingerPrinterWarningActivity target;

  /**
   * The cancel and confirm views have no activity field; they are held here only so unbind can
   * detach their listeners.
   */
  private View view2131493769;

  private View view2131493770;

  @UiThread
  public EsFingerPrinterWarningActivity_ViewBinding(EsFingerPrinterWarningActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EsFingerPrinterWarningActivity_ViewBinding(final EsFingerPrinterWarningActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.es_finger_printer_toolbar, "field 'mToolbar'", EsBaseToolBar.class);
    // The content id is looked up as a WebView, so the layout view must be a WebView or a
    // subclass, or the lookup throws.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.es_finger_printer_activity_content_tv, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.es_finger_printer_activity_cancel, "method 'dealCancel'");
    view2131493769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dealCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.es_finger_printer_activity_confirm, "method 'dealConfirm'");
    view2131493770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dealConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EsFingerPrinterWarningActivity target = this.target;
    // A null target means the bindings were already cleared; the exception stops a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mWebView = null;

    // Detaching drops the listener's captured reference to the activity.
    view2131493769.setOnClickListener(null);
    view2131493769 = null;
    view2131493770.setOnClickListener(null);
    view2131493770 = null;
  }
}
