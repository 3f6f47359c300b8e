/*
 * Shows the crash records from EsDataApi.getException() as a list of titles in a RecyclerView and
 * tracks one selected row. Tapping a row stores its position and rebinds every row, so the
 * selected row gets a different skin color and getSelectItem returns its record. refreshDailyList
 * reloads the list and clears the selection but does not notify the view, so the caller must
 * trigger a redraw.
 */
package com.zenbenia.ui.common.setting.about;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbenia.data.api.EsDataApi;
import com.zenbenia.data.common.bean.CrashData;
import com.zenbenia.ui.R;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

/**
 * 上传错误日志, Adapter.
 */
public class EsDailyInfoAdapter extends RecyclerView.Adapter<EsDailyInfoAdapter.ViewHolder> {

    private final Context mContext;
    private List<CrashData> mDailyList;
    /**
     * A value of -1 means nothing is selected, and any other value is an index into mDailyList.
     */
    private int mSelectPosition = -1;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_content;
        public LinearLayout ll_main;

        public ViewHolder(View view) {
            super(view);
            ll_main = view.findViewById(R.id.es_item_daily_info_ll_main);
            tv_content = view.findViewById(R.id.es_item_daily_info_tv_content);
        }
    }

    public EsDailyInfoAdapter(Context context) {
        mContext = context;
        mDailyList = EsDataApi.getException();
    }

    /**
     * Returns null for a position past the end, but a negative position would still throw.
     */
    private CrashData getItem(int position) {
        if (position < mDailyList.size()) {
            return mDailyList.get(position);
        }

        return null;
    }

    /**
     * 刷新日志列表.
     */
    public void refreshDailyList() {
        // The selection is reset before the reload because the old index may not exist in the new
        // list.
        mSelectPosition = -1;
        mDailyList = EsDataApi.getException();
    }

    /**
     * 获取选中item.
     */
    public CrashData getSelectItem() {
        if (mSelectPosition == -1) {
            return null;
        } else {
            // Relies on the stored position still being inside the current list.
            return mDailyList.get(mSelectPosition);
        }
    }

    /**
     * 清空数据.
     */
    public void clear() {
        mSelectPosition = -1;
        // This empties the list object the adapter already holds and then redraws, leaving the
        // selection at -1 and the item count at 0.
        mDailyList.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.es_item_daily_info, parent, false);

        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder viewHolder,
                                 @SuppressLint("RecyclerView") final int position) {
        if (position >= getItemCount()) {
            return;
        }

        final CrashData crashData = getItem(position);
        if (crashData == null) {
            return;
        }

        viewHolder.tv_content.setText(crashData.getTitle());
        // A new listener is set on every bind because holders are recycled. Each listener captures
        // the position the row had when it was bound.
        viewHolder.ll_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectPosition = position;
                // Rebinding every row lets the previously selected row lose its highlight as well.
                notifyDataSetChanged();
            }
        });

        // Both branches set a color because a recycled holder keeps whatever color it was last
        // given.
        if (position == mSelectPosition) {
            viewHolder.tv_content.setTextColor(SkinCompatResources.getColor(mContext, R.color.es_upload_daily_selected_file));
        } else {
            viewHolder.tv_content.setTextColor(SkinCompatResources.getColor(mContext, R.color.es_upload_daily_select_file));
        }
    }

    @Override
    public int getItemCount() {
        return mDailyList.size();
    }
}
