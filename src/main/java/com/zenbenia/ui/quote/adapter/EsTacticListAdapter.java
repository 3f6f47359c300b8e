package com.zenbenia.ui.quote.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zenbenia.ui.common.bean.EsOpTactic;

import java.util.List;

/**
 * SKELETON: to be completed.
 */
public class EsTacticListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public EsTacticListAdapter(Context context, List<EsOpTactic> tactics) {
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
