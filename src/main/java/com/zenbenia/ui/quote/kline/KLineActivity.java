/*
 * Resolves a contract from the launching intent, stores it in EsKLineData, and shows its name,
 * price, change and volume. Other views such as KLineView read the contract from EsKLineData. If
 * the source extra is 0, the intent carries a row position in EsQuoteListData's contract list;
 * otherwise it carries a contract number looked up through EsDataApi. The quote subscription
 * follows onResume and onPause. Selecting a contract swaps the subscription to the new one.
 * Returning true from isEventSubscriber opts the activity into the base class's event handling.
 */
package com.zenbenia.ui.quote.kline;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.api.event.EsEventMessage;
import com.zenbenia.data.api.event.MonitorEvent;
import com.zenbenia.data.common.bean.Contract;
import com.zenbenia.ui.R;
import com.zenbenia.ui.api.EsUIApi;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.data.quote.EsKLineData;
import com.zenbenia.ui.data.quote.EsQuoteListData;
import com.zenbenia.ui.event.KLineEvent;
import com.zenbenia.ui.quote.EsQuoteListAdapter;
import com.zenbenia.ui.view.EsBaseToolBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The K line of a contract (a quote list's row, or a contract number; see EsUIApi): its quote,
 * its daily bars in KLineView, F10 and the draw-line window. The contract is kept in EsKLineData
 * and its quote subscribed while the screen is in front.
 */
public class KLineActivity extends EsBaseActivity implements View.OnClickListener {

    /**
     * Package-private and assigned in initWidget, so it is null until initWidget has run.
     */
    EsBaseToolBar mToolbar;

    private TextView mTvQuote;
    /**
     * The last window opened, kept so onDestroy can close it. A new click replaces this reference.
     */
    private EsKLineDrawLineWindow mDrawLineWindow;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_kline;
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        Contract contract;
        // A missing source extra reads as -1 and takes the contract-number branch. A missing
        // position reads as 0, which picks the first row.
        if (intent.getIntExtra(EsUIApi.KEY_KLINE_SOURCE, -1) == 0) {
            contract = EsQuoteListData.getInstance().getAllContract().get(intent.getIntExtra(EsUIApi.KEY_KLINE_POSITION, 0));
        } else {
            contract = EsDataApi.getContract(intent.getStringExtra(EsUIApi.KEY_KLINE_CONTRACT_NO));
        }
        // An unknown number leaves EsKLineData's previous contract in place, so the screen then
        // shows whatever contract was stored before.
        if (contract != null) {
            EsKLineData.getInstance().setContract(contract);
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mToolbar = findViewById(R.id.es_activity_kline_toolbar);
        mTvQuote = findViewById(R.id.es_activity_kline_tv_quote);
        mToolbar.setSimpleBack(getString(R.string.es_activity_kline_title));
        findViewById(R.id.es_activity_kline_btn_f10).setOnClickListener(this);
        findViewById(R.id.es_activity_kline_btn_draw).setOnClickListener(this);
        // Reads the contract from EsKLineData, so it shows whatever contract is stored when
        // initWidget runs.
        showContract();
    }

    private void showContract() {
        Contract contract = EsKLineData.getInstance().getContract();
        // Without a contract the toolbar and quote line are left as inflated.
        if (contract == null) {
            return;
        }
        mToolbar.setTitle(contract.getContractName());
        mTvQuote.setText(getString(R.string.es_kline_quote_info, EsQuoteListAdapter.price(contract.getLastPrice(), contract),
                EsQuoteListAdapter.price(contract.getChange(), contract), contract.getVolume()));
        // The quote line takes the up or down colour from the sign of the change, using the same
        // helpers as the quote list.
        mTvQuote.setTextColor(EsQuoteListAdapter.priceColor(this, contract.getChange()));
    }

    @Override
    public void onClick(View v) {
        // Only the F10 and draw buttons get this listener, so any other id here is the draw
        // button. The draw button opens a new window only when a contract is known.
        if (v.getId() == R.id.es_activity_kline_btn_f10) {
            startActivity(new Intent(this, EsF10Activity.class));
        } else if (EsKLineData.getInstance().getContract() != null) {
            mDrawLineWindow = new EsKLineDrawLineWindow(this, EsKLineData.getInstance().getContract().getContractName());
            mDrawLineWindow.show(v);
        }
    }

    /**
     * Subscribes to or unsubscribes from the stored contract's quote. It does nothing when no
     * contract is stored.
     */
    private void subQuote(boolean isSub) {
        Contract contract = EsKLineData.getInstance().getContract();
        if (contract != null) {
            if (isSub) {
                EsDataApi.subQuote(contract.getContractNo());
            } else {
                EsDataApi.unSubQuote(contract.getContractNo());
            }
        }
    }

    @Override
    protected boolean isEventSubscriber() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Quotes are subscribed only while the screen is resumed. onPause undoes this.
        subQuote(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        subQuote(false);
    }

    @Override
    protected void onDestroy() {
        // Dismissing here also unregisters the window from EventBus through its own onDismiss.
        if (mDrawLineWindow != null && mDrawLineWindow.isShowing()) {
            mDrawLineWindow.dismiss();
        }
        super.onDestroy();
    }

    /**
     * A contract chosen (e.g. in the search) becomes the K line's; new bars or quotes of the
     * shown contract refresh its quote line.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(KLineEvent event) {
        if (event.getAction() == EsEventMessage.ACTION_SELECT_CONTRACT) {
            Contract contract = EsDataApi.getContract(event.getContent());
            if (contract != null) {
                // The old contract is unsubscribed before it is replaced, and the new one is
                // subscribed after. Reversing these steps would leave the old quote subscribed and
                // never released.
                subQuote(false);
                EsKLineData.getInstance().setContract(contract);
                subQuote(true);
            }
        }
        // Runs for every KLineEvent, not only selections, so bar updates also redraw the quote
        // line.
        showContract();
    }

    /**
     * A price warning of the shown contract is told with its text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MonitorEvent event) {
        Contract contract = EsKLineData.getInstance().getContract();
        // Only warnings whose content equals the shown contract's number raise a toast, which
        // shows the event's server text.
        if (contract != null && contract.getContractNo().equals(event.getContent())) {
            Toast.makeText(this, event.getSrvErrorText(), Toast.LENGTH_LONG).show();
        }
    }
}
