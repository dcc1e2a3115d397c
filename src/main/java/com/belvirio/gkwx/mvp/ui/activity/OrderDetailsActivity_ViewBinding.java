/*
 * Binds OrderDetailsActivity's loading layout, title and list to views found by id, and sends
 * back-icon clicks to onClick along with the clicked view. Each lookup is required, so the
 * activity's layout must already be set. unbind clears these references and the listener, and may
 * run only once.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
    private OrderDetailsActivity target;

    private View view7f0a03ef;

    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
        // Without an explicit root, the activity's window decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        // Kept so unbind can detach the listener from the same view.
        view7f0a03ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is forwarded because the activity's onClick switches on its id.
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OrderDetailsActivity target = this.target;
        // target is cleared before the fields, so calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadingLayout = null;
        target.tvTitle = null;
        target.recyclerView = null;

        view7f0a03ef.setOnClickListener(null);
        view7f0a03ef = null;
    }
}
