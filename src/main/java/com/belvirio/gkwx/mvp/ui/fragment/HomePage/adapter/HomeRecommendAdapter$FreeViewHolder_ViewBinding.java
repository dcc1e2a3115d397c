/*
 * Looks up the title, the nested list and the more button for FreeViewHolder when the holder
 * binds, and releases them in unbind. A missing id or a wrong view type throws an exception naming
 * the field.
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

public class HomeRecommendAdapter$FreeViewHolder_ViewBinding implements Unbinder {
  private HomeRecommendAdapter.FreeViewHolder target;

  public HomeRecommendAdapter$FreeViewHolder_ViewBinding(HomeRecommendAdapter.FreeViewHolder target,
      View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Unlike the FM and hot course bindings, this uses the frameMore id rather than frame_more.
    target.frameMore = Utils.findRequiredViewAsType(source, R.id.frameMore, "field 'frameMore'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendAdapter.FreeViewHolder target = this.target;
    // After one unbind, target is null, so a repeated call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.tvTitle = null;
    target.frameMore = null;
  }
}
