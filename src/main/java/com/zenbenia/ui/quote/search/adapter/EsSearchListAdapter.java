/*
 * Binds each contract's name and number into a row of a RecyclerView list. The list is set from
 * outside through setContractArrayList. Each ViewHolder is its own click and long-click listener
 * and forwards the adapter position to the ISearchListItemListener when one is set.
 */
package com.zenbenia.ui.quote.search.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenbenia.data.common.bean.Contract;
import com.zenbenia.ui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The search results: each contract's name and number; taps go to the listener when one is set.
 */
public class EsSearchListAdapter extends RecyclerView.Adapter<EsSearchListAdapter.ViewHolder> {

    /**
     * Starts empty, so the adapter shows no rows before a list is given.
     */
    private List<Contract> mContractArrayList = new ArrayList<>();
    private ISearchListItemListener mListener;

    public void setISearchListItemListener(ISearchListItemListener listener) {
        mListener = listener;
    }

    /**
     * The list is kept as given; the setter does not notify the RecyclerView, so the shown rows
     * change only after a notify call. A null list makes getItemCount throw.
     */
    public void setContractArrayList(List<Contract> list) {
        mContractArrayList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.es_item_search_contract, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Contract contract = mContractArrayList.get(position);
        holder.mTvName.setText(contract.getContractName());
        holder.mTvNo.setText(contract.getContractNo());
    }

    @Override
    public int getItemCount() {
        return mContractArrayList.size();
    }

    /**
     * An inner class, so it reaches the adapter's current listener at click time rather than one
     * captured when the row was built.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        final TextView mTvName;
        final TextView mTvNo;

        ViewHolder(View view) {
            super(view);
            mTvName = view.findViewById(R.id.es_item_search_contract_tv_name);
            mTvNo = view.findViewById(R.id.es_item_search_contract_tv_no);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                // The position comes from getAdapterPosition, which can be
                // RecyclerView.NO_POSITION while the row is being removed. It is passed on
                // unchecked.
                mListener.onClick(v, getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (mListener != null) {
                mListener.onLongClick(v, getAdapterPosition());
            }
            // Returns true, so the long press is consumed, only when a listener handled it; with
            // no listener the press is reported as not handled.
            return mListener != null;
        }
    }

    public interface ISearchListItemListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }
}
