package com.zenbenia.ui.quote.option;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenbenia.data.api.event.EsEventMessage;
import com.zenbenia.ui.R;
import com.zenbenia.ui.view.EsBaseToolBar;
import com.zenbenia.ui.view.EsLOptionList;
import com.zenbenia.ui.view.EsOptionHeaderView;
import com.zenbenia.ui.view.EsTOptionList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * SKELETON: to be completed.
 */
public class EsOptionFragment extends Fragment {

    @BindView(R.id.es_quote_option_favorite_base_toolbar)
    EsBaseToolBar mToolBar;

    @BindView(R.id.es_view_option_header)
    EsOptionHeaderView mOptionHeaderView;

    @BindView(R.id.es_option_tlist)
    EsTOptionList mTOptionList;

    @BindView(R.id.es_option_llist)
    EsLOptionList mLOptionList;

    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.es_fragment_option, container, false);
        mUnbinder = ButterKnife.bind(this, view);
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
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.es_rl_option_bet_contractName)
    public void chooseCommodity() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EsEventMessage event) {
    }
}
