/*
 * Fills the replay DocLayoutController's document view from a source view, and unbind nulls it and
 * drops the controller reference.
 */
package com.belvirio.gkwx.app.cclive.controller.replay;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bokecc.sdk.mobile.live.widget.DocView;
import com.belvirio.gkwx.R;

public class DocLayoutController_ViewBinding implements Unbinder {
    private DocLayoutController target;

    public DocLayoutController_ViewBinding(DocLayoutController target, View source) {
        this.target = target;

        // Throws when live_doc is absent or not a DocView, so the controller never holds a view of
        // another type.
        target.mDocView = Utils.findRequiredViewAsType(source, R.id.live_doc, "field 'mDocView'", DocView.class);
    }

    @Override
    public void unbind() {
        DocLayoutController target = this.target;
        // A second unbind fails here because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDocView = null;
    }
}
