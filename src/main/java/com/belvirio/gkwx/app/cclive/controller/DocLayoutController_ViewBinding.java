/*
 * Fills the document view field of DocLayoutController from a source view, and unbind nulls that
 * field and drops the controller reference.
 */
package com.belvirio.gkwx.app.cclive.controller;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bokecc.sdk.mobile.live.widget.DocView;
import com.belvirio.gkwx.R;

public class DocLayoutController_ViewBinding implements Unbinder {
    private DocLayoutController target;

    public DocLayoutController_ViewBinding(DocLayoutController target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view is not a DocView, so
        // construction fails on such a layout.
        target.mDocView = Utils.findRequiredViewAsType(source, R.id.live_doc, "field 'mDocView'", DocView.class);
    }

    @Override
    public void unbind() {
        DocLayoutController target = this.target;
        // A second unbind fails here because the first already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDocView = null;
    }
}
