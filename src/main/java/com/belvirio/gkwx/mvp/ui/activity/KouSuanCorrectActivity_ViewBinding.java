/*
 * Binds the five view fields of KouSuanCorrectActivity by id from a source view and clears them
 * again in unbind; the one-argument constructor uses the window's decor view as the source.
 * findRequiredViewAsType fails when an id is missing or its view has another type, so the layout
 * must hold all five views with matching classes.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;

public class KouSuanCorrectActivity_ViewBinding implements Unbinder {
    private KouSuanCorrectActivity target;

    public KouSuanCorrectActivity_ViewBinding(KouSuanCorrectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public KouSuanCorrectActivity_ViewBinding(KouSuanCorrectActivity target, View source) {
        this.target = target;

        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.iv_tack_search = Utils.findRequiredViewAsType(source, R.id.iv_tack_search, "field 'iv_tack_search'", ImageView.class);
        target.tv_tack_search = Utils.findRequiredViewAsType(source, R.id.tv_tack_search, "field 'tv_tack_search'", TextView.class);
        target.tv_search_record = Utils.findRequiredViewAsType(source, R.id.tv_search_record, "field 'tv_search_record'", TextView.class);
        target.rl_tixing = Utils.findRequiredViewAsType(source, R.id.rl_tixing, "field 'rl_tixing'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        KouSuanCorrectActivity target = this.target;
        // A second unbind throws here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_back = null;
        target.iv_tack_search = null;
        target.tv_tack_search = null;
        target.tv_search_record = null;
        target.rl_tixing = null;
    }
}
