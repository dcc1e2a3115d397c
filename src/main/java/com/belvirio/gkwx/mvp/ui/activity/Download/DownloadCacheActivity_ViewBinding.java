/*
 * Binds DownloadCacheActivity's title, cache tip, tab strip and pager fields from the activity's
 * view tree. It routes the back button to the activity's no-argument onClick through a debounced
 * listener. unbind nulls those fields and detaches the back button listener; calling it twice
 * throws.
 */
package com.belvirio.gkwx.mvp.ui.activity.Download;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.belvirio.gkwx.R;

public class DownloadCacheActivity_ViewBinding implements Unbinder {
  private DownloadCacheActivity target;

  private View ivBackView;

  /**
   * Searches the whole window through the decor view, so the activity's content must already be
   * set.
   */
  public DownloadCacheActivity_ViewBinding(DownloadCacheActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DownloadCacheActivity_ViewBinding(final DownloadCacheActivity target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textView'", TextView.class);
    target.tvCacheTips = Utils.findRequiredViewAsType(source, R.id.tv_cache_tips, "field 'tvCacheTips'", TextView.class);
    target.stlTab = Utils.findRequiredViewAsType(source, R.id.stl_tab, "field 'stlTab'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The back button has no activity field, so ivBackView is the only reference unbind can use to
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    DownloadCacheActivity target = this.target;
    // target doubles as the bound flag; once it is cleared, a repeat unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.tvCacheTips = null;
    target.stlTab = null;
    target.viewPager = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
