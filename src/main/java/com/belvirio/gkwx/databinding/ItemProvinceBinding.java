/*
 * Turns the item_province layout into an object with typed fields for its views. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds the province text and the
 * selected-indicator view by id, then wraps them with the root LinearLayout. A binding is only
 * returned once every required view has been found, so callers can use its fields without null
 * checks.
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

public final class ItemProvinceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final View vSelectedIndicator;

  private ItemProvinceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvProvince,
      @NonNull View vSelectedIndicator) {
    this.rootView = rootView;
    this.tvProvince = tvProvince;
    this.vSelectedIndicator = vSelectedIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false stops it
    // attaching the view. Because the view is not attached here, the value passed to bind is the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.item_province, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProvinceBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.tv_province;
      TextView tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.v_selected_indicator;
      View vSelectedIndicator = rootView.findViewById(id);
      if (vSelectedIndicator == null) {
        break missingId;
      }

      // Both lookups succeeded. The cast throws ClassCastException if the root of item_province is
      // not a LinearLayout.
      return new ItemProvinceBinding((LinearLayout) rootView, tvProvince, vSelectedIndicator);
    }
    // id still holds the last id tried. If the text view is found but the indicator is not, the
    // error names R.id.v_selected_indicator, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
