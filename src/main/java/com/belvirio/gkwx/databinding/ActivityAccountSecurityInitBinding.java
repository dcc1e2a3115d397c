/*
 * Holds typed references to every view of the account security screen, so an activity can use them
 * without its own findViewById calls. Both inflate overloads build the view tree and pass its root
 * to bind, which looks up each required child by id in a fixed order. bind creates the binding
 * only when every lookup succeeds. The first lookup that returns null ends the search, and bind
 * throws a NullPointerException that names that id. A layout edit that drops or renames one of
 * these views therefore fails the first time the screen is inflated.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.BounceScrollView;

public final class ActivityAccountSecurityInitBinding implements ViewBinding {
  /**
   * Same object as the public rootView field; getRoot hands out this private copy.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final TextView loginBack;

  @NonNull
  public final TextView loginStatus;

  @NonNull
  public final RelativeLayout rlModifyLoginPwd;

  @NonNull
  public final RelativeLayout rlUpdateMobileNum;

  /**
   * Never looked up by id: bind fills it with the root view itself, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItemAccount;

  @NonNull
  public final RecyclerView rvItemPartner;

  @NonNull
  public final BounceScrollView scrollView;

  @NonNull
  public final TextView tvAccountBinding;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvPartner;

  @NonNull
  public final TextView tvTitle;

  /**
   * Field for the child whose id is simply "view"; typed as plain View, so any widget class with
   * that id is accepted.
   */
  @NonNull
  public final View view;

  private ActivityAccountSecurityInitBinding(@NonNull LinearLayout rootView_,
      @NonNull RelativeLayout ivBack, @NonNull TextView loginBack, @NonNull TextView loginStatus,
      @NonNull RelativeLayout rlModifyLoginPwd, @NonNull RelativeLayout rlUpdateMobileNum,
      @NonNull LinearLayout rootView, @NonNull RecyclerView rvItemAccount,
      @NonNull RecyclerView rvItemPartner, @NonNull BounceScrollView scrollView,
      @NonNull TextView tvAccountBinding, @NonNull TextView tvMobile, @NonNull TextView tvPartner,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView_ = rootView_;
    this.ivBack = ivBack;
    this.loginBack = loginBack;
    this.loginStatus = loginStatus;
    this.rlModifyLoginPwd = rlModifyLoginPwd;
    this.rlUpdateMobileNum = rlUpdateMobileNum;
    this.rootView = rootView;
    this.rvItemAccount = rvItemAccount;
    this.rvItemPartner = rvItemPartner;
    this.scrollView = scrollView;
    this.tvAccountBinding = tvAccountBinding;
    this.tvMobile = tvMobile;
    this.tvPartner = tvPartner;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityAccountSecurityInitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, so the
    // root's layout attributes from XML do not apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params fitting it, but attach is false so
    // inflate returns the inflated root rather than the parent; bind needs that root.
    View root = inflater.inflate(R.layout.activity_account_security_init, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityInitBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.iv_back;
      RelativeLayout ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.login_back;
      TextView loginBack = rootView.findViewById(id);
      if (loginBack == null) {
        break missingId;
      }

      id = R.id.login_status;
      TextView loginStatus = rootView.findViewById(id);
      if (loginStatus == null) {
        break missingId;
      }

      id = R.id.rl_modify_login_pwd;
      RelativeLayout rlModifyLoginPwd = rootView.findViewById(id);
      if (rlModifyLoginPwd == null) {
        break missingId;
      }

      id = R.id.rl_update_mobile_num;
      RelativeLayout rlUpdateMobileNum = rootView.findViewById(id);
      if (rlUpdateMobileNum == null) {
        break missingId;
      }

      // The root is its own rootView entry, so no lookup is made. A root that is not a
      // LinearLayout throws ClassCastException here instead of the missing-view error.
      LinearLayout rootViewLayout = (LinearLayout) rootView;

      id = R.id.rv_item_account;
      RecyclerView rvItemAccount = rootView.findViewById(id);
      if (rvItemAccount == null) {
        break missingId;
      }

      id = R.id.rv_item_partner;
      RecyclerView rvItemPartner = rootView.findViewById(id);
      if (rvItemPartner == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      BounceScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_account_binding;
      TextView tvAccountBinding = rootView.findViewById(id);
      if (tvAccountBinding == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_partner;
      TextView tvPartner = rootView.findViewById(id);
      if (tvPartner == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // rootViewLayout is passed twice, filling both the private root and the public rootView
      // field.
      return new ActivityAccountSecurityInitBinding(rootViewLayout, ivBack, loginBack,
          loginStatus, rlModifyLoginPwd, rlUpdateMobileNum, rootViewLayout, rvItemAccount,
          rvItemPartner, scrollView, tvAccountBinding, tvMobile, tvPartner, tvTitle, view);
    }
    // Example: if every lookup up to tv_mobile succeeds and tv_mobile is absent, id holds
    // tv_mobile's id and the message ends with its full name in package:id/tv_mobile form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
