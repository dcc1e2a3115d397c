/*
 * Binds the full point dialog layout. inflate produces the root, and bind resolves seven required
 * child views under it. The binding is built only when all seven are found; otherwise bind throws
 * with the resource name of the first missing id. The root must be a RelativeLayout, because bind
 * casts it when constructing the binding.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class LayoutPointFullDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivSure;

  /**
   * Typed FrameLayout, so the view with id rl_gift in this layout must be a FrameLayout or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout rlGift;

  @NonNull
  public final RelativeLayout rlPoint;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTitle;

  private LayoutPointFullDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ImageView ivGift, @NonNull ImageView ivSure, @NonNull FrameLayout rlGift,
      @NonNull RelativeLayout rlPoint, @NonNull TextView tvPoint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.ivGift = ivGift;
    this.ivSure = ivSure;
    this.rlGift = rlGift;
    this.rlPoint = rlPoint;
    this.tvPoint = tvPoint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPointFullDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPointFullDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root is what gets bound. When attachToParent is true,
    // parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_point_full_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPointFullDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so a single error path can report it.
    int id;
    missingId: {
      // id is written only in the failure branch, right before break, so it is definitely assigned
      // when control reaches the error code. The first absent id in lookup order is the one
      // reported.
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      ImageView ivGift = rootView.findViewById(R.id.iv_gift);
      if (ivGift == null) {
        id = R.id.iv_gift;
        break missingId;
      }

      ImageView ivSure = rootView.findViewById(R.id.iv_sure);
      if (ivSure == null) {
        id = R.id.iv_sure;
        break missingId;
      }

      FrameLayout rlGift = rootView.findViewById(R.id.rl_gift);
      if (rlGift == null) {
        id = R.id.rl_gift;
        break missingId;
      }

      RelativeLayout rlPoint = rootView.findViewById(R.id.rl_point);
      if (rlPoint == null) {
        id = R.id.rl_point;
        break missingId;
      }

      TextView tvPoint = rootView.findViewById(R.id.tv_point);
      if (tvPoint == null) {
        id = R.id.tv_point;
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // Reached only after every lookup returned a view. The unchecked root cast can still throw
      // if the layout's root is not a RelativeLayout.
      return new LayoutPointFullDialogBinding((RelativeLayout) rootView, image, ivGift, ivSure,
          rlGift, rlPoint, tvPoint, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name of its id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
