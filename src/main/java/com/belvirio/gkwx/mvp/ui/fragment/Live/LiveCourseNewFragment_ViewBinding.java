/*
 * Connects LiveCourseNewFragment's four view fields to views in an inflated layout and later
 * clears them. The constructor finds each view by id in source and assigns it to the fragment.
 * unbind sets all four back to null, which is why several of the fragment's methods test those
 * fields for null.
 */
package com.belvirio.gkwx.mvp.ui.fragment.Live;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class LiveCourseNewFragment_ViewBinding implements Unbinder {
  private LiveCourseNewFragment target;

  public LiveCourseNewFragment_ViewBinding(LiveCourseNewFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has a different
    // type, so a layout missing any of these ids fails at bind time.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", LRecyclerView.class);
    target.goto_select_live_course = Utils.findRequiredViewAsType(source, R.id.goto_select_live_course, "field 'goto_select_live_course'", RelativeLayout.class);
    target.goto_select_live = Utils.findRequiredViewAsType(source, R.id.goto_select_live, "field 'goto_select_live'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveCourseNewFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.mRecyclerView = null;
    target.goto_select_live_course = null;
    target.goto_select_live = null;
  }
}
