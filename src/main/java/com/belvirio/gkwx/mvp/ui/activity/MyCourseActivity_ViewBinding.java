/*
 * Connects MyCourseActivity's tab strip, view pager and background layout to views found by id,
 * and sends back-icon clicks to the activity's no-argument onClick. Every lookup is required, so
 * construction must come after the activity's layout exists. unbind reverses each assignment and
 * may run only once.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.NoScollViewPager;

public class MyCourseActivity_ViewBinding implements Unbinder {
    private MyCourseActivity target;

    private View view7f0a03ef;

    public MyCourseActivity_ViewBinding(MyCourseActivity target) {
        // With only the activity given, its window decor view is the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public MyCourseActivity_ViewBinding(final MyCourseActivity target, View source) {
        this.target = target;

        View view;
        target.stlTab = Utils.findRequiredViewAsType(source, R.id.stl_tab, "field 'stlTab'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScollViewPager.class);
        target.background_rl = Utils.findRequiredViewAsType(source, R.id.background_rl, "field 'background_rl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        // Kept so unbind can remove the listener from this same view.
        view7f0a03ef = view;
        // The debouncing listener ignores further clicks until the main thread re-enables it, so
        // rapid repeated taps on back reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        MyCourseActivity target = this.target;
        // Clearing target first makes a second unbind throw here instead of writing to a released
        // activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stlTab = null;
        target.viewPager = null;
        target.background_rl = null;

        view7f0a03ef.setOnClickListener(null);
        view7f0a03ef = null;
    }
}
