/*
 * Binds the activity_myphone layout, whose root is a RelativeLayout, to eight typed child views.
 * inflate produces the view tree and delegates to bind, which looks up each id in turn and either
 * returns a binding holding all eight or throws naming the first absent id. The fields are final,
 * so one binding always refers to the same views.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ActivityMyphoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btUpdatePhoneNum;

  /**
   * Typed as plain View, so a widget of any class with this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout generalTop;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final TextView phoneNum;

  @NonNull
  public final TextView phoneNumHint;

  @NonNull
  public final ImageView phonePictrue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup returned non-null, so the fields honor their NonNull
   * annotations.
   */
  private ActivityMyphoneBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btUpdatePhoneNum, @NonNull View divider, @NonNull RelativeLayout generalTop,
      @NonNull RelativeLayout ivBack, @NonNull TextView phoneNum, @NonNull TextView phoneNumHint,
      @NonNull ImageView phonePictrue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btUpdatePhoneNum = btUpdatePhoneNum;
    this.divider = divider;
    this.generalTop = generalTop;
    this.ivBack = ivBack;
    this.phoneNum = phoneNum;
    this.phoneNumHint = phoneNumHint;
    this.phonePictrue = phonePictrue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyphoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent to resolve its layout params
    // against and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach argument stays false so it returns the layout's own root rather than
    // parent; when attachToParent is true the root is added below, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_myphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyphoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // The eight lookups run in a fixed order; e.g. if phone_num and tv_title were both absent, the
    // break at phone_num leaves id on phone_num, and only that name is reported.
    missingId: {
      id = R.id.bt_update_phone_num;
      Button btUpdatePhoneNum = rootView.findViewById(id);
      if (btUpdatePhoneNum == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.general_top;
      RelativeLayout generalTop = rootView.findViewById(id);
      if (generalTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      RelativeLayout ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.phone_num;
      TextView phoneNum = rootView.findViewById(id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.phone_num_hint;
      TextView phoneNumHint = rootView.findViewById(id);
      if (phoneNumHint == null) {
        break missingId;
      }

      id = R.id.phone_pictrue;
      ImageView phonePictrue = rootView.findViewById(id);
      if (phonePictrue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, the type getRoot promises.
      return new ActivityMyphoneBinding((RelativeLayout) rootView, btUpdatePhoneNum, divider,
          generalTop, ivBack, phoneNum, phoneNumHint, phonePictrue, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
