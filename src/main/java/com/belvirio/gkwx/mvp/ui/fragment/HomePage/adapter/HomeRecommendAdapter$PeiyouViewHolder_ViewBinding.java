/*
 * Binds the six views of PeiyouViewHolder: the title, the nested grid, the more button, and the
 * batch bar with its two controls. The adapter hangs click listeners on these controls during
 * binding. Every lookup is required, so a missing id or a mismatched type throws an exception
 * naming the field.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;

public class HomeRecommendAdapter$PeiyouViewHolder_ViewBinding implements Unbinder {
  private HomeRecommendAdapter.PeiyouViewHolder target;

  public HomeRecommendAdapter$PeiyouViewHolder_ViewBinding(HomeRecommendAdapter.PeiyouViewHolder target,
      View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.frameMore = Utils.findRequiredViewAsType(source, R.id.frame_more, "field 'frameMore'", FrameLayout.class);
    target.llBatch = Utils.findRequiredViewAsType(source, R.id.ll_batch, "field 'llBatch'", LinearLayout.class);
    // tv_change_batch and iv_refresh both receive listeners that call nextBatch in the adapter.
    target.tv_change_batch = Utils.findRequiredViewAsType(source, R.id.tv_change_batch, "field 'tv_change_batch'", TextView.class);
    // Despite its id, iv_refresh is cast to TextView, so the view with that id must be a TextView
    // or subclass.
    target.iv_refresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'iv_refresh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendAdapter.PeiyouViewHolder target = this.target;
    // Target is nulled after this check, so unbind works once and then throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.tvTitle = null;
    target.frameMore = null;
    target.llBatch = null;
    target.tv_change_batch = null;
    target.iv_refresh = null;
  }
}
