/*
 * Binds OrderListActivity's title, tab layout and lazy pager to views found by id, and sends
 * back-icon clicks to the activity's no-argument onClick. Each lookup is required, so the layout
 * must already exist. unbind clears these references and detaches the listener, and only one call
 * is allowed.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.LazyViewPager;

public class OrderListActivity_ViewBinding implements Unbinder {
    private OrderListActivity target;

    private View view7f0a03ef;

    public OrderListActivity_ViewBinding(OrderListActivity target) {
        // With only the activity given, lookups start from its window decor view.
        this(target, target.getWindow().getDecorView());
    }

    public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", LazyViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        // Kept so unbind can detach the listener from this same view.
        view7f0a03ef = view;
        // The debouncing listener ignores repeat clicks until the main thread re-enables it, so
        // rapid taps close the screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        OrderListActivity target = this.target;
        // Nulling target first makes a second unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tabLayout = null;
        target.viewPager = null;

        view7f0a03ef.setOnClickListener(null);
        view7f0a03ef = null;
    }
}
