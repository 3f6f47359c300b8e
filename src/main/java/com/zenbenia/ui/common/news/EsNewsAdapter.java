package com.zenbenia.ui.common.news;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenbenia.data.common.bean.NewsItem;
import com.zenbenia.ui.R;

import java.util.List;

/**
 * The news list: each item's title, time and text, and its picture (a placeholder) if it has one,
 * which takes the given click.
 */
public class EsNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<NewsItem> mData;
    private final View.OnClickListener mPicClick;

    public EsNewsAdapter(List<NewsItem> data, View.OnClickListener picClick) {
        mData = data;
        mPicClick = picClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.es_item_news, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NewsItem item = mData.get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.es_item_news_tv_title)).setText(item.getTitle());
        ((TextView) view.findViewById(R.id.es_item_news_tv_time)).setText(item.getTime());
        ((TextView) view.findViewById(R.id.es_item_news_tv_text)).setText(item.getText());
        View pic = view.findViewById(R.id.es_item_news_iv_pic);
        pic.setVisibility(item.getPic() == null ? View.GONE : View.VISIBLE);
        pic.setOnClickListener(mPicClick);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
