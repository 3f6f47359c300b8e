/*
 * Binds the views with ButterKnife and creates QuotePresenterImpl, which pushes lists, titles and
 * badge states back through the QuoteView methods. The visible rows are tracked as the range
 * mFirst..mLast. After each layout pass and each scroll, updateSubscription asks the presenter to
 * subscribe only the rows that came into view and to unsubscribe those that left. The presenter is
 * registered from start to stop. Bus events reload the list when the plate or code table changes,
 * redraw one row on a quote, and scroll to a contract picked in search.
 */
package com.zenbenia.ui.quote;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenbenia.data.api.event.EsEventMessage;
import com.zenbenia.data.api.event.QuoteEvent;
import com.zenbenia.data.common.bean.Contract;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseTabFragment;
import com.zenbenia.ui.util.EsQuoteUtil;
import com.zenbenia.ui.view.EsBaseToolBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The quote tab: the current plate's contracts with their quotes (shown rows subscribed), the
 * commodity chooser, the drawers, search and sort, the K line on a tap and the favourite on a
 * long tap. It listens for its whole view's life, so that a contract chosen in the search
 * reaches it.
 */
public class EsQuoteFragment extends EsBaseTabFragment implements QuoteView, EsQuoteListAdapter.OnItemListener {

    /**
     * Passed to search as the Source extra and matched again on ACTION_SELECT_CONTRACT, so only
     * selections started from this tab scroll this list.
     */
    private static final String SOURCE = "EsQuoteFragment";

    @BindView(R.id.quote_base_toolbar)
    EsBaseToolBar mToolBar;

    @BindView(R.id.rv_quote_list)
    RecyclerView mRecyclerView;

    @BindView(R.id.es_rv_quote_commodity_select)
    RecyclerView mChooseCommodityView;

    @BindView(R.id.es_quote_fragment_header_tv_contract_name_double)
    TextView mTvContractNameDouble;

    @BindView(R.id.es_quote_fragment_header_tv_last_double)
    TextView mTvLastDouble;

    @BindView(R.id.es_quote_fragment_header_tv_position_double)
    TextView mTvPositionDouble;

    @BindView(R.id.es_quote_fragment_header_single_tv_contract_name)
    TextView mTvContractNameSingle;

    @BindView(R.id.es_quote_fragment_header_single_rl_up_and_down)
    LinearLayout mRlUpAndDown;

    @BindView(R.id.es_quote_fragment_header_single_rl_hold_turnover)
    LinearLayout mRlTurnOver;

    @BindView(R.id.es_quote_fragment_header_single_iv_rise)
    ImageView mIvRise;

    @BindView(R.id.es_quote_fragment_header_single_iv_match)
    ImageView mIvMatch;

    @BindView(R.id.es_quote_fragment_header_tv_change_double_iv_match)
    ImageView mIvDoubleMatch;

    @BindView(R.id.es_quote_fragment_header_tv_change_double_iv_rise)
    ImageView mIvDoubleRise;

    private Unbinder mUnbinder;
    QuotePresenter mPresenter;
    private EsQuoteListAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Starts empty so the adapter has a list before the presenter supplies one. It is replaced by
     * configQuoteRecyclerView together with the adapter's list, so indices here match the rows
     * shown.
     */
    private ArrayList<Contract> mContracts = new ArrayList<>();
    private List<String> mCommodityNames = new ArrayList<>();
    /**
     * Toggled by header taps. When false, the rows show the change in price rather than the
     * percent.
     */
    private boolean mShowPercent;
    /**
     * When false, the rows show position; when true, turnover.
     */
    private boolean mShowTurnover;
    /** The rows shown and subscribed, -1 when none. */
    private int mFirst = -1;
    private int mLast = -1;
    private View mBadge;
    private View mBadgeText;
    private TextView mTvChangeTitle;
    private TextView mTvHoldTitle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.es_fragment_quote, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mBadge = view.findViewById(R.id.es_quote_fragment_badge);
        mBadgeText = view.findViewById(R.id.es_quote_fragment_badge_text);
        mTvChangeTitle = view.findViewById(R.id.es_quote_fragment_header_tv_change);
        mTvHoldTitle = view.findViewById(R.id.es_quote_fragment_header_tv_hold);

