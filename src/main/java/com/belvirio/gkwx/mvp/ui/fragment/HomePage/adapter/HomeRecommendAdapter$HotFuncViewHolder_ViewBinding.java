/*
 * Binds the single nested list of HotFuncViewHolder and nulls it on unbind. A missing rv_content
 * or a view that is not a RecyclerView throws.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;

public class HomeRecommendAdapter$HotFuncViewHolder_ViewBinding implements Unbinder {
  private HomeRecommendAdapter.HotFuncViewHolder target;

  public HomeRecommendAdapter$HotFuncViewHolder_ViewBinding(HomeRecommendAdapter.HotFuncViewHolder target,
      View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendAdapter.HotFuncViewHolder target = this.target;
    // The first unbind nulls target, so a later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
  }
}
