/*
 * Connects a RecordCourseActivity's title text, tab layout and lazy view pager to its fields,
 * sends back-button clicks to its onClick, and clears them all on unbind. Each lookup throws at
 * bind time if the view is missing or has another type, so the layout must contain all four ids.
 * unbind may run only once.
 */
package com.belvirio.gkwx.mvp.ui.activity.RecordCourse;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.belvirio.gkwx.R;
import com.jess.arms.base.LazyViewPager;

public class RecordCourseActivity_ViewBinding implements Unbinder {
  private RecordCourseActivity target;

  /**
   * Holds the iv_back view so unbind can detach its click listener.
   */
  private View view2131362799;

  public RecordCourseActivity_ViewBinding(RecordCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecordCourseActivity_ViewBinding(final RecordCourseActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", LazyViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131362799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    RecordCourseActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind hit this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    view2131362799.setOnClickListener(null);
    view2131362799 = null;
  }
}
