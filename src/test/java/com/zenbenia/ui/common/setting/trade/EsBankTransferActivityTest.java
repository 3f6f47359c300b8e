/*
 * Exercises the bank-transfer screen for a logged-in account. Before each test, the account is set
 * and the screen is opened, and the test waits until the first bank and one stored transfer record
 * have loaded. Balance queries, transfers in both directions, refusals of bad amounts and choosing
 * another bank are checked through the screen's public views. Transfer records are read by laying
 * out the record list so that its children exist.
 */
package com.zenbenia.ui.common.setting.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenbenia.testing.EsTest;
import com.zenbenia.ui.data.setting.EsLoginAccountData;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class EsBankTransferActivityTest extends EsTest {

    private EsBankTransferActivity mScreen;

    @Before
    public void openForLoggedInAccount() {
        EsLoginAccountData.getInstance().setCurrentAccount(new EsLoginAccountData.LoginAccount("ZBF", "演示期货一", "80001", "张三"));
        mScreen = Robolectric.buildActivity(EsBankTransferActivity.class).setup().get();
        // The screen fills in the first bank asynchronously; reading any field before this wait
        // could see an empty bank number.
        waitFor("the first bank", () -> "6222020200011234".equals(mScreen.tv_bank_no.getText().toString()));
        // One record already exists before any transfer, so a new transfer is seen when the count
        // reaches 2.
        waitFor("the stored record", () -> records() == 1);
    }

    private int records() {
        return mScreen.rv_transfer_record.getAdapter().getItemCount();
    }

    /**
     * A RecyclerView creates child views only when it is laid out, so it is measured and given a
     * 480 by 800 frame first; getChildAt then returns the position-th laid-out child, which is the
     * newest record at 0.
     */
    private static TextView row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return (TextView) list.getChildAt(position);
    }

    /**
     * Waits until both balance labels match at once, so a test never reads one updated figure and
     * one old one.
     */
    private void waitForBalances(final String available, final String bank) {
        waitFor("balances " + available + " / " + bank, () -> mScreen.tv_future_to_bank_money.getText().toString().equals(available)
                && mScreen.tv_bank_to_future_money.getText().toString().equals(bank));
    }

    @Test
    public void transferChangesTheBalanceAndIsRecorded() {
        mScreen.btn_query.performClick();
        waitForBalances("可转出资金 131625.00", "余额 52000.00");
        mScreen.et_input_money.setText("1000");
        mScreen.tv_future_to_bank.performClick();
        // The record count going from 1 to 2 shows that the transfer was answered and recorded.
        waitFor("the transfer's record", () -> records() == 2);
        // Row 0 is the newest record, so the transfer just made is listed first.
        assertTrue(row(mScreen.rv_transfer_record, 0).getText().toString().endsWith("期货转银行  1000.00  转账成功"));

        mScreen.tv_future_to_bank_money.setText("");
        mScreen.btn_query.performClick();
        // Moving 1000 from futures to the bank takes the transferable funds from 131625.00 to
        // 130625.00 and the bank balance from 52000.00 to 53000.00.
        waitForBalances("可转出资金 130625.00", "余额 53000.00");
    }

    @Test
    public void choosesAnotherBankOfTheAccount() {
        mScreen.rl_choose_bank.performClick();
        // The request intent is kept because the chooser's result has to be handed back against
        // it.
        Intent request = shadowOf(mScreen).peekNextStartedActivityForResult().intent;
        EsBankChoosingActivity chooser = startNext(EsBankChoosingActivity.class);
        // Row 1 is expected to be the account's second bank.
        row(chooser.rv_bank_list, 1).performClick();
        assertTrue(chooser.isFinishing());
        // Robolectric does not deliver the chooser's result to the caller by itself, so it is
        // passed back by hand with the chooser's result code and intent.
        shadowOf(mScreen).receiveResult(request, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals("6217000010025678", mScreen.tv_bank_no.getText().toString());
        assertEquals("建设银行", mScreen.tv_bank_name.getText().toString());
    }

    @Test
    public void emptyOrNonNumericAmountIsRefusedBeforeSending() {
        mScreen.tv_future_to_bank.performClick();
        // With no amount, the refusal appears at once, with no wait, because nothing is sent.
        assertEquals("请输入转账金额", ShadowToast.getTextOfLatestToast());
        mScreen.et_input_money.setText("12a");
        mScreen.tv_bank_to_future.performClick();
        assertEquals("转账金额格式不正确", ShadowToast.getTextOfLatestToast());
        // The overlay stays hidden, which shows that the bad amount never started a request.
        assertEquals(View.GONE, mScreen.rl_overlay.getVisibility());

        mScreen.et_input_money.setText("500");
        mScreen.tv_bank_to_future.performClick();
        // A record count of 2 means only the valid 500 transfer was sent; the two refused attempts
        // added nothing.
        waitFor("the one sent transfer", () -> mScreen.rl_overlay.getVisibility() == View.GONE && records() == 2);
        assertTrue(row(mScreen.rv_transfer_record, 0).getText().toString().endsWith("银行转期货  500.00  转账成功"));
        // Moving 500 from the bank to futures turns 131625.00 into 132125.00 and 52000.00 into
        // 51500.00.
        waitForBalances("可转出资金 132125.00", "余额 51500.00");
    }
}
