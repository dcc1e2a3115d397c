/*
 * Wraps one inflated dialog layout whose RelativeLayout root doubles as the rlOutsideBackground
 * field. The layout also holds a triangle ImageView, a content LinearLayout and a nested
 * RelativeLayout. inflate creates the tree and calls bind. bind looks up the three real children
 * by id, takes the root itself for the background field, and throws on the first missing child.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class LayoutDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlOutsideBackground;

  @NonNull
  public final RelativeLayout rlParentForAnimate;

  /**
   * rootView and rlOutsideBackground end up as the same object, because bind passes the root for
   * both.
   */
  private LayoutDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTriangle,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlOutsideBackground,
      @NonNull RelativeLayout rlParentForAnimate) {
    this.rootView = rootView;
    this.ivTriangle = ivTriangle;
    this.llContent = llContent;
    this.rlOutsideBackground = rlOutsideBackground;
    this.rlParentForAnimate = rlParentForAnimate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, and the root is attached afterwards when asked. A
    // null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If rlParentForAnimate is missing, id still holds rlParentForAnimate at the break, because
    // the background step leaves id unchanged.
    missingId: {
      id = R.id.ivTriangle;
      ImageView ivTriangle = rootView.findViewById(id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // No lookup is made here, because the root view is itself this field. A root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout rlOutsideBackground = (RelativeLayout) rootView;

      id = R.id.rlParentForAnimate;
      RelativeLayout rlParentForAnimate = rootView.findViewById(id);
      if (rlParentForAnimate == null) {
        break missingId;
      }

      return new LayoutDialogBinding((RelativeLayout) rootView, ivTriangle, llContent,
          rlOutsideBackground, rlParentForAnimate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
