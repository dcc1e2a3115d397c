/*
 * Binds the view_pager and tab_layout views of the inflated layout into the fragment's viewPager
 * and tabLayout fields, and findRequiredViewAsType fails if either view is missing or has the
 * wrong type. unbind clears both fields and the stored target.
 */
package com.belvirio.gkwx.mvp.ui.fragment.WrongTopic;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.belvirio.gkwx.R;
import com.jess.arms.base.LazyViewPager;

public class MyCollectWrongTopicFragment_ViewBinding implements Unbinder {
  private MyCollectWrongTopicFragment target;

  public MyCollectWrongTopicFragment_ViewBinding(MyCollectWrongTopicFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", LazyViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
  }

  @Override
  public void unbind() {
    MyCollectWrongTopicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a second unbind call throws instead of clearing again.
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
