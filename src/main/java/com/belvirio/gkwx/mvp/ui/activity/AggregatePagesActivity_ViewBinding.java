/*
 * Connects AggregatePagesActivity's annotated view fields to views found by id, and clears them
 * again. The one-argument constructor searches the window's decor view. The two-argument one looks
 * up each required view by id and type, passing the field name for error messages. unbind nulls
 * the target and every field.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;

public class AggregatePagesActivity_ViewBinding implements Unbinder {
    private AggregatePagesActivity target;

    public AggregatePagesActivity_ViewBinding(AggregatePagesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AggregatePagesActivity_ViewBinding(AggregatePagesActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when a view is missing or of another type, naming the
        // field in the message.
        target.headerBg = Utils.findRequiredViewAsType(source, R.id.header_bg, "field 'headerBg'", FrameLayout.class);

        target.back_tv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'back_tv'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);

        target.tv_expand = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'tv_expand'", TextView.class);
        target.rv_subject_type = Utils.findRequiredViewAsType(source, R.id.rv_subject_type, "field 'rv_subject_type'", RecyclerView.class);

        target.rv_subject_list = Utils.findRequiredViewAsType(source, R.id.rv_subject_list, "field 'rv_subject_list'", RecyclerView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        AggregatePagesActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // After these assignments the activity's views are null, which is why its late callbacks
        // check headerBg or loading first.
        target.headerBg = null;
        target.back_tv = null;
        target.tv_title = null;
        target.tv_content = null;
        target.tv_expand = null;
        target.rv_subject_type = null;
        target.rv_subject_list = null;
        target.loading = null;
    }
}
