/*
 * Shows F10 content for the commodity of the contract held in the shared EsKLineData. It registers
 * on the event bus, requests F10 data by commodity number, and passes the F10Content from the
 * reply event to the F10 view to redraw. The back button closes the screen.
 */
package com.zenbenia.ui.quote.kline;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.api.event.NewsEvent;
import com.zenbenia.data.common.bean.Contract;
import com.zenbenia.data.common.bean.F10Content;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.data.quote.EsKLineData;
import com.zenbenia.ui.quote.kline.view.EsKLineF10View;
import com.zenbenia.ui.view.EsIconTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EsF10Activity extends EsBaseActivity {

    @BindView(R.id.es_activity_f10_back)
    EsIconTextView mEtvBack;
    @BindView(R.id.es_activity_f10_view)
    EsKLineF10View mF10View;

    private Contract mContract;

    @Override
    protected int getContentView() {
        return R.layout.es_activity_f10;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        bindViewValue();
    }

    @Override
    protected void initData() {
        super.initData();

        // Without a contract the screen neither registers nor queries, so no F10 event is ever
        // handled.
        mContract = EsKLineData.getInstance().getContract();
        if (mContract == null) {
            return;
        }
        // Registering before the query lets the reply event reach newsEvent.
        EventBus.getDefault().register(this);
        EsDataApi.queryF10ByCommodity(mContract.getCommodity().getCommodityNo());
    }

    private void bindViewValue() {
        if (mContract != null) {
            mF10View.setContract(mContract);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.es_activity_f10_back)
    public void back() {
        this.finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newsEvent(NewsEvent newsEvent) {
        // Only ACTION_F10 events are used. A null payload leaves the view unchanged. The data is
        // set before update so that the redraw shows it.
        switch (newsEvent.getAction()) {
            case NewsEvent.ACTION_F10:
                F10Content f10Content = (F10Content) newsEvent.getData();
                if (f10Content != null) {
                    mF10View.setQtyContractData(f10Content);
                    mF10View.update();
                }
                break;
            default:
                break;
        }
    }
}
