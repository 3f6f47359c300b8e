/*
 * Lists strings inside a PopupWindow. The row at the preset index is highlighted, and a tap
 * reports the row index and closes the popup. setItemClick must supply both the popup and the
 * callback before any row is tapped, because the click handler uses both. Divider lines alternate
 * with the parity of the position.
 */
package com.zenbenia.ui.quote.champion;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenbenia.ui.R;
import com.zenbenia.ui.popupwindow.BottomRecyclerviewPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class EsBottomRvAdapter extends RecyclerView.Adapter<EsBottomRvAdapter.ViewHolder> {
    /**
     * Callback that receives the tapped index. It is set together with the popup in setItemClick.
     */
    public BottomRecyclerviewPopupWindow.onItemClick mOnItemClick;
    private List<String> mData = new ArrayList<>();

    private PopupWindow mPopupWindow;

    /**
     * -1 matches no position, so no row is highlighted until setSelectedIndex is called.
     */
    private int mSelected = -1;

    /**
     * Stores the list by reference without copying it.
     */
    public void setData(List<String> data){
        mData = data;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvValue;

        private View dividelineLeft;

        private View dividelineRight;

        public ViewHolder(View itemView) {
            super(itemView);
            tvValue = itemView.findViewById(R.id.es_item_bottom_choose);
            dividelineLeft = itemView.findViewById(R.id.es_item_bottom_divide_line_left);
            dividelineRight = itemView.findViewById(R.id.es_item_bottom_divide_line_right);
        }
    }

    @NonNull
    @Override
    public EsBottomRvAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.es_item_bottom_choose, parent , false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        if (position < 0 || position >= mData.size()) {
            return;
        }
        holder.tvValue.setText(mData.get(position));

        // The selected state is written on every bind, because recycled holders keep their
        // previous state.
        if(position == mSelected){
            holder.tvValue.setSelected(true);
        }else{
            holder.tvValue.setSelected(false);
        }

        holder.tvValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Highlights the tapped row at once. mSelected is not changed here, so a later
                // bind still uses the value from setSelectedIndex.
                holder.tvValue.setSelected(true);

                // The listener runs before the popup is dismissed.
                mOnItemClick.onClickItem(position);

                mPopupWindow.dismiss();

            }
        });
        // An even position shows only the right divider and an odd position only the left. For
        // example, 4 shows the right divider and 5 shows the left.
        if(position % 2 == 0){
            holder.dividelineLeft.setVisibility(View.INVISIBLE);
            holder.dividelineRight.setVisibility(View.VISIBLE);
        }else {
            holder.dividelineLeft.setVisibility(View.VISIBLE);
            holder.dividelineRight.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setItemClick(PopupWindow popupWindow,
                             BottomRecyclerviewPopupWindow.onItemClick onItemClick){
        mPopupWindow = popupWindow;
        mOnItemClick = onItemClick;
    }

    /**
     * The value is compared with the position in onBindViewHolder, so it takes effect on the next
     * bind.
     */
    public void setSelectedIndex(int selectedIndex) {
        mSelected = selectedIndex;
    }
}
