/*
 * Fills the four view fields of FMViewHolder from its item view and nulls them again in unbind.
 * ButterKnife.bind in the holder's constructor creates this binder. Each lookup throws an
 * exception naming its field if the id is absent or the view has another type, so a layout change
 * surfaces when the holder is built.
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

public class HomeRecommendAdapter$FMViewHolder_ViewBinding implements Unbinder {
  private HomeRecommendAdapter.FMViewHolder target;

  public HomeRecommendAdapter$FMViewHolder_ViewBinding(HomeRecommendAdapter.FMViewHolder target,
      View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    // The id here is frame_more. FreeViewHolder and ZhuantiViewHolder look up frameMore instead,
    // so each layout must carry the id its holder expects.
    target.frameMore = Utils.findRequiredViewAsType(source, R.id.frame_more, "field 'frameMore'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendAdapter.FMViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail the null check above.
    this.target = null;

    target.rvContent = null;
    target.tvTitle = null;
    target.tvTotal = null;
    target.frameMore = null;
  }
}
