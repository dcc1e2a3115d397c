/*
 * Connects the fragment to its inflated layout. The constructor finds the overlay, header label
 * and list by id, stores them in the fragment's fields, and hooks the rl_choose row to onClick
 * through a debouncing listener. unbind reverses this: it nulls those fields and removes the
 * listener, and it may run only once.
 */
package com.belvirio.gkwx.mvp.ui.fragment.RecordCourse;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class ZSDCourseFragment_ViewBinding implements Unbinder {
  private ZSDCourseFragment target;

  private View viewRlChoose;

  public ZSDCourseFragment_ViewBinding(final ZSDCourseFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is of a different type, so the layout and
    // field types must agree.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_choose, "method 'onClick'");
    viewRlChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ZSDCourseFragment target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.tvChoose = null;
    target.mRecyclerView = null;

    viewRlChoose.setOnClickListener(null);
    viewRlChoose = null;
  }
}
