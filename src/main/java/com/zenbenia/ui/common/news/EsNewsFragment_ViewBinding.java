/*
 * Binds the views of an EsNewsFragment layout to the fragment's fields and wires taps on seven of
 * them to fragment methods, then undoes all of it in unbind. The constructor looks up each view by
 * id inside source and casts it to the field's type. For each clickable view it keeps a private
 * reference so unbind can detach the listener later. Each tap goes through a debouncing listener,
 * which ignores rapid repeat taps and then calls one fragment method. unbind may run only once
 * after construction; a second call throws.
 */
package com.zenbenia.ui.common.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbenia.ui.R;
import com.github.chrisbanes.photoview.PhotoView;

public class EsNewsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks that the bindings are already cleared.
   */
  private EsNewsFragment target;

  /**
   * Views kept only so unbind can remove their click listeners; three of them have no fragment
   * field, so these are their only references here.
   */
  private View rlPicView;
  private View recordOneView;
  private View recordTwoView;
  private View recordThreeView;
  private View cleanTextView;
  private View calendarView;
  private View noContentView;

  @UiThread
  public EsNewsFragment_ViewBinding(final EsNewsFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from source, and the quoted description goes
    // into that error message.
    target.mRvNews = Utils.findRequiredViewAsType(source, R.id.es_news_rv_news, "field 'mRvNews'", RecyclerView.class);
    target.mSRLContainer = Utils.findRequiredViewAsType(source, R.id.es_news_srl_container, "field 'mSRLContainer'", SwipeRefreshLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_news_et_search, "field 'mEtSearch'", EditText.class);
    target.mLvSearch = Utils.findRequiredViewAsType(source, R.id.es_news_lv_search_tag, "field 'mLvSearch'", ListView.class);
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.es_news_ll_search_tag, "field 'mLlSearch'", LinearLayout.class);
    // Looked up as a plain View first, because the same view both fills a field and receives a
    // click listener; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.es_news_rl_pic, "field 'mRlPic' and method 'dealPhoto'");
    target.mRlPic = Utils.castView(view, R.id.es_news_rl_pic, "field 'mRlPic'", RelativeLayout.class);
    rlPicView = view;
    // The anonymous listener captures the final target parameter, so this view keeps the fragment
    // reachable until the listener is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dealPhoto();
      }
    });
    target.mPvPic = Utils.findRequiredViewAsType(source, R.id.es_news_iv_pic, "field 'mPvPic'", PhotoView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.es_activity_bill_query_tv_date, "field 'mTvDate'", TextView.class);
    target.mLlSearchRecord = Utils.findRequiredViewAsType(source, R.id.search_record, "field 'mLlSearchRecord'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_record_one, "field 'mRecordTv1' and method 'clickOne'");
    target.mRecordTv1 = Utils.castView(view, R.id.search_record_one, "field 'mRecordTv1'", TextView.class);
    recordOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_record_two, "field 'mRecordTv2' and method 'clickTwo'");
    target.mRecordTv2 = Utils.castView(view, R.id.search_record_two, "field 'mRecordTv2'", TextView.class);
    recordTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_record_three, "field 'mRecordTv3' and method 'clickThree'");
    target.mRecordTv3 = Utils.castView(view, R.id.search_record_three, "field 'mRecordTv3'", TextView.class);
    recordThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickThree();
      }
    });
    // Only the click handler is bound here; the fragment keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.itv_activity_search_clean_text, "method 'cleanEditText'");
    cleanTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cleanEditText();
      }
    });
    view = Utils.findRequiredView(source, R.id.es_activity_bill_query_rl_calendar, "method 'selectTime'");
    calendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.es_news_lv_search_tag_no_content, "method 'dealSearch'");
    noContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dealSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the instance field can be cleared before the fragment's fields are
    // nulled.
    EsNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvNews = null;
    target.mSRLContainer = null;
    target.mEtSearch = null;
    target.mLvSearch = null;
    target.mLlSearch = null;
    target.mRlPic = null;
    target.mPvPic = null;
    target.mTvDate = null;
    target.mLlSearchRecord = null;
    target.mRecordTv1 = null;
    target.mRecordTv2 = null;
    target.mRecordTv3 = null;

    // Listeners are removed before the references are dropped, so views that outlive the binding
    // no longer hold the captured fragment.
    rlPicView.setOnClickListener(null);
    rlPicView = null;
    recordOneView.setOnClickListener(null);
    recordOneView = null;
    recordTwoView.setOnClickListener(null);
    recordTwoView = null;
    recordThreeView.setOnClickListener(null);
    recordThreeView = null;
    cleanTextView.setOnClickListener(null);
    cleanTextView = null;
    calendarView.setOnClickListener(null);
    calendarView = null;
    noContentView.setOnClickListener(null);
    noContentView = null;
  }
}
