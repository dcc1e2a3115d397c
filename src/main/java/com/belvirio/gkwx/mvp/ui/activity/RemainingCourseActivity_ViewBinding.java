/*
 * Connects RemainingCourseActivity's annotated fields to views looked up by id under a root view.
 * It installs debounced click listeners on tv_rigth_1 and iv_back, and both listeners forward to
 * the activity's onClick. unbind reverses all of this and may be called only once per binding.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.LazyViewPager;

public class RemainingCourseActivity_ViewBinding implements Unbinder {
  private RemainingCourseActivity target;

  private View tvRigth1View;

  private View ivBackView;

  public RemainingCourseActivity_ViewBinding(RemainingCourseActivity target) {
    // The one-argument form uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public RemainingCourseActivity_ViewBinding(final RemainingCourseActivity target, View source) {
    this.target = target;

    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // tv_rigth_1 is both a field and a click target, so it is found once as a plain View, kept for
    // unbind, and then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_rigth_1, "field 'tvRigth_1' and method 'onClick'");
    target.tvRigth_1 = Utils.castView(view, R.id.tv_rigth_1, "field 'tvRigth_1'", TextView.class);
    tvRigth1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", LazyViewPager.class);
    target.tVTotalCourse = Utils.findRequiredViewAsType(source, R.id.tv_total_course, "field 'tVTotalCourse'", TextView.class);
    // iv_back has no field. It is kept only so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RemainingCourseActivity target = this.target;
    // target is set to null right after the check, so a second unbind call throws instead of
    // clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.tvTitle = null;
    target.tvRigth_1 = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tVTotalCourse = null;

    // Removing the listeners stops the views from keeping references to the activity through the
    // anonymous classes.
    tvRigth1View.setOnClickListener(null);
    tvRigth1View = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
