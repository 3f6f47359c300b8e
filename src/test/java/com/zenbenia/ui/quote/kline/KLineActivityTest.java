/*
 * Follows a tap on the first quote row to the K-line screen and then to the F10 screen. It checks
 * that the K-line screen holds the tapped contract and fills twenty bars. The F10 view must show
 * the commodity's text, starting with the contract's name.
 */
package com.zenbenia.ui.quote.kline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.zenbenia.estar.MainActivity;
import com.zenbenia.testing.EsTest;
import com.zenbenia.ui.R;
import com.zenbenia.ui.data.quote.EsKLineData;
import com.zenbenia.ui.data.quote.EsQuoteListData;
import com.zenbenia.ui.quote.kline.view.EsKLineF10View;

import org.junit.Test;
import org.robolectric.Robolectric;

public class KLineActivityTest extends EsTest {

    @Test
    public void rowOpensKLineWhoseF10ShowsCommodityText() {
        // The quote list needs a current plate before the main screen is built, as in the quote
        // fragment tests.
        waitFor("the current plate", () -> EsQuoteListData.getInstance().getCurrentPlate() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        RecyclerView list = main.findViewById(R.id.rv_quote_list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        final KLineActivity kline = startNext(KLineActivity.class);
        // The first row of the starting plate is this contract, so the K-line data must hold it.
        assertEquals("ZCE|F|SR|2505", EsKLineData.getInstance().getContract().getContractNo());
        final KLineView view = kline.findViewById(R.id.es_activity_kline_view);
        // Bars load asynchronously, so the test waits until the view holds twenty.
        waitFor("the bars", () -> view.mBars.size() == 20);

        kline.findViewById(R.id.es_activity_kline_btn_f10).performClick();
        EsF10Activity f10 = startNext(EsF10Activity.class);
        final EsKLineF10View f10View = f10.findViewById(R.id.es_activity_f10_view);
        waitFor("the F10 text", () -> f10View.getText().toString().contains("交易单位：10吨/手；报价单位：元（人民币）/吨；最小变动价位：1元/吨"));
        // The F10 text opens with the contract's name before the commodity details.
        assertTrue(f10View.getText().toString().startsWith("白糖2505"));
    }
}
