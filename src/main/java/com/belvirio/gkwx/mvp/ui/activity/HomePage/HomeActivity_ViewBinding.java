/*
 * Connects HomeActivity's view fields to the views in its layout and routes two clickable views to
 * the activity's onClick; unbind() undoes both. The constructor looks up each view by id and fails
 * at once if one is missing or of the wrong class. The two click views are also kept in this
 * object, so unbind() can still detach their listeners after it has nulled the activity's fields.
 */
package com.belvirio.gkwx.mvp.ui.activity.HomePage;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.mjj.PagerBottomTabStrip;
import com.jess.arms.base.LazyViewPager;

/**
 * Each binding serves one activity instance, and unbind() may be called on it at most once.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View viewIconClose;

  private View viewCourseRecord;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // The decor view spans the whole window, so the lookups below succeed only once the activity's
    // layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent or
    // the view is not of the given class. A layout change therefore fails here rather than later
    // as a null.
    target.pagerBottomTabStrip = Utils.findRequiredViewAsType(source, R.id.pager_bottom_tab_strip, "field 'pagerBottomTabStrip'", PagerBottomTabStrip.class);
    target.noViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'noViewPager'", LazyViewPager.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.rl_1_my = Utils.findRequiredViewAsType(source, R.id.rl_1_my, "field 'rl_1_my'", RelativeLayout.class);
    target.rl_2_my = Utils.findRequiredViewAsType(source, R.id.rl_2_my, "field 'rl_2_my'", RelativeLayout.class);
    target.rl_3_my = Utils.findRequiredViewAsType(source, R.id.rl_3_my, "field 'rl_3_my'", RelativeLayout.class);
    target.rl_4_my = Utils.findRequiredViewAsType(source, R.id.rl_4_my, "field 'rl_4_my'", RelativeLayout.class);
    target.rl_5_my = Utils.findRequiredViewAsType(source, R.id.rl_5_my, "field 'rl_5_my'", RelativeLayout.class);
    // The view is kept in a field as well as cast onto the target, because unbind() needs it to
    // remove the listener after the target's field is cleared.
    viewCourseRecord = Utils.findRequiredView(source, R.id.course_record_rl, "field 'course_record_rl' and method 'onClick'");
    target.course_record_rl = Utils.castView(viewCourseRecord, R.id.course_record_rl, "field 'course_record_rl'", RelativeLayout.class);
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has run the current click, so a double tap calls onClick once.
    viewCourseRecord.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.course_icon = Utils.findRequiredViewAsType(source, R.id.course_icon, "field 'course_icon'", ImageView.class);
    target.course_title_tv = Utils.findRequiredViewAsType(source, R.id.course_title_tv, "field 'course_title_tv'", TextView.class);
    target.course_learned_time = Utils.findRequiredViewAsType(source, R.id.course_learned_time, "field 'course_learned_time'", TextView.class);
    viewIconClose = Utils.findRequiredView(source, R.id.iv_icon_close, "field 'iv_icon_close' and method 'onClick'");
    target.iv_icon_close = Utils.castView(viewIconClose, R.id.iv_icon_close, "field 'iv_icon_close'", ImageView.class);
    viewIconClose.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as a plain View, so no class check applies beyond the id lookup.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pagerBottomTabStrip = null;
    target.noViewPager = null;
    target.webView = null;
    target.rl_1_my = null;
    target.rl_2_my = null;
    target.rl_3_my = null;
    target.rl_4_my = null;
    target.rl_5_my = null;
    target.course_record_rl = null;
    target.course_icon = null;
    target.course_title_tv = null;
    target.course_learned_time = null;
    target.iv_icon_close = null;
    target.view = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    viewCourseRecord.setOnClickListener(null);
    viewCourseRecord = null;
    viewIconClose.setOnClickListener(null);
    viewIconClose = null;
  }
}
