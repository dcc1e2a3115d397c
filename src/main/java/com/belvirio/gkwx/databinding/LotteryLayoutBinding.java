/*
 * Gives typed references to the views of lottery_layout, a RelativeLayout holding an animated
 * panel, two LinearLayout groups, two images, a nav row and three text views. Both inflate
 * overloads end in bind, which looks up ten ids in a fixed order and stops at the first absent one
 * with a NullPointerException naming it. The outside-area field is not searched for: it is the
 * root itself, so it and getRoot share one object.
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
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class LotteryLayoutBinding implements ViewBinding {
  /**
   * Exposed via getRoot and also stored as idPopupWindowOutsideView, so both return the same
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout idPopupWindowAnimView;

  @NonNull
  public final RelativeLayout idPopupWindowOutsideView;

  @NonNull
  public final ImageView ivLotteryLoading;

  @NonNull
  public final ImageView ivLotteryNav;

  @NonNull
  public final LinearLayout llLotteryLose;

  @NonNull
  public final LinearLayout llLotteryWin;

  @NonNull
  public final ImageView lotteryClose;

  @NonNull
  public final TextView lotteryCode;

  @NonNull
  public final TextView lotteryNavTips;

  @NonNull
  public final TextView lotteryWinnnerName;

  @NonNull
  public final RelativeLayout rlLotteryNav;

  /**
   * Private, so instances only come from bind; arguments must follow the field order bind passes,
   * as several share a type and a swap would still compile.
   */
  private LotteryLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout idPopupWindowAnimView,
      @NonNull RelativeLayout idPopupWindowOutsideView, @NonNull ImageView ivLotteryLoading,
      @NonNull ImageView ivLotteryNav, @NonNull LinearLayout llLotteryLose,
      @NonNull LinearLayout llLotteryWin, @NonNull ImageView lotteryClose,
      @NonNull TextView lotteryCode, @NonNull TextView lotteryNavTips,
      @NonNull TextView lotteryWinnnerName, @NonNull RelativeLayout rlLotteryNav) {
    this.rootView = rootView;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
    this.ivLotteryLoading = ivLotteryLoading;
    this.ivLotteryNav = ivLotteryNav;
    this.llLotteryLose = llLotteryLose;
    this.llLotteryWin = llLotteryWin;
    this.lotteryClose = lotteryClose;
    this.lotteryCode = lotteryCode;
    this.lotteryNavTips = lotteryNavTips;
    this.lotteryWinnnerName = lotteryWinnnerName;
    this.rlLotteryNav = rlLotteryNav;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only; with attaching off, the inflater returns
    // the layout root, which is what bind must cast.
    View root = inflater.inflate(R.layout.lottery_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteryLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      // The anim view is checked first; if it is absent, it gets reported even when later views
      // are also absent.
      id = R.id.id_popup_window_anim_view;
      RelativeLayout idPopupWindowAnimView = (RelativeLayout) rootView.findViewById(id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // Takes the root with no lookup, so it cannot trigger the failure path; id still holds the
      // anim view's id at this point.
      RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

      id = R.id.iv_lottery_loading;
      ImageView ivLotteryLoading = (ImageView) rootView.findViewById(id);
      if (ivLotteryLoading == null) {
        break missingId;
      }

      id = R.id.iv_lottery_nav;
      ImageView ivLotteryNav = (ImageView) rootView.findViewById(id);
      if (ivLotteryNav == null) {
        break missingId;
      }

      id = R.id.ll_lottery_lose;
      LinearLayout llLotteryLose = (LinearLayout) rootView.findViewById(id);
      if (llLotteryLose == null) {
        break missingId;
      }

      id = R.id.ll_lottery_win;
      LinearLayout llLotteryWin = (LinearLayout) rootView.findViewById(id);
      if (llLotteryWin == null) {
        break missingId;
      }

      id = R.id.lottery_close;
      ImageView lotteryClose = (ImageView) rootView.findViewById(id);
      if (lotteryClose == null) {
        break missingId;
      }

      id = R.id.lottery_code;
      TextView lotteryCode = (TextView) rootView.findViewById(id);
      if (lotteryCode == null) {
        break missingId;
      }

      id = R.id.lottery_nav_tips;
      TextView lotteryNavTips = (TextView) rootView.findViewById(id);
      if (lotteryNavTips == null) {
        break missingId;
      }

      id = R.id.lottery_winnner_name;
      TextView lotteryWinnnerName = (TextView) rootView.findViewById(id);
      if (lotteryWinnnerName == null) {
        break missingId;
      }

      // Last of the ten lookups; reaching the return means every searched child exists.
      id = R.id.rl_lottery_nav;
      RelativeLayout rlLotteryNav = (RelativeLayout) rootView.findViewById(id);
      if (rlLotteryNav == null) {
        break missingId;
      }

      // The root cast must also succeed; a root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-view error.
      return new LotteryLayoutBinding((RelativeLayout) rootView, idPopupWindowAnimView,
          idPopupWindowOutsideView, ivLotteryLoading, ivLotteryNav, llLotteryLose, llLotteryWin,
          lotteryClose, lotteryCode, lotteryNavTips, lotteryWinnnerName, rlLotteryNav);
    }
    // For example, a layout without the close image leads here with id set to R.id.lottery_close,
    // and the message ends in id/lottery_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
