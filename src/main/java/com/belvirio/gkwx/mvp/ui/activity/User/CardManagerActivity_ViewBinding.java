/*
 * Connects a CardManagerActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields, and gives five clickable views a debouncing click listener
 * that forwards to the activity's onClick(View). Those five views are also kept here so that
 * unbind can detach their listeners. unbind may run once: it nulls the activity's fields and the
 * kept views, and a second call throws IllegalStateException.
 */
package com.belvirio.gkwx.mvp.ui.activity.User;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.BounceScrollView;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;

public class CardManagerActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private CardManagerActivity target;

  /**
   * The views that received click listeners are kept only so unbind can remove those listeners;
   * backView is the sole reference to the back button, since the activity has no field for it.
   */
  private View activationCardView;

  private View exchangeCouponView;

  private View activationCard1View;

  private View openView;

  private View backView;

  /**
   * Searches the whole window decor view, so the activity's content view must already be set when
   * this runs.
   */
  public CardManagerActivity_ViewBinding(CardManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is searched under source; a missing view, or one of the wrong class, makes the lookup
   * fail with an exception instead of leaving a null field.
   */
  public CardManagerActivity_ViewBinding(final CardManagerActivity target, View source) {
    this.target = target;

    // Scratch reference for clickable views: each is looked up once and cast, so the same instance
    // becomes the activity field and the listener holder.
    View view;
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_activation_card, "field 'btActivationCard' and method 'onClick'");
    target.btActivationCard = Utils.castView(view, R.id.bt_activation_card, "field 'btActivationCard'", TextView.class);
    activationCardView = view;
    // ButterKnife's debouncing listener suppresses repeated clicks in quick succession, so a fast
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All five listeners call the same onClick(View), so the activity tells them apart by the
        // clicked view's id.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_exchange_coupon, "field 'bt_exchange_coupon' and method 'onClick'");
    target.bt_exchange_coupon = Utils.castView(view, R.id.bt_exchange_coupon, "field 'bt_exchange_coupon'", TextView.class);
    exchangeCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.recyclerViewCourse = Utils.findRequiredViewAsType(source, R.id.recycler_view_course, "field 'recyclerViewCourse'", RecyclerView.class);
    target.recyclerViewVip = Utils.findRequiredViewAsType(source, R.id.recycler_view_vip, "field 'recyclerViewVip'", RecyclerView.class);
    target.bsv1 = Utils.findRequiredViewAsType(source, R.id.bsv_1, "field 'bsv1'", BounceScrollView.class);
    view = Utils.findRequiredView(source, R.id.bt_activation_card1, "field 'btActivationCard1' and method 'onClick'");
    target.btActivationCard1 = Utils.castView(view, R.id.bt_activation_card1, "field 'btActivationCard1'", TextView.class);
    activationCard1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.bsv2 = Utils.findRequiredViewAsType(source, R.id.bsv_2, "field 'bsv2'", BounceScrollView.class);
    target.courseCard = Utils.findRequiredViewAsType(source, R.id.course_card, "field 'courseCard'", TextView.class);
    // Bound as a plain View with no cast, so any view class at this id is accepted.
    target.vipStudy = Utils.findRequiredView(source, R.id.vip_study, "field 'vipStudy'");
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onClick'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
    openView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The back button is only wired to onClick; no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CardManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call hits the guard above.
    this.target = null;

    target.loadingLayout = null;
    target.tvTitle = null;
    target.btActivationCard = null;
    target.bt_exchange_coupon = null;
    target.recyclerViewCourse = null;
    target.recyclerViewVip = null;
    target.bsv1 = null;
    target.btActivationCard1 = null;
    target.bsv2 = null;
    target.courseCard = null;
    target.vipStudy = null;
    target.tvOpen = null;

    // Listeners are removed before the references are dropped, so the views stop holding callbacks
    // into the activity.
    activationCardView.setOnClickListener(null);
    activationCardView = null;
    exchangeCouponView.setOnClickListener(null);
    exchangeCouponView = null;
    activationCard1View.setOnClickListener(null);
    activationCard1View = null;
    openView.setOnClickListener(null);
    openView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
