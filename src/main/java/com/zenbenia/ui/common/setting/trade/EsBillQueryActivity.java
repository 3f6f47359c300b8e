/*
 * Queries the settlement bill for the date typed into the field and shows the reply in a text
 * view. The query button sends the request, and the answer arrives later as a trade event on the
 * main thread. A successful reply shows the bill text, and any other reply shows the server's
 * error text in the same place.
 */
package com.zenbenia.ui.common.setting.trade;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.api.event.TradeEvent;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.data.setting.EsLoginAccountData;
import com.zenbenia.ui.view.EsBaseToolBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The logged-in account's settlement bill of the entered day, from the trade server, as text.
 * No view binding exists for this screen, so its views are looked up by hand.
 */
public class EsBillQueryActivity extends EsBaseActivity {

    EsBaseToolBar mToolbar;
    private EditText mEtDate;
    private TextView mTvBill;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_bill_query;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mToolbar = findViewById(R.id.es_activity_bill_query_toolbar);
        mEtDate = findViewById(R.id.es_activity_bill_query_et_date);
        mTvBill = findViewById(R.id.es_activity_bill_query_tv_bill);
        mToolbar.setSimpleBack(getString(R.string.es_activity_bill_query_title));
        findViewById(R.id.es_activity_bill_query_tv_query).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EsLoginAccountData.LoginAccount account = EsLoginAccountData.getInstance().getCurrentAccount();
                // The old bill is cleared first, so an earlier result is not left on screen while
                // the new one is on its way.
                mTvBill.setText("");
                // The date is sent exactly as typed, with only the surrounding spaces removed.
                EsDataApi.queryBill(account.getCompanyNo(), account.getUserNo(), mEtDate.getText().toString().trim());
            }
        });
    }

    /**
     * Returning true has the base activity subscribe this screen to events, which is how
     * tradeEvent gets called.
     */
    @Override
    protected boolean isEventSubscriber() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tradeEvent(TradeEvent event) {
        if (event.getAction() == TradeEvent.ACTION_BILL) {
            // A positive code means success, and the event's data is then the bill as a String;
            // otherwise the error text is shown instead.
            mTvBill.setText(event.getSrvErrorCode() > 0 ? (String) event.getData() : event.getSrvErrorText());
        }
    }
}
