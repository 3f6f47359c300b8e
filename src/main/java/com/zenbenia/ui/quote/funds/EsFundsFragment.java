/*
 * Shows the current plate's total turnover in a text line above an EsFundsPlateView that lists the
 * plate's contracts. The fragment is registered on EventBus only between onStart and onStop. While
 * registered, every quote event recomputes the total, and a plate change recomputes it and also
 * refreshes the list view. The total is summed afresh from EsDataApi each time and is never
 * cached.
 */
package com.zenbenia.ui.quote.funds;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.api.event.EsEventMessage;
import com.zenbenia.data.api.event.QuoteEvent;
import com.zenbenia.data.common.bean.Contract;
import com.zenbenia.data.quote.bean.Plate;
import com.zenbenia.ui.R;
import com.zenbenia.ui.data.quote.EsQuoteListData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The funds tab: the current plate's total turnover above its contracts' turnover.
 */
public class EsFundsFragment extends Fragment {

    /**
     * Filled by ButterKnife.bind in onCreateView and released in onDestroyView, so the two calls
     * must stay paired.
     */
    private Unbinder mUnbinder;
    private TextView mTotalTv;
    private EsFundsPlateView mPlateView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.es_fragment_funds, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mTotalTv = view.findViewById(R.id.es_fragment_funds_tv_total);
        mPlateView = view.findViewById(R.id.es_fragment_funds_plate);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with the unregister in onStop, so events only arrive while the
        // fragment is started. showTotal runs at once so the line is current before the first
        // quote event comes in.
        EventBus.getDefault().register(this);
        showTotal();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sums getTurnover over the plate's contracts and formats it with the plate name; for example,
     * turnovers 1200.5 and 800 give 2000.5. With no current plate nothing is written, and the
     * previous text stays.
     */
    private void showTotal() {
        Plate plate = EsQuoteListData.getInstance().getCurrentPlate();
        if (plate != null) {
            double total = 0;
            for (Contract c : EsDataApi.getPlateContracts(plate.getPlateNo())) {
                total += c.getTurnover();
            }
            mTotalTv.setText(getString(R.string.es_funds_total, plate.getPlateName(), total));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void quoteEvent(QuoteEvent event) {
        if (event.getAction() == QuoteEvent.ACTION_QUOTE) {
            showTotal();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EsEventMessage event) {
        if (event.getAction() == EsEventMessage.ACTION_PLATE_CHANGED) {
            // The plate view listens only to quote events, so on a plate change it has to be told
            // to rebuild its list here.
            showTotal();
            mPlateView.refresh();
        }
    }
}
