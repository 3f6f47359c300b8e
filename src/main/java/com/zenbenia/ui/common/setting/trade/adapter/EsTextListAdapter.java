/*
 * Shows a list of strings as simple one-line rows. Every row passes its taps to the one listener
 * given to the constructor.
 */
package com.zenbenia.ui.common.setting.trade.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of plain text (banks, transfer records), each tap going to the given listener.
 */
public class EsTextListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter keeps its own list, so later changes to the caller's list have no effect until
     * setRows is called again.
     */
    private final List<String> mRows = new ArrayList<>();
    private final View.OnClickListener mListener;

    public EsTextListAdapter(View.OnClickListener listener) {
        mListener = listener;
    }

    /**
     * Replaces all rows and redraws the whole list.
     */
    public void setRows(List<String> rows) {
        mRows.clear();
        mRows.addAll(rows);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        // Every row shares the same listener, which receives the tapped row view rather than a
        // position.
        view.setOnClickListener(mListener);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to hold
        // the row view.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(mRows.get(position));
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the adapter's own copy.
        return mRows.size();
    }
}
