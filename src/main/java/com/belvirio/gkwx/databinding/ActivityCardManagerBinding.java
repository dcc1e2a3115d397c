/*
 * Gives typed access to the views of one inflated layout: a root LinearLayout and sixteen
 * children, among them two BounceScrollViews, two RecyclerViews, a LoadingLayout and a number of
 * TextViews, RelativeLayouts and one ImageView. Instances are made only by bind, which both
 * inflate overloads call once the tree is built. It looks up each child by ID in declaration order
 * and either returns an instance with every field set or throws for the first ID it cannot find.
 * The fields are final and public, so callers read views straight from them with no further
 * lookups.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.BounceScrollView;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;

public final class ActivityCardManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BounceScrollView bsv1;

  @NonNull
  public final BounceScrollView bsv2;

  @NonNull
  public final TextView btActivationCard;

  @NonNull
  public final TextView btActivationCard1;

  @NonNull
  public final TextView btExchangeCoupon;

  @NonNull
  public final TextView courseCard;

  @NonNull
  public final RelativeLayout generalTop;

  /**
   * Declared as a RelativeLayout, so a view of another class under iv_back makes bind fail with
   * ClassCastException when its findViewById result is assigned.
   */
  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final ImageView ivRigth1;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final RecyclerView recyclerViewCourse;

  @NonNull
  public final RecyclerView recyclerViewVip;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvRigth1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vipStudy;

  /**
   * Reached only from bind, with all sixteen children already checked, so the constructor does no
   * checks of its own.
   */
  private ActivityCardManagerBinding(@NonNull LinearLayout rootView,
      @NonNull BounceScrollView bsv1, @NonNull BounceScrollView bsv2,
      @NonNull TextView btActivationCard, @NonNull TextView btActivationCard1,
      @NonNull TextView btExchangeCoupon, @NonNull TextView courseCard,
      @NonNull RelativeLayout generalTop, @NonNull RelativeLayout ivBack,
      @NonNull ImageView ivRigth1, @NonNull LoadingLayout loading,
      @NonNull RecyclerView recyclerViewCourse, @NonNull RecyclerView recyclerViewVip,
      @NonNull TextView tvOpen, @NonNull TextView tvRigth1, @NonNull TextView tvTitle,
      @NonNull LinearLayout vipStudy) {
    this.rootView = rootView;
    this.bsv1 = bsv1;
    this.bsv2 = bsv2;
    this.btActivationCard = btActivationCard;
    this.btActivationCard1 = btActivationCard1;
    this.btExchangeCoupon = btExchangeCoupon;
    this.courseCard = courseCard;
    this.generalTop = generalTop;
    this.ivBack = ivBack;
    this.ivRigth1 = ivRigth1;
    this.loading = loading;
    this.recyclerViewCourse = recyclerViewCourse;
    this.recyclerViewVip = recyclerViewVip;
    this.tvOpen = tvOpen;
    this.tvRigth1 = tvRigth1;
    this.tvTitle = tvTitle;
    this.vipStudy = vipStudy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout parameters and is not attached;
    // the caller has to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation rather than through the inflater keeps the returned view the
    // layout root, which bind needs to find its children and to cast to LinearLayout; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_card_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardManagerBinding bind(@NonNull View rootView) {
    int id;
    // With sixteen lookups the order matters for the message: id is overwritten before each
    // findViewById, so if course_card and tv_title were both absent, the break at course_card
    // leaves id there and only course_card is reported.
    missingId: {
      id = R.id.bsv_1;
      // A lookup also matches rootView itself, not only its descendants, since findViewById checks
      // the view it is called on.
      BounceScrollView bsv1 = rootView.findViewById(R.id.bsv_1);
      if (bsv1 == null) {
        break missingId;
      }

      id = R.id.bsv_2;
      BounceScrollView bsv2 = rootView.findViewById(R.id.bsv_2);
      if (bsv2 == null) {
        break missingId;
      }

      id = R.id.bt_activation_card;
      TextView btActivationCard = rootView.findViewById(R.id.bt_activation_card);
      if (btActivationCard == null) {
        break missingId;
      }

      id = R.id.bt_activation_card1;
      TextView btActivationCard1 = rootView.findViewById(R.id.bt_activation_card1);
      if (btActivationCard1 == null) {
        break missingId;
      }

      id = R.id.bt_exchange_coupon;
      TextView btExchangeCoupon = rootView.findViewById(R.id.bt_exchange_coupon);
      if (btExchangeCoupon == null) {
        break missingId;
      }

      id = R.id.course_card;
      TextView courseCard = rootView.findViewById(R.id.course_card);
      if (courseCard == null) {
        break missingId;
      }

      id = R.id.general_top;
      RelativeLayout generalTop = rootView.findViewById(R.id.general_top);
      if (generalTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      RelativeLayout ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_rigth_1;
      ImageView ivRigth1 = rootView.findViewById(R.id.iv_rigth_1);
      if (ivRigth1 == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingLayout loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler_view_course;
      RecyclerView recyclerViewCourse = rootView.findViewById(R.id.recycler_view_course);
      if (recyclerViewCourse == null) {
        break missingId;
      }

      id = R.id.recycler_view_vip;
      RecyclerView recyclerViewVip = rootView.findViewById(R.id.recycler_view_vip);
      if (recyclerViewVip == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(R.id.tv_open);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_rigth_1;
      TextView tvRigth1 = rootView.findViewById(R.id.tv_rigth_1);
      if (tvRigth1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vip_study;
      LinearLayout vipStudy = rootView.findViewById(R.id.vip_study);
      if (vipStudy == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when rootView is not a LinearLayout; every other
      // reference here was already null-checked.
      return new ActivityCardManagerBinding((LinearLayout) rootView, bsv1, bsv2, btActivationCard,
          btActivationCard1, btExchangeCoupon, courseCard, generalTop, ivBack, ivRigth1, loading,
          recyclerViewCourse, recyclerViewVip, tvOpen, tvRigth1, tvTitle, vipStudy);
    }
    // Only reached after a break; the resource name of the missing ID goes into a
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
