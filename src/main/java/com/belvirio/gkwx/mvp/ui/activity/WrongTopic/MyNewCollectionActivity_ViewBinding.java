/*
 * Binds MyNewCollectionActivity's views and later clears them. The constructors look up the tab
 * layout, pager and title text by id under a root view and store them on the activity. They also
 * attach a debounced listener to the back icon that calls the activity's no-argument onClick().
 * unbind undoes this once, and a second call throws.
 */
package com.belvirio.gkwx.mvp.ui.activity.WrongTopic;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.NoScollViewPager;

public class MyNewCollectionActivity_ViewBinding implements Unbinder {
  private MyNewCollectionActivity target;

  private View ivBackClick;

  /**
   * Uses the window's decor view as the root, so the content view must already be set, or the
   * required lookups throw.
   */
  public MyNewCollectionActivity_ViewBinding(MyNewCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyNewCollectionActivity_ViewBinding(MyNewCollectionActivity target, View source) {
    this.target = target;

    target.stlTab = Utils.findRequiredViewAsType(source, R.id.stl_tab, "field 'stlTab'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScollViewPager.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    // The back icon is not stored on the activity, so this field is the only way unbind can detach
    // its listener.
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyNewCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stlTab = null;
    target.viewPager = null;
    target.tv_title = null;

    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
  }
}
