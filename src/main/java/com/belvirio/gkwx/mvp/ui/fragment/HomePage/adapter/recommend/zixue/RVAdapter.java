/*
 * Base RecyclerView adapter for one row layout: subclasses supply the layout id and the binding,
 * while this class holds the list, inflates rows and forwards row clicks, with the clicked item,
 * to one optional listener. dispatchClick is public so other adapters that show slices of the same
 * data can route their clicks through it.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage.adapter.recommend.zixue;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用列表适配器：一种条目布局，子类负责绑定；点条目回调 OnItemClickListener（带条目数据）。
 */
public abstract class RVAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    public interface OnItemClickListener<T> {
        void onItemClick(RecyclerViewHolder holder, int position, T o);
    }

    /**
     * Starts empty and is never null after setData; the caller's list is held as is, so later
     * changes to it show only after a notify.
     */
    protected List<T> data = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;

    public void setData(List<T> data) {
        // A null list is replaced by an empty one, so getItemCount and data.get never see null.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return data;
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        onItemClickListener = listener;
    }

    protected abstract int getLayoutId();

    protected abstract void bind(RecyclerViewHolder holder, int position, T item);

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        T item = data.get(position);
        bind(holder, position, item);
        // The lambda keeps the position from bind time; the bounds check in dispatchClick covers
        // it going stale after the list shrinks.
        holder.itemView.setOnClickListener(v -> dispatchClick(holder, position));
    }

    /** 把第 position 条的点击交给监听者。 */
    public void dispatchClick(RecyclerViewHolder holder, int position) {
        // Clicks are dropped when no listener is set or the position lies outside the current
        // list.
        if (onItemClickListener != null && position >= 0 && position < data.size()) {
            onItemClickListener.onItemClick(holder, position, data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
