/*
 * Loads news through EsDataApi.queryNews, which returns a key, and sends each NewsEvent reply
 * either to the list or to the search results by comparing its content with the key of the pending
 * column request or of the last search. Column pages build up mItems: page 0 replaces the list and
 * later pages are appended. A next page is asked for only once the previous reply has cleared
 * mNewsKey and that page came back full. Column taps travel through the event bus as
 * ACTION_NEWS_COLUMN messages, heard only while the fragment is started. Replies go to the inner
 * receiver, which is registered for the whole life of the view.
 */
package com.zenbenia.ui.common.news;

import android.app.DatePickerDialog;
import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.chrisbanes.photoview.PhotoView;
import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.api.event.EsEventMessage;
import com.zenbenia.data.api.event.NewsEvent;
import com.zenbenia.data.common.bean.NewsItem;
import com.zenbenia.ui.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The news tab: a column's news of a chosen date a page at a time (the next at the bottom, pull
 * to reload); a search of all news keeping the last three searches; a tapped picture shown.
 */
public class EsNewsFragment extends Fragment {

    @BindView(R.id.es_news_rv_news)
    RecyclerView mRvNews;

    @BindView(R.id.es_news_srl_container)
    SwipeRefreshLayout mSRLContainer;

    @BindView(R.id.et_news_et_search)
    EditText mEtSearch;

    @BindView(R.id.es_news_lv_search_tag)
    ListView mLvSearch;

    @BindView(R.id.es_news_ll_search_tag)
    LinearLayout mLlSearch;

    @BindView(R.id.es_news_rl_pic)
    RelativeLayout mRlPic;

    @BindView(R.id.es_news_iv_pic)
    PhotoView mPvPic;

    @BindView(R.id.es_activity_bill_query_tv_date)
    TextView mTvDate;

    @BindView(R.id.search_record)
    LinearLayout mLlSearchRecord;

    @BindView(R.id.search_record_one)
    TextView mRecordTv1;

    @BindView(R.id.search_record_two)
    TextView mRecordTv2;

    @BindView(R.id.search_record_three)
    TextView mRecordTv3;

