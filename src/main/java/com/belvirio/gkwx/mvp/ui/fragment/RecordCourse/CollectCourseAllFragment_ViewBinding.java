/*
 * Connects the fragment's four view fields to views in the inflated layout and releases them on
 * unbind.
 */
package com.belvirio.gkwx.mvp.ui.fragment.RecordCourse;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class CollectCourseAllFragment_ViewBinding implements Unbinder {
  private CollectCourseAllFragment target;

  /**
   * Every lookup is required: a missing id, or a view of another type, fails during binding
   * instead of leaving a null field.
   */
  public CollectCourseAllFragment_ViewBinding(CollectCourseAllFragment target, View source) {
    this.target = target;

    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", LRecyclerView.class);
    target.goto_select_collect_course = Utils.findRequiredViewAsType(source, R.id.goto_select_collect_course, "field 'goto_select_collect_course'", RelativeLayout.class);
    target.goto_select_collect = Utils.findRequiredViewAsType(source, R.id.goto_select_collect, "field 'goto_select_collect'", ImageView.class);
  }

  /**
   * Succeeds only once. The target is cleared first, so a repeated call throws, and then the four
   * fields are nulled so the fragment keeps no reference to the unbound views.
   */
  @Override
  public void unbind() {
    CollectCourseAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.mRecyclerView = null;
    target.goto_select_collect_course = null;
    target.goto_select_collect = null;
  }
}
