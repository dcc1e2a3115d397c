/*
 * Connects the activity's views to its fields and sends clicks to its onClick. The constructor
 * finds each required id in the source view, casts it to the field's type, and adds a debouncing
 * listener to the four clickable views. unbind undoes this by clearing the fields and listeners,
 * and it may run only once. The one-argument constructor uses the window's decor view as the
 * source.
 */
package com.belvirio.gkwx.mvp.ui.activity.WrongTopic;

import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.jess.arms.base.LazyViewPager;

public class WrongTopicReviewListActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private WrongTopicReviewListActivity target;

  /**
   * Each clickable view is kept only so that unbind can remove its listener.
   */
  private View tvRigth1ClickView;

  private View tvYesClickView;

  private View tvNoClickView;

  /**
   * The back icon has no field on the activity, so this is the only reference to it.
   */
  private View ivBackClickView;

  public WrongTopicReviewListActivity_ViewBinding(WrongTopicReviewListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WrongTopicReviewListActivity_ViewBinding(final WrongTopicReviewListActivity target,
      View source) {
    this.target = target;

    View view;
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView throws if the id is absent, and the message names both the field and the
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_rigth_1, "field 'tvRigth1' and method 'onClick'");
    target.tvRigth1 = Utils.castView(view, R.id.tv_rigth_1, "field 'tvRigth1'", Chronometer.class);
    tvRigth1ClickView = view;
    // Filters repeated taps, then forwards the click to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_yes, "field 'tvYes' and method 'onClick'");
    target.tvYes = Utils.castView(view, R.id.tv_yes, "field 'tvYes'", TextView.class);
    tvYesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onClick'");
    target.tvNo = Utils.castView(view, R.id.tv_no, "field 'tvNo'", TextView.class);
    tvNoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", LazyViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WrongTopicReviewListActivity target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.tvTitle = null;
    target.tvRigth1 = null;
    target.recyclerView = null;
    target.tvYes = null;
    target.tvNo = null;
    target.viewPager = null;

    // Clearing the listeners drops their references to the activity.
    tvRigth1ClickView.setOnClickListener(null);
    tvRigth1ClickView = null;
    tvYesClickView.setOnClickListener(null);
    tvYesClickView = null;
    tvNoClickView.setOnClickListener(null);
    tvNoClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
