/*
 * Binds the icon dialog layout, whose root is a FrameLayout, to one container and four text views.
 * bind is the single place that resolves the views, and both inflate overloads end in it. The
 * one-argument form passes a null parent and no attachment. A missing id stops binding and
 * surfaces as a NullPointerException carrying that id's resource name.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class LayoutIconDialogBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns the FrameLayout rather than a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llIconLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  private LayoutIconDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llIconLayout, @NonNull TextView tvCancel,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvOne, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.llIconLayout = llIconLayout;
    this.tvCancel = tvCancel;
    this.tvDialogTitle = tvDialogTitle;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIconDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIconDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. The tree is attached below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_icon_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIconDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups follow the order ll_icon_layout, tv_cancel, tv_dialog_title, tv_one, tv_two,
      // and the first absent one in this order is the one reported.
      id = R.id.ll_icon_layout;
      LinearLayout llIconLayout = rootView.findViewById(id);
      if (llIconLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all five children have been found.
      return new LayoutIconDialogBinding((FrameLayout) rootView, llIconLayout, tvCancel,
          tvDialogTitle, tvOne, tvTwo);
    }
    // For example, a missing tv_one yields "Missing required view with ID: " followed by a name of
    // the form package:id/tv_one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
