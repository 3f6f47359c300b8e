/*
 * Binds each option tactic to a row that shows its name and description. Tapping the row starts
 * the tactic order screen with the tactic's name as its one extra. The list passed in is kept by
 * reference, so its size and order are what the rows show.
 */
package com.zenbenia.ui.quote.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenbenia.ui.R;
import com.zenbenia.ui.common.bean.EsOpTactic;
import com.zenbenia.ui.quote.option.EsTacticOrderActivity;

import java.util.List;

/**
 * The option tactics, each with its description; a tap opens the tactic's order screen.
 */
public class EsTacticListAdapter extends RecyclerView.Adapter<EsTacticListAdapter.ViewHolder> {

    private final Context mContext;
    private final List<EsOpTactic> mTactics;

    public EsTacticListAdapter(Context context, List<EsOpTactic> tactics) {
        mContext = context;
        mTactics = tactics;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.es_item_tactic, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final EsOpTactic tactic = mTactics.get(position);
        holder.mTvName.setText(tactic.getName());
        holder.mTvDescription.setText(tactic.getDescription());
        // The listener is replaced on every bind because holders are reused; the captured tactic
        // is the one at this position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order screen receives only the tactic's name, so that string is what
                // identifies the tactic there.
                mContext.startActivity(new Intent(mContext, EsTacticOrderActivity.class)
                        .putExtra(EsTacticOrderActivity.KEY_TACTIC_NAME, tactic.getName()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mTactics.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvName;
        final TextView mTvDescription;

        ViewHolder(View view) {
            super(view);
            // Views are looked up once per inflated row, not on every bind.
            mTvName = view.findViewById(R.id.es_item_tactic_tv_name);
            mTvDescription = view.findViewById(R.id.es_item_tactic_tv_description);
        }
    }
}
