/*
 * Binds the fragment's loading layout, filter label, filter row and list view from an inflated
 * view tree and routes taps on the rl_choose view to the fragment's onClick. The constructor fails
 * when any required id is missing or has the wrong type. unbind clears the fields and the click
 * listener and may succeed only once.
 */
package com.belvirio.gkwx.mvp.ui.fragment.RecordCourse;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class TBCourseFragment_ViewBinding implements Unbinder {
  private TBCourseFragment target;

  /**
   * Kept so unbind can remove the click listener it set; no field on the fragment refers to this
   * view.
   */
  private View rlChooseView;

  public TBCourseFragment_ViewBinding(final TBCourseFragment target, View source) {
    this.target = target;

    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    target.rlChooseGone = Utils.findRequiredViewAsType(source, R.id.rl_choose_gone, "field 'rlChooseGone'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", LRecyclerView.class);
    View view;
    // The description string names the bound method and appears in the failure message when the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.rl_choose, "method 'onClick'");
    rlChooseView = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick, which also checks
    // isFastClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    TBCourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above instead of nulling
    // fields again.
    this.target = null;

    target.loadingLayout = null;
    target.tvChoose = null;
    target.rlChooseGone = null;
    target.mRecyclerView = null;

    // Removing the listener stops taps from reaching a fragment whose views are already cleared.
    rlChooseView.setOnClickListener(null);
    rlChooseView = null;
  }
}
