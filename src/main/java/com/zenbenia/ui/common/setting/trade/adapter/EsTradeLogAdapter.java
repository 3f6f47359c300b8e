package com.zenbenia.ui.common.setting.trade.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zenbenia.data.trade.bean.TradeLogInfo;

import java.util.ArrayList;

/**
 * SKELETON: to be completed.
 */
public class EsTradeLogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public EsTradeLogAdapter(Context context) {
    }

    public void setTradeLogInfos(ArrayList<TradeLogInfo> infos) {
    }

    public void setIsReserve(boolean isReserve) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
