/*
 * Binds ZXingActivity's light button field and routes clicks on four views (light, open image,
 * back and history) to the activity's single onClick, which switches on the view id. Only btnLight
 * is stored in the activity; the other three views are kept here only so unbind can remove their
 * listeners. A missing view makes construction fail, and unbind clears everything once and throws
 * if called again.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;

public class ZXingActivity_ViewBinding implements Unbinder {
    private ZXingActivity target;

    private View btnLightView;
    private View btnOpenimgView;
    private View ivBackView;
    private View tvHistroryView;

    public ZXingActivity_ViewBinding(ZXingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ZXingActivity_ViewBinding(final ZXingActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so an error for a missing view says
        // what depended on it.
        view = Utils.findRequiredView(source, R.id.btn_light, "field 'btnLight' and method 'onClick'");
        target.btnLight = Utils.castView(view, R.id.btn_light, "field 'btnLight'", Button.class);
        btnLightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view p0 is passed along so onClick can tell the four views apart by
                // id.
                target.onClick(p0);
            }
        });
        // Listener-only binding: no activity field is set for this view.
        view = Utils.findRequiredView(source, R.id.btn_openimg, "method 'onClick'");
        btnOpenimgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_histrory, "method 'onClick'");
        tvHistroryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ZXingActivity target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnLight = null;

        // Removing each listener releases the anonymous callbacks, which hold the activity.
        btnLightView.setOnClickListener(null);
        btnLightView = null;
        btnOpenimgView.setOnClickListener(null);
        btnOpenimgView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvHistroryView.setOnClickListener(null);
        tvHistroryView = null;

    }
}
