/*
 * Binds GuoxueViewHolder's two alternative containers and their lists. The adapter shows view_high
 * and fills rv_content_high when gradeId is above 9, and uses view_other with rvContent otherwise.
 * All four lookups are required, so the layout must hold both variants even though only one is
 * visible at a time.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;

public class HomeRecommendAdapter$GuoxueViewHolder_ViewBinding implements Unbinder {
  private HomeRecommendAdapter.GuoxueViewHolder target;

  public HomeRecommendAdapter$GuoxueViewHolder_ViewBinding(HomeRecommendAdapter.GuoxueViewHolder target,
      View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.rv_content_high = Utils.findRequiredViewAsType(source, R.id.rv_content_high, "field 'rv_content_high'", RecyclerView.class);
    // view_high must be a LinearLayout and view_other a FrameLayout, or the cast check throws.
    target.view_high = Utils.findRequiredViewAsType(source, R.id.view_high, "field 'view_high'", LinearLayout.class);
    target.view_other = Utils.findRequiredViewAsType(source, R.id.view_other, "field 'view_other'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendAdapter.GuoxueViewHolder target = this.target;
    // Guards against a repeated unbind: target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.rv_content_high = null;
    target.view_high = null;
    target.view_other = null;
  }
}
