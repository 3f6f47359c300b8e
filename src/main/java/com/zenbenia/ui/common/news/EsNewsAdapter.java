package com.zenbenia.ui.common.news;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenbenia.data.common.bean.NewsItem;
import com.zenbenia.ui.R;

import java.util.List;

/**
 * The news list: title, time and text of each item, and its picture (a placeholder) when it has
 * one; tapping the picture reports it.
 */
public class EsNewsAdapter extends RecyclerView.Adapter<EsNewsAdapter.ViewHolder> {

    private final List<NewsItem> mData;
    private final OnPicClick mPicClick;

    public EsNewsAdapter(List<NewsItem> data, OnPicClick picClick) {
        mData = data;
        mPicClick = picClick;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvTime;
        final TextView tvText;
        final ImageView ivPic;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.es_item_news_tv_title);
            tvTime = itemView.findViewById(R.id.es_item_news_tv_time);
            tvText = itemView.findViewById(R.id.es_item_news_tv_text);
            ivPic = itemView.findViewById(R.id.es_item_news_iv_pic);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.es_item_news, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NewsItem item = mData.get(position);
        holder.tvTitle.setText(item.getTitle());
        holder.tvTime.setText(item.getTime());
        holder.tvText.setText(item.getText());
        holder.ivPic.setVisibility(item.getPic() == null ? View.GONE : View.VISIBLE);
        holder.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPicClick.onPicClick();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface OnPicClick {
        void onPicClick();
    }
}
