/*
 * Binds the list, title, total count and more button of HotCourseViewHolder from the holder's item
 * view, and clears them in unbind. Each required lookup throws an exception naming the field when
 * the id is missing or the view is of another type.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;

public class HomeRecommendAdapter$HotCourseViewHolder_ViewBinding implements Unbinder {
  private HomeRecommendAdapter.HotCourseViewHolder target;

  public HomeRecommendAdapter$HotCourseViewHolder_ViewBinding(
      HomeRecommendAdapter.HotCourseViewHolder target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The id is frame_more, which matches the FM binding and not the Free one.
    target.frameMore = Utils.findRequiredViewAsType(source, R.id.frame_more, "field 'frameMore'", FrameLayout.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendAdapter.HotCourseViewHolder target = this.target;
    // Once target has been cleared, this check makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.tvTitle = null;
    target.frameMore = null;
    target.tvTotal = null;
  }
}
