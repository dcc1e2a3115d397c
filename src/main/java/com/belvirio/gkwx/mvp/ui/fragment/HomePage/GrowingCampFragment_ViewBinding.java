/*
 * Wires a GrowingCampFragment to the views of its inflated layout. The constructor looks up each
 * required view by id, stores it in the fragment's fields, and attaches debounced click listeners
 * that all forward to the fragment's single onViewClicked(View), so that handler must tell the six
 * sources apart by the view it receives. The clickable views are also kept in this object's own
 * fields so unbind() can detach their listeners. unbind() clears the fragment's view fields and
 * listeners and may run only once; a second call throws IllegalStateException.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.NoViewPager;

public class GrowingCampFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind(); a null value marks the bindings as already
     * cleared.
     */
    private GrowingCampFragment target;
    /**
     * Held only so unbind() can remove the click listener from the ll_fm view; the other five View
     * fields do the same for their ids.
     */
    private View llFmView;
    private View rlFmView;
    private View rlUpView;
    private View rlFamilyView;
    private View rlSafeView;
    private View rlYoungView;

    public GrowingCampFragment_ViewBinding(GrowingCampFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not a
        // NoViewPager; the quoted text names this binding in that error.
        target.mviewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mviewPager'", NoViewPager.class);
        // ll_fm is both stored in a fragment field and given a click handler, so it is looked up
        // once here and cast separately on the next line.
        View view = Utils.findRequiredView(source, R.id.ll_fm, "field 'llFm' and method 'onViewClicked'");
        target.llFm = Utils.castView(view, R.id.ll_fm, "field 'llFm'", LinearLayout.class);
        llFmView = view;
        // DebouncingOnClickListener ignores further clicks until the previous one has been handled
        // and clicks are re-enabled on the main thread, so a rapid double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
        target.fmTv = Utils.findRequiredViewAsType(source, R.id.tv_fm, "field 'fmTv'", TextView.class);
        target.home_tv = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'home_tv'", TextView.class);
        target.safe_tv = Utils.findRequiredViewAsType(source, R.id.tv_safe, "field 'safe_tv'", TextView.class);
        target.young_tv = Utils.findRequiredViewAsType(source, R.id.tv_young, "field 'young_tv'", TextView.class);
        target.indicator0 = Utils.findRequiredView(source, R.id.tab_indicator_0, "field 'indicator0'");
        target.indicator1 = Utils.findRequiredView(source, R.id.tab_indicator_1, "field 'indicator1'");
        target.indicator2 = Utils.findRequiredView(source, R.id.tab_indicator_2, "field 'indicator2'");
        target.indicator3 = Utils.findRequiredView(source, R.id.tab_indicator_3, "field 'indicator3'");
        target.indicator4 = Utils.findRequiredView(source, R.id.tab_indicator_4, "field 'indicator4'");
        target.tabBar = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'tabBar'", RelativeLayout.class);
        // rl_fm and the other rl_ views below get click handlers only; no fragment field holds
        // them, so this object's field is the only reference unbind() can use.
        View view2 = Utils.findRequiredView(source, R.id.rl_fm, "method 'onViewClicked'");
        rlFmView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.rl_up, "method 'onViewClicked'");
        rlUpView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.rl_family, "method 'onViewClicked'");
        rlFamilyView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.rl_safe, "method 'onViewClicked'");
        rlSafeView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.rl_young, "method 'onViewClicked'");
        rlYoungView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        GrowingCampFragment target = this.target;
        // Clearing this.target right after this check makes any later unbind() call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view references lets the old view hierarchy be garbage-collected
        // while the fragment instance itself lives on.
        target.mviewPager = null;
        target.llFm = null;
        target.titleTv = null;
        target.fmTv = null;
        target.home_tv = null;
        target.safe_tv = null;
        target.young_tv = null;
        target.indicator0 = null;
        target.indicator1 = null;
        target.indicator2 = null;
        target.indicator3 = null;
        target.indicator4 = null;
        target.tabBar = null;

        // Each listener captures target, so it is removed from its view before the reference is
        // dropped; otherwise the view would keep the fragment reachable.
        llFmView.setOnClickListener(null);
        llFmView = null;
        rlFmView.setOnClickListener(null);
        rlFmView = null;
        rlUpView.setOnClickListener(null);
        rlUpView = null;
        rlFamilyView.setOnClickListener(null);
        rlFamilyView = null;
        rlSafeView.setOnClickListener(null);
        rlSafeView = null;
        rlYoungView.setOnClickListener(null);
        rlYoungView = null;
    }
}
