package com.zenbenia.ui.common.setting.trade.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenbenia.data.trade.bean.TradeLogInfo;

import java.util.ArrayList;

/**
 * The trade log's rows (time over content), in the order of the list it is given; the screen
 * reorders that list itself.
 */
public class EsTradeLogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private ArrayList<TradeLogInfo> mTradeLogInfos = new ArrayList<>();

    public EsTradeLogAdapter(Context context) {
        mContext = context;
    }

    public void setTradeLogInfos(ArrayList<TradeLogInfo> infos) {
        mTradeLogInfos = infos;
        notifyDataSetChanged();
    }

    /**
     * The screen reverses the list it handed in; the rows are redrawn from it.
     */
    public void setIsReverse(boolean isReverse) {
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_2, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(mTradeLogInfos.get(position).getTime());
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(mTradeLogInfos.get(position).getContent());
    }

    @Override
    public int getItemCount() {
        return mTradeLogInfos.size();
    }
}
