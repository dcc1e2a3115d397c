/*
 * Binds the fragment's four view fields to views in the inflated layout and clears them again on
 * unbind.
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

public class LiveCoursePublicFragment_ViewBinding implements Unbinder {
  private LiveCoursePublicFragment target;

  /**
   * Each lookup is required, so a layout that lacks one of these ids, or holds a view of another
   * type, fails here rather than leaving a null field.
   */
  public LiveCoursePublicFragment_ViewBinding(LiveCoursePublicFragment target, View source) {
    this.target = target;

    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", LRecyclerView.class);
    target.goto_select_live_public_course = Utils.findRequiredViewAsType(source, R.id.goto_select_live_public_course, "field 'goto_select_live_public_course'", RelativeLayout.class);
    target.goto_select_publiclive = Utils.findRequiredViewAsType(source, R.id.goto_select_publiclive, "field 'goto_select_publiclive'", ImageView.class);
  }

  /**
   * Can succeed only once. The target is cleared first, so a second call throws, and the four
   * fields are set to null so the fragment holds no views after unbinding.
   */
  @Override
  public void unbind() {
    LiveCoursePublicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.mRecyclerView = null;
    target.goto_select_live_public_course = null;
    target.goto_select_publiclive = null;
  }
}
