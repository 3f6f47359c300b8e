package com.zenbenia.ui.common.setting.trade.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenbenia.data.trade.bean.TradeLogInfo;
import com.zenbenia.ui.R;

import java.util.ArrayList;

/**
 * The trade log's rows (time and content), shown in the order of the list it is given; the
 * screen reorders that list itself.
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
    public void setIsReserve(boolean isReserve) {
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.es_item_trade_log, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TradeLogInfo info = mTradeLogInfos.get(position);
        ((TextView) holder.itemView.findViewById(R.id.es_item_trade_log_tv_time)).setText(info.getTime());
        ((TextView) holder.itemView.findViewById(R.id.es_item_trade_log_tv_content)).setText(info.getContent());
    }

    @Override
    public int getItemCount() {
        return mTradeLogInfos.size();
    }
}
