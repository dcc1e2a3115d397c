/*
 * Connects LiveCourseOneToOneFragment's view fields to an inflated layout and routes taps on the
 * icon to the fragment's onClick. The constructor finds each view by id, keeps the icon view in
 * ivIconView and gives it a click listener. unbind sets the fragment's fields to null and detaches
 * that listener again.
 */
package com.belvirio.gkwx.mvp.ui.fragment.Live;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class LiveCourseOneToOneFragment_ViewBinding implements Unbinder {
  private LiveCourseOneToOneFragment target;

  private View ivIconView;

  public LiveCourseOneToOneFragment_ViewBinding(final LiveCourseOneToOneFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type, so a layout lacking any of these ids fails here.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", LRecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    View view;
    // The icon is fetched once as a plain View, so it can both be cast into target.ivIcon and
    // carry the click listener; the description names both uses for the error raised when the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'ivIcon' and method 'onClick'");
    target.ivIcon = Utils.castView(view, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    ivIconView = view;
    // DebouncingOnClickListener drops clicks that follow too soon after an accepted one, and its
    // doClick holds the final target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LiveCourseOneToOneFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.mRecyclerView = null;
    target.llNoData = null;
    target.ivIcon = null;

    // Detaching the listener drops its reference to the fragment, so the icon view no longer keeps
    // the fragment reachable.
    ivIconView.setOnClickListener(null);
    ivIconView = null;
  }
}
