// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): added to a RecyclerView with
// addOnItemTouchListener, it receives clicks on the child views a BaseViewHolder registered.
package com.chad.library.adapter.base.listener;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemChildClickListener implements RecyclerView.OnItemTouchListener {
    public abstract void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position);

    /** A tap on a whole item; nothing by default. */
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (rv.getAdapter() instanceof BaseQuickAdapter) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).attachTouchChildListener(this);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
