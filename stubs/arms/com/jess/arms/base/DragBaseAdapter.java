// Stand-in for MVPArms (com.jess.arms): a RecyclerView adapter over a list for rows that may be dragged
// into a new order; it keeps the move listener its owner sets.
package com.jess.arms.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class DragBaseAdapter<T> extends RecyclerView.Adapter<DragBaseHolder> {
    protected Context mContext;
    protected final List<T> mDataList = new ArrayList<>();
    private OnItemMoveListener mItemMoveListener;

    public DragBaseAdapter(Context context) {
        this.mContext = context;
    }

    public abstract int getLayoutId();

    public abstract void onBindItemHolder(DragBaseHolder holder, int position);

    @Override
    public DragBaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DragBaseHolder(LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(DragBaseHolder holder, int position) {
        onBindItemHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public List<T> getmDataList() {
        return mDataList;
    }

    /** Replaces the rows with a copy of list. */
    public void setDataList(Collection<T> list) {
        mDataList.clear();
        if (list != null) mDataList.addAll(list);
        notifyDataSetChanged();
    }

    public void setmItemMoveListener(OnItemMoveListener listener) {
        this.mItemMoveListener = listener;
    }

    public interface OnItemMoveListener {
        void onItemMove(int from, int to);
    }
}
