/*
 * Connects the replay QaLayoutController's question list and input layout to views under the
 * source view, and unbind nulls both and the controller reference; no click handlers are bound.
 */
package com.belvirio.gkwx.app.cclive.controller.replay;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;

public class QaLayoutController_ViewBinding implements Unbinder {
    private QaLayoutController target;

    public QaLayoutController_ViewBinding(QaLayoutController target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or has the wrong type, so a layout lacking
        // either view stops construction.
        target.mQaList = Utils.findRequiredViewAsType(source, R.id.rv_qa_container, "field 'mQaList'", RecyclerView.class);
        target.mInputLayout = Utils.findRequiredViewAsType(source, R.id.rl_qa_input_layout, "field 'mInputLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        QaLayoutController target = this.target;
        // Rejects a repeated unbind, since the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mQaList = null;
        target.mInputLayout = null;
    }
}
