/*
 * Lets the user search contracts by typed text. Each text change, and each IME search, done or go
 * action, trims and upper-cases the input and hands it to SearchPresenterImpl, which calls back
 * updateShowRecyclerviewUI with either the matches or the empty-state view. The presenter is
 * registered on the event bus in onResume and unregistered in onPause, so search replies are
 * received only while the screen is resumed. The "Source" extra read in initData decides whether
 * results react to taps: only with a non-empty source does a tap record the search, post the
 * selected contract, possibly open the K-line screen, and close the activity.
 */
package com.zenbenia.ui.quote.search;

import android.os.IBinder;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenbenia.data.api.EsDataTrackApi;
import com.zenbenia.data.common.bean.Contract;
import com.zenbenia.ui.R;
import com.zenbenia.ui.R2;
import com.zenbenia.ui.common.EsMVPActivity;
import com.zenbenia.ui.quote.search.adapter.EsSearchListAdapter;
import com.zenbenia.ui.view.EsIconTextView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/search/activity")
public class EsSearchActivity
        extends EsMVPActivity<SearchPresenterImpl>
        implements
        SearchView,
        EsSearchListAdapter.ISearchListItemListener {
    /**
     * Intent extra read by the presenter's getSearchSourceInfo; callers set it to say where the
     * search was opened from, for example the favorites fragment.
     */
    public static final String KEY_SEARCH_SOURCE = "Source";

    @BindView(R2.id.et_activity_search_text)
    EditText mEditText;
    @BindView(R2.id.itv_activity_search_clean_text)
    EsIconTextView mIconTextView;
    @BindView(R2.id.es_search_activity_search_tv_close)
    TextView mTvBack;
    @BindView(R2.id.rv_search_contract_result)
    RecyclerView mSearchListView;
    @BindView(R2.id.es_search_activity_search_rl_no_content)
    RelativeLayout mRlNoContent;


    private EsSearchListAdapter mSearchListAdapter;
    private String mSource;
    /**
     * Holds the contracts currently shown; the adapter is given this same list, and onClick
     * indexes it by adapter position.
     */
    private ArrayList<Contract> mContractArrayList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.es_activity_search;
    }

    @Override
    protected SearchPresenterImpl createPresenter() {
        return new SearchPresenterImpl(this);
    }

    @Override
    protected void initData() {
        super.initData();
        mSource = mPresenter.getSearchSourceInfo(getIntent());
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        // Text can already be present at this point, so the clear button's visibility is set from
        // the current content rather than assumed hidden.
        if (mEditText.getText().toString().isEmpty()) {
            mIconTextView.setVisibility(View.GONE);
        } else {
            mIconTextView.setVisibility(View.VISIBLE);
        }

        mSearchListAdapter = new EsSearchListAdapter();
        // With no source, no item listener is set, so taps on results do nothing.
        if (mSource != null && mSource.length() > 0) {
            mSearchListAdapter.setISearchListItemListener(this);
        }
        mSearchListView.setAdapter(mSearchListAdapter);
        mSearchListView.setLayoutManager(new LinearLayoutManager(this.getApplicationContext()));
        mSearchListView.setHasFixedSize(true);
        // Any change in scroll state hides the soft keyboard, leaving more of the screen for the
        // results.
        mSearchListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(mEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        });
    }

    @OnEditorAction(R2.id.et_activity_search_text)
    public boolean onAction(TextView v, int actionId, KeyEvent event) {
        // Only these three IME actions start a search; returning false leaves the rest of the
        // action's handling to the system.
        if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                actionId == EditorInfo.IME_ACTION_GO) {
            String searchKey = mEditText.getText().toString().trim();
            // Upper-casing the key means typing "ag" searches as "AG". afterTextChanged has
            // already searched the same text, so this path mainly adds hiding the keyboard.
            mPresenter.updateRecyclerviewData(searchKey.toUpperCase());
            hideKeyboard(mEditText.getWindowToken());
        }
        return false;
    }

    @OnTextChanged(value = {R2.id.et_activity_search_text},
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        // The clear button follows the raw text while the search uses the trimmed text, so input
        // of only spaces shows the button but sends an empty key, for which the presenter shows an
        // empty list.
        String searchKey = mEditText.getText().toString().trim();
        if (s.toString().isEmpty()) {
            mIconTextView.setVisibility(View.GONE);
        } else {
            mIconTextView.setVisibility(View.VISIBLE);
        }
        mPresenter.updateRecyclerviewData(searchKey.toUpperCase());
    }

    @OnClick(R2.id.itv_activity_search_clean_text)
    public void clearContent() {
        // Setting empty text fires afterTextChanged, which hides the clear button and resets the
        // results.
        mEditText.setText("");
    }

    @OnFocusChange(R2.id.et_activity_search_text)
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus to another view also hides the keyboard, so it does not linger over the
        // list.
        if (!hasFocus)
            hideKeyboard(mEditText.getWindowToken());
    }

    @OnClick(R2.id.es_search_activity_search_tv_close)
    public void back() {
        hideKeyboard(mEditText.getWindowToken());
        finish();
    }

    @Override
    public void onClick(View view, int position) {
        // The size check ignores a tap whose position no longer exists in the current list.
        if (mSource != null && mSource.length() > 0 &&
                position < mContractArrayList.size()) {
            // 自选搜索合约
            hideKeyboard(mEditText.getWindowToken());
            Contract contract = mContractArrayList.get(position);
            // Records the tapped contract together with the text exactly as typed, untrimmed and
            // in its original case.
            EsDataTrackApi.addUserSearchContract(contract.getContractNo(),
                    mEditText.getText().toString());
            // The selection event is posted before any navigation, and finish then closes the
            // search in every case that gets past the check above.
            mPresenter.selectOptionFromSearch(contract.getContractNo(), mSource);
            mPresenter.jumpToKlineFromSearch(this, contract, mSource);
            finish();

        }
    }

    @Override
    public void onLongClick(View view, int position) {

    }

    /**
     * A null token (window not attached) does nothing; flag 0 hides the keyboard however it was
     * shown, unlike HIDE_NOT_ALWAYS in the scroll listener.
     */
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
            if (inputMethodManager.isActive()) {
                inputMethodManager.hideSoftInputFromWindow(token, 0);
            }
        }
    }

    @Override
    public void updateShowRecyclerviewUI(boolean isShowSearchList, List<Contract> list) {
        // When the list is hidden, the previous contracts remain in mContractArrayList and the
        // adapter; only the empty-state view is swapped in.
        if (isShowSearchList) {
            mRlNoContent.setVisibility(View.GONE);
            mSearchListView.setVisibility(View.VISIBLE);

            mContractArrayList.clear();
            mContractArrayList.addAll(list);
            mSearchListAdapter.setContractArrayList(mContractArrayList);

            // A full refresh is needed because the whole contents of the list were replaced above.
            mSearchListAdapter.notifyDataSetChanged();
        } else {
            mRlNoContent.setVisibility(View.VISIBLE);
            mSearchListView.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with unRegister in onPause, so the presenter listens for search replies only
        // while the activity is resumed.
        mPresenter.register();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.unRegister();
    }
}
