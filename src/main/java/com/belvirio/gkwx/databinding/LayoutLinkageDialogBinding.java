/*
 * Holds typed references to the views of the linkage dialog layout: three text views and three
 * WheelPicker widgets from the com.aigestudio.wheelpicker library. inflate expands
 * R.layout.layout_linkage_dialog and hands the root to bind. bind resolves all six ids before
 * building the object, so a binding never exists with a view missing. getRoot returns the
 * LinearLayout root.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.belvirio.gkwx.R;

public final class LayoutLinkageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSubjectTitle;

  @NonNull
  public final WheelPicker wheel1;

  @NonNull
  public final WheelPicker wheel2;

  @NonNull
  public final WheelPicker wheel3;

  private LayoutLinkageDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvSubjectTitle,
      @NonNull WheelPicker wheel1, @NonNull WheelPicker wheel2, @NonNull WheelPicker wheel3) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSubjectTitle = tvSubjectTitle;
    this.wheel1 = wheel1;
    this.wheel2 = wheel2;
    this.wheel3 = wheel3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLinkageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attach, so the root's layout
    // attributes from the XML are not turned into layout parameters until whoever adds it supplies
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLinkageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_linkage_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLinkageDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_subject_title;
      TextView tvSubjectTitle = rootView.findViewById(id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      id = R.id.wheel_1;
      // The result is assigned straight to a WheelPicker. If the view under wheel_1 is of another
      // type, the assignment throws ClassCastException instead of taking the missing-id path.
      WheelPicker wheel1 = rootView.findViewById(id);
      if (wheel1 == null) {
        break missingId;
      }

      id = R.id.wheel_2;
      WheelPicker wheel2 = rootView.findViewById(id);
      if (wheel2 == null) {
        break missingId;
      }

      id = R.id.wheel_3;
      WheelPicker wheel3 = rootView.findViewById(id);
      if (wheel3 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Binding a tree with another root
      // type throws ClassCastException here, after every lookup has already succeeded.
      return new LayoutLinkageDialogBinding((LinearLayout) rootView, tvCancel, tvConfirm,
          tvSubjectTitle, wheel1, wheel2, wheel3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
