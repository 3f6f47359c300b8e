/*
 * Shows the current account's trade log entries in a list, with an empty-state layout, a share
 * action and an order toggle. initData loads the entries for the current account's company and
 * user numbers from EsDataApi. initWidget then finds the views and shows a tips dialog, reverses
 * the loaded list once and gives it to EsTradeLogAdapter, chooses between the list and the empty
 * notice, and sets up the toolbar. The left toolbar icon closes the screen, the first right icon
 * shares the log file, and the second right icon flips the order.
 */
package com.zenbenia.ui.common.setting.trade;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.trade.bean.TradeLogInfo;
import com.zenbenia.ui.R;
import com.zenbenia.ui.common.EsBaseActivity;
import com.zenbenia.ui.common.setting.trade.adapter.EsTradeLogAdapter;
import com.zenbenia.ui.data.setting.EsLoginAccountData;
import com.zenbenia.ui.dialog.EsCustomTipsDialog;
import com.zenbenia.ui.util.EsShareUtil;
import com.zenbenia.ui.view.EsBaseToolBar;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * 用户日志界面，是用户登录后，交易相关的日志信息
 * <p>
 * 用户日志的查看
 */
public class EsTradeLogActivity extends EsBaseActivity implements View.OnClickListener {

    RecyclerView mRecyclerView;
    /**
     * Shown instead of the list when no entries were loaded.
     */
    RelativeLayout mRelativeLayout;//展示用户并无交易日志

    EsBaseToolBar mToolbar;
    EsTradeLogAdapter mAdapter;
    /**
     * Starts empty and is replaced in initData; reverse() later reorders this list in place.
     */
    private ArrayList<TradeLogInfo> mTradeLogs = new ArrayList<>();
    /**
     * false means the order set up in initRecyclerView; each press of the second right icon flips
     * it.
     */
    private boolean mIsReverse = false; //记录点击图标后的排序状态

    @Override
    protected int getContentView() {
        return R.layout.es_activity_es_trade_log;
    }


    @Override
    protected void initWidget() {
        super.initWidget();
        bindView();
        initRecyclerView();
        bindViewValue();
        bindClick();
    }

    private void bindClick() {
        mToolbar.setTitle(getString(R.string.es_setting_trade_log));
        mToolbar.setLeftIcons(R.string.es_icon_toolbar_back);
        // The icon order here matches the id checks below: the first right icon is share, and the
        // second is the order toggle, which starts with the succession icon.
        mToolbar.setRightIcons(new int[]{R.string.es_icon_share, R.string.es_icon_succession});

        mToolbar.setToolbarClickListener(new EsBaseToolBar.ToolbarClickListener() {
            @Override
            public void onClick(int id) {
                if (id == R.id.toolbar_left_first) {
                    finish();

                } else if (id == R.id.toolbar_right_first) {
                    shareTradeLog();

                } else if (id == R.id.toolbar_right_second) {
                    reverse();
                }
            }
        });
    }

    /**
     * 分享交易日志
     */
    private void shareTradeLog() {
        final EsLoginAccountData.LoginAccount account = EsLoginAccountData.getInstance().getCurrentAccount();
        // The file is found by the same company and user numbers used to load the list in
        // initData.
        File tradeLogFile = EsDataApi.getTradeLogFile(account.getCompanyNo(),
                account.getUserNo());
        // With no file, or a file that does not exist, the share action does nothing and shows no
        // message.
        if (tradeLogFile == null || !tradeLogFile.exists()) {
            return;
        }

        EsShareUtil.shareTxt(this, tradeLogFile);
    }

    /**
     * 反转顺序
     */
    private void reverse() {
        mIsReverse = !mIsReverse;
        // The second right icon is swapped so it shows the current state; the share icon stays
        // first, so the ids checked in bindClick still match.
        if (mIsReverse) {
            mToolbar.setRightIcons(new int[]{R.string.es_icon_share, R.string.es_icon_reverse});
        } else {
            mToolbar.setRightIcons(new int[]{R.string.es_icon_share, R.string.es_icon_succession});
        }
        mAdapter.setIsReverse(mIsReverse);
        // The list is reversed in place rather than replaced, so the object given to the adapter
        // in initRecyclerView is the one that changes order.
        Collections.reverse(mTradeLogs);
    }

    /**
     * 绑定RecyclerView的数据是为空 为空展示 “无交易日志” 的字样
     */
    private void bindViewValue() {
        // The empty check runs once during initWidget; the toggle never changes the list's size,
        // so it is not repeated later.
        if (mTradeLogs.isEmpty()) {
            mRelativeLayout.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mRelativeLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 绑定控件
     */
    private void bindView() {
        mRecyclerView = findViewById(R.id.es_activity_trade_log_list);
        mRelativeLayout = findViewById(R.id.es_activity_tradelog_rl_no_tradelog_notice);
        mToolbar = findViewById(R.id.activity_es_trade_log_toolbar);

        // The tips dialog opens every time the views are bound, and setCancelable(false) is
        // applied before it is shown.
        EsCustomTipsDialog esCustomTipsDialog = EsCustomTipsDialog.create(this, getString(R.string.es_base_view_tips), getString(R.string.es_base_view_trade_log_tips_content));
        esCustomTipsDialog.setCancelable(false);
        esCustomTipsDialog.show();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // The loaded order is reversed once before display, with mIsReverse still false, so the
        // succession icon stands for this first order.
        Collections.reverse(mTradeLogs);

        mAdapter = new EsTradeLogAdapter(this);

        // The adapter gets the same list object that reverse() later reorders, along with the
        // current reverse flag.
        mAdapter.setTradeLogInfos(mTradeLogs);
        mAdapter.setIsReverse(mIsReverse);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        EsLoginAccountData.LoginAccount account = EsLoginAccountData.getInstance().getCurrentAccount();

        // The list loaded here replaces the initial empty one; the widgets read whatever
        // mTradeLogs holds when initWidget runs.
        mTradeLogs = EsDataApi.getTradeLog(account.getCompanyNo(), account.getUserNo());
    }

    @Override
    public void onClick(View v) {

    }

}
