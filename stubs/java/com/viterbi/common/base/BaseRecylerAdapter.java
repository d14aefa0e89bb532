// Stand-in for the company base library (com.viterbi.common): list adapter binding items through convert.
package com.viterbi.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecylerAdapter<T> extends RecyclerView.Adapter<MyRecylerViewHolder> {
    public interface OnItemClickListener<T> {
        void onItemClick(View view, int position, T data);
    }

    /** The button listener some adapters keep; nothing calls it. */
    public interface OnButtonClickListener {
    }

    protected List<T> mDatas;
    private final Context context;
    private final int itemLayoutId;
    private OnItemClickListener<T> listener;

    /** Keeps the given list itself (a null one becomes empty), so the caller's changes show after a notify. */
    public BaseRecylerAdapter(Context context, List<T> mDatas, int itemLayoutId) {
        this.context = context;
        this.mDatas = mDatas == null ? new ArrayList<>() : mDatas;
        this.itemLayoutId = itemLayoutId;
    }

    public abstract void convert(MyRecylerViewHolder holder, int position);

    public void setOnItemClickLitener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }

    /** Replaces the items with the given ones; the list may be null, or the adapter's own list. */
    public void addAllAndClear(List<T> list) {
        List<T> items = list == null ? new ArrayList<>() : new ArrayList<>(list);
        mDatas.clear();
        mDatas.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public MyRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyRecylerViewHolder holder = new MyRecylerViewHolder(LayoutInflater.from(context).inflate(itemLayoutId, parent, false));
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (listener != null) {
                listener.onItemClick(v, position, mDatas.get(position));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(MyRecylerViewHolder holder, int position) {
        convert(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
