/*
 * Connects IntroLayoutController's title text and content layout to views found under the source
 * view, and unbind nulls both fields again.
 */
package com.belvirio.gkwx.app.cclive.controller;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;

public class IntroLayoutController_ViewBinding implements Unbinder {
    private IntroLayoutController target;

    public IntroLayoutController_ViewBinding(IntroLayoutController target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view has another type, so a layout
        // lacking either view stops construction.
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_intro_title, "field 'title'", TextView.class);
        target.content_layer = Utils.findRequiredViewAsType(source, R.id.content_layer, "field 'content_layer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        IntroLayoutController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind hit the check above.
        this.target = null;

        target.title = null;
        target.content_layer = null;
    }
}
