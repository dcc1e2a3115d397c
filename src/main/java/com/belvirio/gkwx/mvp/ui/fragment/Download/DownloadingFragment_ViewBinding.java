/*
 * Assigns the tabLayout and viewPager fields of DownloadingFragment from the inflated view by id,
 * and can clear them once. A missing id or a wrong view type makes the constructor throw. A second
 * unbind throws IllegalStateException because target is already null.
 */
package com.belvirio.gkwx.mvp.ui.fragment.Download;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.belvirio.gkwx.R;
import com.jess.arms.base.LazyViewPager;

public class DownloadingFragment_ViewBinding implements Unbinder {
  private DownloadingFragment target;

  public DownloadingFragment_ViewBinding(DownloadingFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", LazyViewPager.class);
  }

  @Override
  public void unbind() {
    DownloadingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
