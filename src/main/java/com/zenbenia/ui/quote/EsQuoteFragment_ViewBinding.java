/*
 * Connects an EsQuoteFragment to its layout and routes taps on header rows back to fragment
 * methods. The constructor finds each required view under the source view, assigns it to a
 * fragment field, and attaches debouncing click listeners that call fragment methods. Views that
 * only carry a listener are kept in this object's own fields so unbind can detach them. unbind
 * reverses the wiring once; calling it a second time throws IllegalStateException.
 */
package com.zenbenia.ui.quote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenbenia.ui.R;
import com.zenbenia.ui.view.EsBaseToolBar;

/**
 * @Description EsQuoteFragment_ViewBinding
 */

public class EsQuoteFragment_ViewBinding implements Unbinder
{
  /**
   * Held so unbind can null the fragment's view fields; set to null by unbind, which is how a
   * repeated unbind is detected.
   */
  private EsQuoteFragment target;

  /**
   * These six views are kept only so unbind can remove their click listeners; the fragment holds
   * no field for the last four.
   */
  private View rlUpAndDownView;
  private View rlTurnOverView;
  private View doubleRlRiseView;
  private View doubleRlMatchView;
  private View quoteSortMainView;
  private View chooseCommodityView;

  @UiThread
  public EsQuoteFragment_ViewBinding(final EsQuoteFragment target, View source)
  {
    this.target = target;

    // The quoted text names the field in the error raised when the view is missing or of another
    // type, so the layout must contain every id bound here.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.quote_base_toolbar, "field 'mToolBar'",
        EsBaseToolBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_quote_list, "field 'mRecyclerView'",
        RecyclerView.class);
    target.mChooseCommodityView = Utils.findRequiredViewAsType(source, R.id.es_rv_quote_commodity_select, "field 'mChooseCommodityView'", RecyclerView.class);
    target.mTvContractNameDouble = Utils.findRequiredViewAsType(source, R.id.es_quote_fragment_header_tv_contract_name_double, "field 'mTvContractNameDouble'", TextView.class);
    target.mTvLastDouble = Utils.findRequiredViewAsType(source, R.id.es_quote_fragment_header_tv_last_double, "field 'mTvLastDouble'", TextView.class);
    target.mTvPositionDouble = Utils.findRequiredViewAsType(source, R.id.es_quote_fragment_header_tv_position_double, "field 'mTvPositionDouble'", TextView.class);
    target.mTvContractNameSingle = Utils.findRequiredViewAsType(source, R.id.es_quote_fragment_header_single_tv_contract_name, "field 'mTvContractNameSingle'", TextView.class);
    View view;
    // Finding and casting are separate steps because this view is both assigned to a fragment
    // field and given a click listener.
    view = Utils.findRequiredView(source, R.id.es_quote_fragment_header_single_rl_up_and_down, "field 'mRlUpAndDown' and method 'changeProfitAndLossShow'");
    target.mRlUpAndDown = Utils.castView(view, R.id.es_quote_fragment_header_single_rl_up_and_down, "field 'mRlUpAndDown'", LinearLayout.class);
    rlUpAndDownView = view;
    // Debouncing drops a tap that lands while an earlier tap is still being handled, so
    // changeProfitAndLossShow does not run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.changeProfitAndLossShow();
      }
    });
    view = Utils.findRequiredView(source, R.id.es_quote_fragment_header_single_rl_hold_turnover, "field 'mRlTurnOver' and method 'changeTurnOver'");
    target.mRlTurnOver = Utils.castView(view, R.id.es_quote_fragment_header_single_rl_hold_turnover, "field 'mRlTurnOver'", LinearLayout.class);
    rlTurnOverView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.changeTurnOver();
      }
    });
    target.mIvRise = Utils.findRequiredViewAsType(source, R.id.es_quote_fragment_header_single_iv_rise, "field 'mIvRise'", ImageView.class);
    target.mIvMatch = Utils.findRequiredViewAsType(source, R.id.es_quote_fragment_header_single_iv_match, "field 'mIvMatch'", ImageView.class);
    target.mIvDoubleMatch = Utils.findRequiredViewAsType(source, R.id.es_quote_fragment_header_tv_change_double_iv_match, "field 'mIvDoubleMatch'", ImageView.class);
    target.mIvDoubleRise = Utils.findRequiredViewAsType(source, R.id.es_quote_fragment_header_tv_change_double_iv_rise, "field 'mIvDoubleRise'", ImageView.class);
    // The double-header rise row triggers the same handler as the single-header up-and-down row
    // but is not stored in any fragment field.
    view = Utils.findRequiredView(source, R.id.es_quote_fragment_header_double_rl_rise, "method 'changeProfitAndLossShow'");
    doubleRlRiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.changeProfitAndLossShow();
      }
    });
    // Mirrors the single-header turnover row: both call changeTurnOver.
    view = Utils.findRequiredView(source, R.id.es_quote_fragment_header_double_rl_match, "method 'changeTurnOver'");
    doubleRlMatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.changeTurnOver();
      }
    });
    // Tapping the sort entry calls turnToSort on the fragment.
    view = Utils.findRequiredView(source, R.id.es_quote_sort_main, "method 'turnToSort'");
    quoteSortMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.turnToSort();
      }
    });
    // Tapping the commodity chooser calls chooseCommodity.
    view = Utils.findRequiredView(source, R.id.es_quote_fragment_rv_commodity_choose, "method 'chooseCommodity'");
    chooseCommodityView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.chooseCommodity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind()
  {
    // A local copy is taken so the field can be cleared before the fragment's views are released.
    EsQuoteFragment target = this.target;
    if (target == null)
    {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so any later unbind call fails the null check above.
    this.target = null;

    target.mToolBar = null;
    target.mRecyclerView = null;
    target.mChooseCommodityView = null;
    target.mTvContractNameDouble = null;
    target.mTvLastDouble = null;
    target.mTvPositionDouble = null;
    target.mTvContractNameSingle = null;
    target.mRlUpAndDown = null;
    target.mRlTurnOver = null;
    target.mIvRise = null;
    target.mIvMatch = null;
    target.mIvDoubleMatch = null;
    target.mIvDoubleRise = null;

    // Removing the listeners matters because each anonymous listener captures the fragment; the
    // views could otherwise keep it reachable after unbind.
    rlUpAndDownView.setOnClickListener(null);
    rlUpAndDownView = null;
    rlTurnOverView.setOnClickListener(null);
    rlTurnOverView = null;
    doubleRlRiseView.setOnClickListener(null);
    doubleRlRiseView = null;
    doubleRlMatchView.setOnClickListener(null);
    doubleRlMatchView = null;
    quoteSortMainView.setOnClickListener(null);
    quoteSortMainView = null;
    chooseCommodityView.setOnClickListener(null);
    chooseCommodityView = null;
  }
}
