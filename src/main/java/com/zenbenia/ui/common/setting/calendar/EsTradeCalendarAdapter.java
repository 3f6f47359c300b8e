/*
 * Lists trade calendar entries. Each row shows a side bar coloured by entry type, the contract
 * number followed by its text, and an exchange heading on the first row of each exchange.
 * refreshCalendarData swaps in the list, and onBindViewHolder reads it. To decide whether to show
 * a heading, it scans from the start of the list for the first entry whose contract number maps to
 * the same exchange name.
 */
package com.zenbenia.ui.common.setting.calendar;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenbenia.data.common.bean.CalendarExchangeData;
import com.zenbenia.ui.R;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

/**
 * Shows calendar entries with a side bar coloured by entry type. An exchange title is shown above
 * the first entry of each exchange.
 */
public class EsTradeCalendarAdapter extends RecyclerView.Adapter<EsTradeCalendarAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount is zero before any refresh.
     */
    private List<CalendarExchangeData> mCalendarDataList = new ArrayList<>();
    private final Context mContext;

    public EsTradeCalendarAdapter(Context context){
        this.mContext = context;
    }

    /**
     * Returns null past the end instead of throwing.
     */
    private CalendarExchangeData getItem(int position) {
        return position < mCalendarDataList.size() ? mCalendarDataList.get(position) : null;
    }

    /**
     * Keeps the caller's list itself, not a copy, and does not notify the adapter. Rows change
     * only after the caller triggers a refresh.
     */
    public void refreshCalendarData(List<CalendarExchangeData> list){
        this.mCalendarDataList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.es_activity_trade_calendar_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Guards against a stale position after the list was replaced by a shorter one.
        if (position >= getItemCount()) {
            return;
        }
        CalendarExchangeData data = getItem(position);
        if(data == null){
            return;
        }
        holder.side.setBackgroundColor(SkinCompatResources.getColor(mContext,getSideColor(data.getType())));
        String exchange = getExchange(data.getContractNo());
        // The exchange title is shown only on the first item of that exchange
        int first = 0;
        // The scan stops no later than position, because the item at position maps to exchange
        // itself. Example: for entries ZCE a, ZCE b, DCE c, position 1 stops at first 0, so its
        // title is hidden; position 2 reaches first 2, which is not less than 2, so the DCE title
        // shows.
        while (!exchange.equals(getExchange(mCalendarDataList.get(first).getContractNo()))) {
            first++;
        }
        // Visibility is set in both branches because holders are recycled and may still carry the
        // other state.
        if(first < position){
            holder.title.setVisibility(View.GONE);
        }else{
            holder.title.setVisibility(View.VISIBLE);
            holder.title.setText(exchange);
        }
        holder.content.setText(String.format("%s %s", data.getContractNo(), data.getContent()));
    }

    /**
     * Types 3, 4 and 5 share the red colour.
     */
    private int getSideColor(int type){
        switch (type){
            case 1:
                return R.color.es_trade_calendar_green_point;
            case 2:
                return R.color.es_trade_calendar_yellow_point;
            case 3:
            case 4:
            case 5:
                return R.color.es_trade_calendar_red_point;
            default:
                return 0;
        }
    }

    /**
     * Maps a contract-number prefix to a localised exchange name. Entries that map to the same
     * name share one heading.
     */
    private String getExchange(String contractNo){
        if(contractNo.startsWith("ZCE")){
            return mContext.getString(R.string.es_activity_trade_calendar_exchange_zce);
        }else if(contractNo.startsWith("DCE")){
            return mContext.getString(R.string.es_activity_trade_calendar_exchange_dce);
        }else if(contractNo.startsWith("SHFE")){
            return mContext.getString(R.string.es_activity_trade_calendar_exchange_shfe);
        }else if(contractNo.startsWith("INE")){
            return mContext.getString(R.string.es_activity_trade_calendar_exchange_ine);
        }else if(contractNo.startsWith("CFFE")){
            return mContext.getString(R.string.es_activity_trade_calendar_exchange_cffex);
        }
        return "";
    }

    @Override
    public int getItemCount() {
        return mCalendarDataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        public TextView title,content,side;

        /**
         * Looks up the three row views once per holder so binding only sets their text, colour and
         * visibility.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.es_activity_trade_calendar_item_title);
            content = itemView.findViewById(R.id.es_activity_trade_calendar_item_content);
            side = itemView.findViewById(R.id.es_activity_trade_calendar_item_side);
        }
    }
}
