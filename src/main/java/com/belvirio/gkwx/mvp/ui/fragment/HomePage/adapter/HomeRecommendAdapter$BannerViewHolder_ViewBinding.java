/*
 * Wires the single banner field of BannerViewHolder to the BGABanner with id banner in the
 * holder's item view, and clears it again on unbind.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage.adapter;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.belvirio.gkwx.R;

public class HomeRecommendAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  private HomeRecommendAdapter.BannerViewHolder target;

  public HomeRecommendAdapter$BannerViewHolder_ViewBinding(
      HomeRecommendAdapter.BannerViewHolder target, View source) {
    this.target = target;

    // If the view is missing or is not a BGABanner, this throws an exception naming 'banner'.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendAdapter.BannerViewHolder target = this.target;
    // Target is nulled just below, so a second unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
