/*
 * Holds typed references to the views of the interval dialog layout: inflate builds the tree from
 * R.layout.layout_interval_dialog and passes its root to bind, which finds the cancel text and the
 * four interval texts by id and stores them in final fields. bind also works on a tree inflated
 * elsewhere, as long as its root is a LinearLayout and all five ids are present.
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

import com.belvirio.gkwx.R;

public final class LayoutIntervalDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvInterval10;

  @NonNull
  public final TextView tvInterval2;

  @NonNull
  public final TextView tvInterval5;

  @NonNull
  public final TextView tvInterval7;

  private LayoutIntervalDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvInterval10, @NonNull TextView tvInterval2, @NonNull TextView tvInterval5,
      @NonNull TextView tvInterval7) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvInterval10 = tvInterval10;
    this.tvInterval2 = tvInterval2;
    this.tvInterval5 = tvInterval5;
    this.tvInterval7 = tvInterval7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntervalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntervalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here because attach is false. The root is added
    // below only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_interval_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntervalDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when one comes back null the break leaves id
    // naming that view. Lookups run in the written order, and only the first absent id is
    // reported.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_interval_10;
      TextView tvInterval10 = rootView.findViewById(id);
      if (tvInterval10 == null) {
        break missingId;
      }

      id = R.id.tv_interval_2;
      TextView tvInterval2 = rootView.findViewById(id);
      if (tvInterval2 == null) {
        break missingId;
      }

      id = R.id.tv_interval_5;
      TextView tvInterval5 = rootView.findViewById(id);
      if (tvInterval5 == null) {
        break missingId;
      }

      id = R.id.tv_interval_7;
      TextView tvInterval7 = rootView.findViewById(id);
      if (tvInterval7 == null) {
        break missingId;
      }

      return new LayoutIntervalDialogBinding((LinearLayout) rootView, tvCancel, tvInterval10,
          tvInterval2, tvInterval5, tvInterval7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // the failure surfaces as a NullPointerException instead of a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
