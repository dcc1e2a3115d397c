/*
 * Wraps the no-data layout, whose root LinearLayout is exposed both through getRoot and as
 * noDataLl. inflate expands R.layout.layout_no_data, and bind performs no id lookups.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class LayoutNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noDataLl;

  private LayoutNoDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noDataLl) {
    this.rootView = rootView;
    this.noDataLl = noDataLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDataBinding bind(@NonNull View rootView) {
    // This explicit check replaces the missing-id path used by bindings that search for children.
    // Without it, a null root would pass both casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // noDataLl is the root itself, not a child, so the two fields always refer to one object.
    LinearLayout noDataLl = (LinearLayout) rootView;

    return new LayoutNoDataBinding((LinearLayout) rootView, noDataLl);
  }
}
