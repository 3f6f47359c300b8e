/*
 * Binds each Contract to a row through Holder. The static price and priceColor helpers format and
 * colour values, and they can be called without an adapter. The percent and turnover flags are
 * switched by setters that redraw every row. Taps and long taps go to one OnItemListener with the
 * row's adapter position.
 */
package com.zenbenia.ui.quote;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenbenia.data.common.bean.Contract;
import com.zenbenia.ui.R;
import com.zenbenia.ui.data.quote.EsFavoriteListData;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

/**
 * Rows of contracts with their quotes: name (marked when a favourite), last price, change or
 * change percent, position or turnover. The quote tab, the sort screen and the favourites use it.
 */
public class EsQuoteListAdapter extends RecyclerView.Adapter<EsQuoteListAdapter.Holder> {

    public interface OnItemListener {
        void onItemClick(int position);

        void onItemLongClick(int position);
    }

    private final Context mContext;
    private List<Contract> mContracts;
    private boolean mShowPercent;
    private boolean mShowTurnover;
    private OnItemListener mListener;

    public EsQuoteListAdapter(Context context, List<Contract> contracts) {
        mContext = context;
        // Keeps the caller's list itself, so changes the caller makes to it appear after a notify.
        mContracts = contracts;
    }

    public void setContracts(List<Contract> contracts) {
        mContracts = contracts;
        notifyDataSetChanged();
    }

    public void setShowPercent(boolean showPercent) {
        mShowPercent = showPercent;
        notifyDataSetChanged();
    }

    public void setShowTurnover(boolean showTurnover) {
        mShowTurnover = showTurnover;
        notifyDataSetChanged();
    }

    public void setOnItemListener(OnItemListener listener) {
        mListener = listener;
    }

    /**
     * A price with as many decimals as the commodity's tick size has.
     */
    public static String price(double value, Contract contract) {
        // Example: a tick of 0.50 strips to 0.5, giving scale 1 and the format "%.1f". A tick of
        // 10 strips to 1E+1 with scale -1, which Math.max lifts to 0, giving "%.0f".
        int scale = BigDecimal.valueOf(contract.getCommodity().getTickSize()).stripTrailingZeros().scale();
        // Locale.US keeps the dot as decimal separator whatever the device's locale.
        return String.format(Locale.US, "%." + Math.max(scale, 0) + "f", value);
    }

    /**
     * The colour of a price that moved by change: up, down or unchanged.
     */
    public static int priceColor(Context context, double change) {
        // A change of exactly zero takes the toolbar text colour.
        return context.getColor(change > 0 ? R.color.es_priceUpColor
                : change < 0 ? R.color.es_priceDownColor : R.color.es_toolbar_text);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.es_item_quote_list, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Contract contract = mContracts.get(position);
        String name = contract.getContractName();
        holder.mTvName.setText(EsFavoriteListData.getInstance().isFavoriteContract(contract)
                ? mContext.getString(R.string.es_quote_favorite_mark, name) : name);
        // One colour, taken from the change, is used for both last price and change, so the two
        // always agree on direction.
        int color = priceColor(mContext, contract.getChange());
        holder.mTvLast.setText(price(contract.getLastPrice(), contract));
        holder.mTvLast.setTextColor(color);
        // %% prints a literal percent sign, so a percent of 1.234 shows as "1.23%". The plain
        // change uses the tick-size decimals.
        holder.mTvChange.setText(mShowPercent
                ? String.format(Locale.US, "%.2f%%", contract.getChangePercent())
                : price(contract.getChange(), contract));
        holder.mTvChange.setTextColor(color);
        // Turnover is rounded to a whole number, so 1234.6 shows as "1235". Position is shown as
        // is.
        holder.mTvHold.setText(mShowTurnover
                ? String.format(Locale.US, "%.0f", contract.getTurnover())
                : String.valueOf(contract.getPosition()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return mContracts == null ? 0 : mContracts.size();
    }

    class Holder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        final TextView mTvName;
        final TextView mTvLast;
        final TextView mTvChange;
        final TextView mTvHold;

        Holder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.es_item_quote_tv_name);
            mTvLast = itemView.findViewById(R.id.es_item_quote_tv_last);
            mTvChange = itemView.findViewById(R.id.es_item_quote_tv_change);
            mTvHold = itemView.findViewById(R.id.es_item_quote_tv_hold);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is NO_POSITION while the row is being removed or the data changed
            // before the next layout, and such taps are ignored.
            if (mListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                mListener.onItemClick(getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (mListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                mListener.onItemLongClick(getAdapterPosition());
            }
            // Returns true even without a listener, so the long press is consumed and no click
            // follows it.
            return true;
        }
    }
}
