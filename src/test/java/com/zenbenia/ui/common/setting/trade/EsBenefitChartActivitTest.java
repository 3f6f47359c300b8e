/*
 * Checks the benefit chart's figures for the logged-in account over the default 5-day period and
 * then over the 10-day period chosen in the day selector. Each figure is first waited on, because
 * the data arrives asynchronously, and then the whole text is compared.
 */
package com.zenbenia.ui.common.setting.trade;

import static org.junit.Assert.assertEquals;

import com.zenbenia.testing.EsTest;
import com.zenbenia.ui.data.setting.EsLoginAccountData;

import org.junit.Test;
import org.robolectric.Robolectric;

public class EsBenefitChartActivitTest extends EsTest {

    @Test
    public void showsTheStandInsFiguresOfTheChosenPeriod() {
        EsLoginAccountData.getInstance().setCurrentAccount(new EsLoginAccountData.LoginAccount("ZBF", "演示期货一", "80001", "张三"));
        final EsBenefitChartActivit screen = Robolectric.buildActivity(EsBenefitChartActivit.class).setup().get();
        // The wait keys on the cumulative figure because it differs between periods, so the text
        // compared next belongs to this period.
        waitFor("the last 5 days", () -> screen.benefitAccountView.getText().toString().contains("累计盈亏：-131.00"));
        // Ending equity minus starting equity gives the cumulative figure, 172625.00 - 172756.00 =
        // -131.00, and -131 / 172756 is about -0.076%, which rounds to -0.08%.
        assertEquals("期初权益：172756.00\n期末权益：172625.00\n累计盈亏：-131.00\n收益率：-0.08%", screen.benefitAccountView.getText().toString());
        // Two profit days plus three loss days add up to the 5 days shown.
        assertEquals("盈利天数：2\n亏损天数：3\n手续费：411.00", screen.mBenefitDataStatistic.getText().toString());

        // The second child of the day selector switches the period to 10 days.
        screen.daySelector.getChildAt(1).performClick();
        waitFor("the last 10 days", () -> screen.benefitAccountView.getText().toString().contains("累计盈亏：-876.00"));
        // 172625.00 - 173501.00 = -876.00, and -876 / 173501 is about -0.505%, which shows as
        // -0.50%.
        assertEquals("期初权益：173501.00\n期末权益：172625.00\n累计盈亏：-876.00\n收益率：-0.50%", screen.benefitAccountView.getText().toString());
        // Four profit days plus six loss days cover the 10-day period.
        assertEquals("盈利天数：4\n亏损天数：6\n手续费：816.00", screen.mBenefitDataStatistic.getText().toString());
    }
}
