/*
 * Checks the bill-query screen: a date is entered, the query is tapped, and the bill text is
 * waited for. A day with a bill shows its figures, and a day without one shows the no-bill text in
 * the same view.
 */
package com.zenbenia.ui.common.setting.trade;

import android.widget.EditText;
import android.widget.TextView;

import com.zenbenia.testing.EsTest;
import com.zenbenia.ui.R;
import com.zenbenia.ui.data.setting.EsLoginAccountData;

import org.junit.Test;
import org.robolectric.Robolectric;

public class EsBillQueryActivityTest extends EsTest {

    @Test
    public void showsTheBillOfTheChosenDayAndNoneForADayWithoutOne() {
        EsLoginAccountData.getInstance().setCurrentAccount(new EsLoginAccountData.LoginAccount("ZBF", "演示期货一", "80001", "张三"));
        EsBillQueryActivity screen = Robolectric.buildActivity(EsBillQueryActivity.class).setup().get();
        final TextView bill = screen.findViewById(R.id.es_activity_bill_query_tv_bill);
        EditText date = screen.findViewById(R.id.es_activity_bill_query_et_date);
        date.setText("2025-12-12");
        screen.findViewById(R.id.es_activity_bill_query_tv_query).performClick();
        // The figures agree with each other: 171590.50 + 1120.00 - 85.50 = 172625.00 ending
        // equity.
        waitFor("the day's bill", () -> bill.getText().toString()
                .equals("结算单  2025-12-12\n期初权益：171590.50\n盈亏：1120.00\n手续费：85.50\n期末权益：172625.00"));

        date.setText("2025-12-13");
        screen.findViewById(R.id.es_activity_bill_query_tv_query).performClick();
        // The same text view is reused, so the wait has to match the exact no-bill text rather
        // than any change.
        waitFor("the refusal", () -> bill.getText().toString().equals("该日无结算单"));
    }
}
