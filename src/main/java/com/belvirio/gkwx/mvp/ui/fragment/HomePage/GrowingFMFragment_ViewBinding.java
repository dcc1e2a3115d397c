/*
 * Binds the five views GrowingFMFragment uses, found by id in its inflated layout, into the
 * fragment's fields; a missing or wrongly typed view makes the constructor throw. unbind() nulls
 * those fields so the fragment drops its view references, and a second call throws
 * IllegalStateException.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.ExpandTabView;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;

public class GrowingFMFragment_ViewBinding implements Unbinder {
    private GrowingFMFragment target;

    public GrowingFMFragment_ViewBinding(GrowingFMFragment target, View source) {
        this.target = target;

        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
        target.rvLists = Utils.findRequiredViewAsType(source, R.id.rv_lists, "field 'rvLists'", RecyclerView.class);
        target.expandTabview = Utils.findRequiredViewAsType(source, R.id.expand_tabview, "field 'expandTabview'", ExpandTabView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.datelayout = Utils.findRequiredViewAsType(source, R.id.dateloding, "field 'datelayout'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        GrowingFMFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any later unbind() fails the check above.
        this.target = null;

        target.loadingLayout = null;
        target.rvLists = null;
        target.expandTabview = null;
        target.mSwipeRefreshLayout = null;
        target.datelayout = null;
    }
}