        mToolBar.setLeftIcons(R.string.es_quote_icon_plate);
        mToolBar.setRightIcons(new int[]{R.string.es_quote_icon_search, R.string.es_quote_icon_mine});
        mToolBar.setToolbarClickListener(new EsBaseToolBar.ToolbarClickListener() {
            @Override
            public void onClick(int id) {
                if (id == R.id.toolbar_left_first) {
                    mPresenter.openLeftDrawer();
                } else if (id == R.id.toolbar_right_first) {
                    ARouter.getInstance().build("/search/activity").withString("Source", SOURCE).navigation(getActivity());
                } else if (id == R.id.toolbar_right_second) {
                    mPresenter.openRightDrawer();
                }
            }
        });

        // Subclassed so subscriptions are also refreshed after each completed layout. This covers
        // the first fill and a new list that arrives without any scrolling.
        mLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public void onLayoutCompleted(RecyclerView.State state) {
                super.onLayoutCompleted(state);
                updateSubscription();
            }
        };
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new EsQuoteListAdapter(getActivity(), mContracts);
        mAdapter.setOnItemListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                updateSubscription();
            }
        });
        mChooseCommodityView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mChooseCommodityView.setAdapter(new CommodityAdapter());

        // Created only after the adapter and the chooser are set, because initView may call back
        // into configQuoteRecyclerView or configCommodityChooseRecyclerView, and both use them.
        mPresenter = new QuotePresenterImpl(this);
        mPresenter.initView();
        // Paired with the unregister in onDestroyView. EventBus throws when an object that is
        // already registered registers again, so the two calls must stay matched.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters before the views are unbound, so no handler runs against unbound views.
        EventBus.getDefault().unregister(this);
        mUnbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter's registration is tied to start and stop, while the bus registration lasts
        // as long as the view.
        mPresenter.register();
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.unRegister();
    }

    /**
     * In sight the shown rows are subscribed and refreshed; out of sight (stopped or hidden) none.
     */
    @Override
    protected void onInSight(boolean inSight) {
        if (inSight) {
            updateSubscription();
            // Redraws every row, since no rows were subscribed while the tab was out of sight.
            mAdapter.notifyDataSetChanged();
            mPresenter.updateBadgeViewUI();
        } else {
            // Ends every shown subscription, then resets to -1 so the next update treats all
            // visible rows as new.
            mPresenter.unSubscribeQuoteInList(mFirst, mLast);
            mFirst = -1;
            mLast = -1;
        }
    }

    /**
     * Subscribes the rows that came into sight (scrolled or laid out) and unsubscribes those that
     * left.
     */
    private void updateSubscription() {
        // Both positions are RecyclerView.NO_POSITION (-1) when the list is empty.
        int first = mLayoutManager.findFirstVisibleItemPosition();
        int last = mLayoutManager.findLastVisibleItemPosition();
        // Nothing happens out of sight, since onInSight subscribes again on return, or when the
        // visible range is unchanged.
        if (!isInSight() || (first == mFirst && last == mLast)) {
            return;
        }
        // Example with the old range 3..10 and the new range 6..14: unsubscribe 3..min(10,5)=5,
        // then max(3,15)=15..10, which is empty; subscribe 6..min(14,2)=2, which is empty, then
        // max(6,11)=11..14. From the reset state -1..-1, only the last call has a real range: it
        // is first..last. The presenter must treat a range with min > max, or -1..-1, as nothing.
        mPresenter.unSubscribeQuoteInList(mFirst, Math.min(mLast, first - 1));
        mPresenter.unSubscribeQuoteInList(Math.max(mFirst, last + 1), mLast);
        mPresenter.subscribeQuoteInList(first, Math.min(last, mFirst - 1));
        mPresenter.subscribeQuoteInList(Math.max(first, mLast + 1), last);
        mFirst = first;
        mLast = last;
    }

    @Override
    public Context getFragmentContext() {
        return getActivity();
    }

    @Override
    public void updateToolbarTitle(String title) {
        mToolBar.setTitle(title);
    }

    @Override
    public void configQuoteRecyclerView(ArrayList<Contract> contracts) {
        // The field and the adapter hold the same list, so the select-contract search and the
        // commodity scroll index exactly what is shown.
        mContracts = contracts;
        mAdapter.setContracts(contracts);
    }

    @Override
    public void configCommodityChooseRecyclerView(List<String> commodityNames) {
        mCommodityNames = commodityNames;
        // The chooser adapter reads mCommodityNames directly, so reassigning the field and
        // notifying is enough.
        mChooseCommodityView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Before another plate's list: ends the shown rows' subscriptions and goes back to the top.
     */
    @Override
    public void scrollToUpdateListUI() {
        // Must run while mContracts still holds the old plate's list, since mFirst..mLast are
        // indices into it.
        EsQuoteUtil.unSubShowContract(mFirst, mLast, mContracts);
        // Reset so the new list's visible rows are subscribed from scratch after the next layout.
        mFirst = -1;
        mLast = -1;
        mRecyclerView.scrollToPosition(0);
    }

    @Override
    public void noticeChargeExchange() {
        Toast.makeText(getActivity(), R.string.es_quote_charge_notice, Toast.LENGTH_LONG).show();
    }

    @Override
    public void refreshQuoteItemUI(int index) {
        // A negative index, such as one for a contract that is not in the list, is ignored.
        if (index >= 0) {
            mAdapter.notifyItemChanged(index);
        }
    }

    @Override
    public void updateBadgeViewUI(int badgeViewVisibility, int textViewVisibility) {
        mBadge.setVisibility(badgeViewVisibility);
        mBadgeText.setVisibility(textViewVisibility);
    }

    @Override
    public void onItemClick(int position) {
        mPresenter.jumpToKLine(position);
    }

    @Override
    public void onItemLongClick(int position) {
        mPresenter.addFavorite(position);
    }

    @OnClick({R.id.es_quote_fragment_header_single_rl_up_and_down, R.id.es_quote_fragment_header_double_rl_rise})
    public void changeProfitAndLossShow() {
        // Each tap flips the column. The first tap switches from change to change percent, and the
        // header title and all rows follow.
        mShowPercent = !mShowPercent;
        mTvChangeTitle.setText(mShowPercent ? R.string.es_quote_header_change_percent : R.string.es_quote_header_change);
        mAdapter.setShowPercent(mShowPercent);
    }

    @OnClick({R.id.es_quote_fragment_header_single_rl_hold_turnover, R.id.es_quote_fragment_header_double_rl_match})
    public void changeTurnOver() {
        mShowTurnover = !mShowTurnover;
        mTvHoldTitle.setText(mShowTurnover ? R.string.es_quote_header_turnover : R.string.es_quote_header_position);
        mAdapter.setShowTurnover(mShowTurnover);
    }

    @OnClick(R.id.es_quote_sort_main)
    public void turnToSort() {
        startActivity(new Intent(getActivity(), SortQuoteActivity.class));
    }

    @OnClick(R.id.es_quote_fragment_rv_commodity_choose)
    public void chooseCommodity() {
        // Toggles the chooser between shown and gone.
        mChooseCommodityView.setVisibility(mChooseCommodityView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void scrollTo(int index) {
        // A negative index is ignored. Offset 0 puts the row at the very top of the list.
        if (index >= 0) {
            mLayoutManager.scrollToPositionWithOffset(index, 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EsEventMessage event) {
        switch (event.getAction()) {
            case EsEventMessage.ACTION_PLATE_CHANGED:
                mPresenter.updateQuoteList();
                break;
            case EsEventMessage.ACTION_FAVORITE_CHANGED:
                mAdapter.notifyDataSetChanged();
                break;
            case EsEventMessage.ACTION_SELECT_CONTRACT:
                // The event's data carries the source tag and its content carries the contract
                // number.
                if (SOURCE.equals(event.getData())) {
                    // Scans the whole list and scrolls for every match, so if a contract number
                    // appears twice, the last match ends up on top.
                    for (int i = 0; i < mContracts.size(); i++) {
                        if (mContracts.get(i).getContractNo().equals(event.getContent())) {
                            scrollTo(i);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void quoteEvent(QuoteEvent event) {
        // A quote event names one contract to redraw, while a new code table rebuilds the whole
        // list.
        if (event.getAction() == QuoteEvent.ACTION_QUOTE) {
            mPresenter.updateQuoteItem(event.getContent());
        } else if (event.getAction() == QuoteEvent.ACTION_CODE_TABLE) {
            mPresenter.updateQuoteList();
        }
    }

    /**
     * The commodity chooser: a tap scrolls the list to the commodity's first contract.
     */
    private class CommodityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(getActivity()).inflate(R.layout.es_item_quote_commodity, parent, false);
            // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(mCommodityNames.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at tap time instead of the bound position, which may be
                    // out of date by then. The chooser closes after the jump.
                    scrollTo(mPresenter.getIndexOfSwitchCommodity(mCommodityNames.get(holder.getAdapterPosition())));
                    mChooseCommodityView.setVisibility(View.GONE);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mCommodityNames.size();
        }
    }
}
