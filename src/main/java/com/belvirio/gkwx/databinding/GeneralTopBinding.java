/*
 * Binds the general_top layout, whose root is a RelativeLayout. The inflate overloads create the
 * tree and pass the root to bind. Bind takes the root itself as generalTop, then checks six child
 * ids in order before building the instance. Because generalTop is the root, getRoot and the
 * generalTop field return the same object.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class GeneralTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout generalTop;

  /**
   * A RelativeLayout despite the iv prefix; the assignment in bind throws ClassCastException if
   * iv_back is another view class.
   */
  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final ImageView ivRigth1;

  @NonNull
  public final ImageView ivRigth2;

  /**
   * An ImageView, although its name starts with tv.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvRigth1;

  @NonNull
  public final TextView tvTitle;

  private GeneralTopBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout generalTop, @NonNull RelativeLayout ivBack,
      @NonNull ImageView ivRigth1, @NonNull ImageView ivRigth2, @NonNull ImageView tvClose,
      @NonNull TextView tvRigth1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.generalTop = generalTop;
    this.ivBack = ivBack;
    this.ivRigth1 = ivRigth1;
    this.ivRigth2 = ivRigth2;
    this.tvClose = tvClose;
    this.tvRigth1 = tvRigth1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params. Attaching follows through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.general_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken from the root rather than looked up by id, so it can never trigger the missing-view
      // path. A root that is not a RelativeLayout throws ClassCastException here, before any
      // lookup runs.
      RelativeLayout generalTop = (RelativeLayout) rootView;

      // If iv_back is absent, id is R.id.iv_back at the break and the five later lookups are
      // skipped.
      id = R.id.iv_back;
      RelativeLayout ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_rigth_1;
      ImageView ivRigth1 = rootView.findViewById(id);
      if (ivRigth1 == null) {
        break missingId;
      }

      id = R.id.iv_rigth_2;
      ImageView ivRigth2 = rootView.findViewById(id);
      if (ivRigth2 == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_rigth_1;
      TextView tvRigth1 = rootView.findViewById(id);
      if (tvRigth1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as generalTop.
      return new GeneralTopBinding((RelativeLayout) rootView, generalTop, ivBack, ivRigth1,
          ivRigth2, tvClose, tvRigth1, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message combines a fixed prefix with the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
