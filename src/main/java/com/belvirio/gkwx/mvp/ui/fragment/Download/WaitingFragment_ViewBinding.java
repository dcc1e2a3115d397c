/*
 * Connects WaitingFragment's three bound fields to views in the inflated layout and clears them
 * again. The constructor looks each id up in the source view and casts it to the field's type. A
 * missing or mismatched view fails at bind time, not later. unbind nulls the fields and its own
 * target, so a second unbind throws IllegalStateException.
 */
package com.belvirio.gkwx.mvp.ui.fragment.Download;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;

public class WaitingFragment_ViewBinding implements Unbinder {
    private WaitingFragment target;

    public WaitingFragment_ViewBinding(WaitingFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        WaitingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.llData = null;
        target.llNoData = null;
    }
}