    private Unbinder mUnbinder;
    /**
     * Registered from onCreateView to onDestroyView, so a reply that comes while the fragment is
     * stopped still updates the list.
     */
    private final NewsReceiver mReceiver = new NewsReceiver();
    private final List<NewsItem> mItems = new ArrayList<>();
    /**
     * Recent searches, newest first, at most three and without duplicates.
     */
    private final List<String> mRecord = new ArrayList<>();
    private ViewGroup mColumns;
    /**
     * Index of the column passed to queryNews; searches pass -1 instead.
     */
    private int mColumn;
    /**
     * Empty until a date is picked; the picker then sets it as yyyy-MM-dd.
     */
    private String mDate = "";
    /**
     * The page last asked for: its reply replaces the list when this is 0 and is appended
     * otherwise.
     */
    private int mPage;
    /**
     * True when the last column page came back with NEWS_PAGE_SIZE items, the only sign that
     * another page may exist.
     */
    private boolean mHasMore;
    /**
     * Key of the column request still awaited; null once its reply has come.
     */
    private String mNewsKey;
    /**
     * Key of the latest search; a reply carrying an older key matches neither key and is dropped.
     */
    private String mSearchKey;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.es_fragment_news, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mColumns = view.findViewById(R.id.es_news_ll_columns);
        for (int i = 0; i < mColumns.getChildCount(); i++) {
            // Each header posts its own index rather than switching at once; onEvent does the
            // switch.
            final int column = i;
            mColumns.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new EsEventMessage.Builder(EsEventMessage.ACTION_NEWS_COLUMN)
                            .setData(column).buildEvent());
                }
            });
        }
        mRvNews.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvNews.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = getActivity().getLayoutInflater().inflate(R.layout.es_item_news, parent, false);
                // a picture shows as a placeholder: nothing is fetched
                view.findViewById(R.id.es_item_news_iv_pic).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPvPic.setImageResource(R.drawable.es_news_pic);
                        mRlPic.setVisibility(View.VISIBLE);
                    }
                });
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                View view = holder.itemView;
                ((TextView) view.findViewById(R.id.es_item_news_tv_title)).setText(mItems.get(position).getTitle());
                ((TextView) view.findViewById(R.id.es_item_news_tv_time)).setText(mItems.get(position).getTime());
                ((TextView) view.findViewById(R.id.es_item_news_tv_text)).setText(mItems.get(position).getText());
                // Rows are recycled, so the thumbnail's visibility is set in both cases; items
                // without a picture hide it.
                view.findViewById(R.id.es_item_news_iv_pic).setVisibility(mItems.get(position).getPic() == null ? View.GONE : View.VISIBLE);
            }

            @Override
            public int getItemCount() {
                return mItems.size();
            }
        });
        mRvNews.addOnScrollListener(new EsNewsScrollChangeListener() {
            @Override
            public void loadMore() {
                // No next page while a request is pending or after a short page, which keeps
                // scrolling from asking for the same page twice.
                if (mNewsKey == null && mHasMore) {
                    load(mPage + 1);
                }
            }
        });
        mSRLContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads page 0 of the current column and date; its reply replaces the list and
                // stops the spinner.
                load(0);
            }
        });
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                dealSearch();
                // Every editor action counts as a search and is consumed.
                return true;
            }
        });
        // Registered before the first load so that its reply has a receiver.
        EventBus.getDefault().register(mReceiver);
        showColumn(0);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistered together with the unbinding of the views the receiver writes to.
        EventBus.getDefault().unregister(mReceiver);
        mUnbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only the ACTION_NEWS_COLUMN messages of onEvent are heard here, and only while started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void showColumn(int column) {
        mColumn = column;
        for (int i = 0; i < mColumns.getChildCount(); i++) {
            mColumns.getChildAt(i).setSelected(i == column);
        }
        load(0);
    }

    /**
     * Asks for a page of the column; no further page is asked for until it comes.
     */
    private void load(int page) {
        // mPage is set before the request so that the reply knows whether to replace or append. A
        // new load overwrites mNewsKey, so a reply to an earlier request no longer matches and is
        // dropped.
        mPage = page;
        mNewsKey = EsDataApi.queryNews(mColumn, "", mDate, page);
    }

    private void search(String key) {
        mEtSearch.setText(key);
        // Moving a repeated key to the front keeps the records free of duplicates. Example: with
        // b, a, c, searching a gives a, b, c; searching d gives d, b, a, c, and the removal below
        // then drops c.
        mRecord.remove(key);
        mRecord.add(0, key);
        if (mRecord.size() > 3) {
            mRecord.remove(3);
        }
        showRecord();
        // A search passes column -1, no date and page 0; only its key is kept, so the results
        // shown are always those of the last search.
        mSearchKey = EsDataApi.queryNews(-1, key, "", 0);
    }

    private void showRecord() {
        TextView[] views = {mRecordTv1, mRecordTv2, mRecordTv3};
        for (int i = 0; i < 3; i++) {
            // Slots beyond the stored records are blanked.
            views[i].setText(i < mRecord.size() ? mRecord.get(i) : "");
        }
    }

    /**
     * Takes the news replies, which the fragment (indexed for the app's messages only) can't.
     */
    public class NewsReceiver {
        @Subscribe(threadMode = ThreadMode.MAIN)
        @SuppressWarnings("unchecked")
        public void newsEvent(NewsEvent event) {
            List<NewsItem> items = (List<NewsItem>) event.getData();
            // Replies with any other action are ignored.
            if (event.getAction() != NewsEvent.ACTION_NEWS) {
                return;
            } else if (event.getContent().equals(mNewsKey)) {
                // Clearing the key lets loadMore ask for the next page.
                mNewsKey = null;
                mSRLContainer.setRefreshing(false);
                if (mPage == 0) {
                    mItems.clear();
                }
                mItems.addAll(items);
                // A short page means the column has no more. A page that is exactly full allows
                // one more load, which may come back empty.
                mHasMore = items.size() == EsDataApi.NEWS_PAGE_SIZE;
                mRvNews.getAdapter().notifyDataSetChanged();
            } else if (event.getContent().equals(mSearchKey)) {
                List<String> titles = new ArrayList<>();
                for (NewsItem item : items) {
                    titles.add(item.getTitle());
                }
                mLvSearch.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, titles));
                mLlSearch.setVisibility(View.VISIBLE);
                // The no-content row shows only when the search found no titles.
                getView().findViewById(R.id.es_news_lv_search_tag_no_content)
                        .setVisibility(titles.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }
    }

    @OnClick(R.id.es_news_rl_pic)
    public void dealPhoto() {
        mRlPic.setVisibility(View.GONE);
    }

    @OnClick(R.id.search_record_one)
    public void clickOne() {
        search(mRecordTv1.getText().toString());
    }

    @OnClick(R.id.search_record_two)
    public void clickTwo() {
        search(mRecordTv2.getText().toString());
    }

    @OnClick(R.id.search_record_three)
    public void clickThree() {
        search(mRecordTv3.getText().toString());
    }

    @OnClick(R.id.itv_activity_search_clean_text)
    public void cleanEditText() {
        mEtSearch.setText("");
        // With the key gone, a search reply that comes late is ignored.
        mSearchKey = null;
        mLlSearch.setVisibility(View.GONE);
    }

    @OnClick(R.id.es_activity_bill_query_rl_calendar)
    public void selectTime() {
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // DatePicker months start at 0, hence month + 1; month index 0 is written as 01.
                // The fixed locale keeps the digits the same whatever the device's language.
                mDate = String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day);
                mTvDate.setText(mDate);
                // A new date reloads the current column from page 0.
                load(0);
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Searches all news for the field's text (also the keyboard's search key).
     */
    @OnClick(R.id.es_news_lv_search_tag_no_content)
    public void dealSearch() {
        String key = mEtSearch.getText().toString().trim();
        // A blank field, or one of spaces only, clears the search instead of sending one.
        if (key.isEmpty()) {
            cleanEditText();
        } else {
            search(key);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EsEventMessage event) {
        if (event.getAction() == EsEventMessage.ACTION_NEWS_COLUMN) {
            // The data posted by the column headers is their child index.
            showColumn((Integer) event.getData());
        }
    }
}
