/*
 * Binds the fragment's overlay, header label and list fields to views found by id in the inflated
 * layout. It routes taps on rl_choose to onClick through a debouncing listener. unbind undoes
 * both, clearing the fields and the listener, and must be called only once.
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

public class ZTCourseFragment_ViewBinding implements Unbinder {
  private ZTCourseFragment target;

  private View viewRlChoose;

  public ZTCourseFragment_ViewBinding(final ZTCourseFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here, so the layout must match these field
    // types.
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
    ZTCourseFragment target = this.target;
    // target is null after the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.tvChoose = null;
    target.mRecyclerView = null;

    viewRlChoose.setOnClickListener(null);
    viewRlChoose = null;
  }
}
