package com.zenbenia.ui.quote.search.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenbenia.data.common.bean.Contract;

import java.util.List;

/**
 * SKELETON: to be completed.
 */
public class EsSearchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public void setISearchListItemListener(ISearchListItemListener listener) {
    }

    public void setContractArrayList(List<Contract> list) {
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

    public interface ISearchListItemListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }
}
