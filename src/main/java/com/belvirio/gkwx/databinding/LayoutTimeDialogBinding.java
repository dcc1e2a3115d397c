/*
 * Binds a picker dialog whose LinearLayout root holds seven numbered TextViews, two WheelPicker
 * widgets, and cancel and confirm TextViews. inflate inflates layout_time_dialog and passes the
 * root to bind. bind looks up all eleven children by id and throws, naming the first one absent,
 * so no field of a returned binding is ever null. The class loads no picker data and adds no
 * listeners; it only gives typed access to the views.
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

public final class LayoutTimeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * tv1 to tv7 match the ids tv_1 to tv_7 one to one.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * bind assigns this straight from findViewById, so the layout must declare a WheelPicker, or a
   * subclass, at wheel_1 (and at wheel_2 for wheel2), or a ClassCastException follows.
   */
  @NonNull
  public final WheelPicker wheel1;

  @NonNull
  public final WheelPicker wheel2;

  /**
   * Twelve parameters: the root first, then the views in bind's lookup order.
   */
  private LayoutTimeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull WheelPicker wheel1, @NonNull WheelPicker wheel2) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wheel1 = wheel1;
    this.wheel2 = wheel2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the root detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means inflate returns the LinearLayout root itself, which bind then
    // casts.
    View root = inflater.inflate(R.layout.layout_time_dialog, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimeDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The seven numbered views are checked first; if tv_3 is absent, the error names tv_3
      // without the wheels ever being looked up.
      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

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

      // The wheels are checked last, so a layout that lacks only them makes nine successful
      // lookups and then fails on wheel_1.
      id = R.id.wheel_1;
      WheelPicker wheel1 = rootView.findViewById(id);
      if (wheel1 == null) {
        break missingId;
      }

      id = R.id.wheel_2;
      WheelPicker wheel2 = rootView.findViewById(id);
      if (wheel2 == null) {
        break missingId;
      }

      // Every child was found; the cast requires the layout's root to be a LinearLayout.
      return new LayoutTimeDialogBinding((LinearLayout) rootView, tv1, tv2, tv3, tv4, tv5, tv6, tv7,
          tvCancel, tvConfirm, wheel1, wheel2);
    }
    // The id left in id gives the resource name shown in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
