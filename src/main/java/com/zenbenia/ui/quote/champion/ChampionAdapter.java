/*
 * Fills a RecyclerView with ChampionPosition rows and passes icon taps back through an OnItemClick
 * listener. The caller supplies the list with setData and the listener with setItemClick, and
 * RecyclerView drives onCreateViewHolder and onBindViewHolder. The first three rows get rank
 * badges. Change values are coloured by sign. The last row is drawn bold and has no clickable
 * icon. The Context is used only to resolve colours.
 */
package com.zenbenia.ui.quote.champion;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenbenia.ui.R;
import com.zenbenia.ui.view.EsIconTextView;

import java.util.ArrayList;
import java.util.List;

public class ChampionAdapter extends RecyclerView.Adapter<ChampionAdapter.ViewHolder> {

    /**
     * Starts as an empty list, so getItemCount returns 0 until setData is called.
     */
    private List<ChampionPosition> mData = new ArrayList<>();

    private Context mContext;

    private OnItemClick mItemClick;

    public ChampionAdapter(Context context) {
        mContext = context;
    }

    /**
     * Looks up the five child views once per inflated row, so binding does not search the layout
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvName;

        private final TextView tvPosition;

        private final TextView tvChange;

        private final EsIconTextView etvPic;

        private final ImageView ivNo;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.es_item_champion_company_name);
            tvPosition = itemView.findViewById(R.id.es_item_champion_position);
            tvChange = itemView.findViewById(R.id.es_item_champion_change);
            etvPic = itemView.findViewById(R.id.es_item_champion_pic);
            ivNo = itemView.findViewById(R.id.es_item_champion_iv_no);
        }
    }

    /**
     * Keeps the caller's list by reference without copying it, so later edits to that list show up
     * on the next bind.
     */
    public void setData(List<ChampionPosition> data) {
        mData = data;
    }

    /**
     * Receives the positions of icon taps from every row except the last.
     */
    public void setItemClick(OnItemClick itemClick) {
        mItemClick = itemClick;
    }

    @NonNull
    @Override
    public ChampionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.es_item_champion,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChampionAdapter.ViewHolder holder, final int position) {

        // An out-of-range or null entry returns early and leaves the recycled holder showing
        // whatever it showed before.
        if (position < 0 || position >= mData.size()) {
            return;
        }

        ChampionPosition data = mData.get(position);
        if (data == null) {
            return;
        }

        // Positions 0, 1 and 2 map to es_no1, es_no2 and es_no3. Every other row must be set to
        // GONE explicitly, because a recycled holder may still show a badge.
        if (position == 0) {
            holder.ivNo.setVisibility(View.VISIBLE);
            holder.ivNo.setImageResource(R.drawable.es_no1);
        } else if (position == 1) {
            holder.ivNo.setVisibility(View.VISIBLE);
            holder.ivNo.setImageResource(R.drawable.es_no2);
        } else if (position == 2) {
            holder.ivNo.setVisibility(View.VISIBLE);
            holder.ivNo.setImageResource(R.drawable.es_no3);
        } else {
            holder.ivNo.setVisibility(View.GONE);
        }

        holder.tvName.setText(data.getMember());

        holder.tvChange.setText(String.valueOf(data.getChg()));

        holder.tvPosition.setText(String.valueOf(data.getQty()));

        // Only a strictly positive change gets the up colour. For example, chg 5 is drawn up,
        // while 0 and -3 are both drawn in the down colour.
        if(data.getChg() > 0){
            holder.tvChange.setTextColor(mContext.getResources().getColor(R.color.es_priceUpColor));
        }else{
            holder.tvChange.setTextColor(mContext.getResources().getColor(R.color.es_priceDownColor));
        }

        // The last row hides its icon with INVISIBLE, which keeps the icon's space. Both branches
        // set all three fake-bold flags, because a holder may move between the last row and other
        // rows.
        if (position == mData.size() - 1) {
            holder.etvPic.setVisibility(View.INVISIBLE);
            holder.tvName.getPaint().setFakeBoldText(true);
            holder.tvPosition.getPaint().setFakeBoldText(true);
            holder.tvChange.getPaint().setFakeBoldText(true);

        } else {
            holder.etvPic.setVisibility(View.VISIBLE);
            holder.tvName.getPaint().setFakeBoldText(false);
            holder.tvPosition.getPaint().setFakeBoldText(false);
            holder.tvChange.getPaint().setFakeBoldText(false);

            // The listener captures the position as it was at bind time and forwards it unchanged.
            holder.etvPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClick.clickChampionItem(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface OnItemClick {
        void clickChampionItem(int position);
    }
}
