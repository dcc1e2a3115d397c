/*
 * Binds ZixueViewHolder's DotViewPager and its title row, and nulls both on unbind. The pager type
 * comes from the app's own zixue package, so the layout must use that exact class or a subclass,
 * or the cast check throws an exception naming the field.
 */
package com.belvirio.gkwx.mvp.ui.fragment.HomePage.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.adapter.recommend.zixue.DotViewPager;

public class HomeRecommendAdapter$ZixueViewHolder_ViewBinding implements Unbinder {
  private HomeRecommendAdapter.ZixueViewHolder target;

  public HomeRecommendAdapter$ZixueViewHolder_ViewBinding(HomeRecommendAdapter.ZixueViewHolder target,
      View source) {
    this.target = target;

    target.zixueViewPager = Utils.findRequiredViewAsType(source, R.id.zixueViewPager, "field 'zixueViewPager'", DotViewPager.class);
    target.liner_title = Utils.findRequiredViewAsType(source, R.id.liner_title, "field 'liner_title'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendAdapter.ZixueViewHolder target = this.target;
    // Target is cleared below, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zixueViewPager = null;
    target.liner_title = null;
  }
}
