/*
 * Binds ZhuantiViewHolder's list, more button and title from its item view, and clears them on
 * unbind. Each lookup throws an exception naming the field if its id is absent or the view type
 * differs.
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

public class HomeRecommendAdapter$ZhuantiViewHolder_ViewBinding implements Unbinder {
  private HomeRecommendAdapter.ZhuantiViewHolder target;

  public HomeRecommendAdapter$ZhuantiViewHolder_ViewBinding(HomeRecommendAdapter.ZhuantiViewHolder target,
      View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.frameMore = Utils.findRequiredViewAsType(source, R.id.frameMore, "field 'frameMore'", FrameLayout.class);
    // The field is named tv_title here, whereas the other holders use tvTitle. The layout id is
    // tv_title in both cases.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendAdapter.ZhuantiViewHolder target = this.target;
    // The null check makes unbind usable only once per binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.frameMore = null;
    target.tv_title = null;
  }
}
