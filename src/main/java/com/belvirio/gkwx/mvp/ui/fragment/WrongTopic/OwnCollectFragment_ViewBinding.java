/*
 * Binds OwnCollectFragment's loading layout and recycler view fields from the inflated view by id.
 * Binding fails at once if either id is missing or has the wrong type. unbind nulls both fields
 * and drops the target, so it can run only once.
 */
package com.belvirio.gkwx.mvp.ui.fragment.WrongTopic;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class OwnCollectFragment_ViewBinding implements Unbinder {
    private OwnCollectFragment target;

    public OwnCollectFragment_ViewBinding(OwnCollectFragment target, View source) {
        this.target = target;

        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", LRecyclerView.class);
    }

    @Override
    public void unbind() {
        OwnCollectFragment target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadingLayout = null;
        target.mRecyclerView = null;
    }
}
