/*
 * Connects GrowingFamilyFragment's five view fields to views found by id in the inflated layout,
 * and clears them again. The constructor looks up each id as a required view of the declared type,
 * so a missing id or a wrong type fails at bind time with the field's name in the message. unbind
 * may run only once: it nulls the stored target first, so a second call throws
 * IllegalStateException, and then sets every bound field back to null.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.mvp.ui.view.MyRecyclerView;

public class GrowingFamilyFragment_ViewBinding implements Unbinder {
    private GrowingFamilyFragment target;

    public GrowingFamilyFragment_ViewBinding(GrowingFamilyFragment target, View source) {
        this.target = target;

        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
        target.recyTypes = Utils.findRequiredViewAsType(source, R.id.recy_types, "field 'recyTypes'", RecyclerView.class);
        target.rvLists = Utils.findRequiredViewAsType(source, R.id.rv_lists, "field 'rvLists'", MyRecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.loadingData = Utils.findRequiredViewAsType(source, R.id.loading_data, "field 'loadingData'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        GrowingFamilyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadingLayout = null;
        target.recyTypes = null;
        target.rvLists = null;
        target.mSwipeRefreshLayout = null;
        target.loadingData = null;
    }
}
