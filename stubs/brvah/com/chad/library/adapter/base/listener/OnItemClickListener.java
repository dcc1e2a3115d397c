// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): added to a RecyclerView with
// addOnItemTouchListener, it receives clicks on whole items.
package com.chad.library.adapter.base.listener;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {
    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    /** A long press on an item; nothing by default. */
    public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (rv.getAdapter() instanceof BaseQuickAdapter) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).attachTouchItemListener(this);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
