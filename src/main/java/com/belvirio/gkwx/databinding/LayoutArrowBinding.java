/*
 * Wraps a layout whose root is itself the ImageView, so no child lookup is needed. Both the root
 * and ivArrow refer to the same view object.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class LayoutArrowBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivArrow;

  private LayoutArrowBinding(@NonNull ImageView rootView, @NonNull ImageView ivArrow) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, and a null parent with attachToParent true throws
    // NullPointerException on addView.
    View root = inflater.inflate(R.layout.layout_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArrowBinding bind(@NonNull View rootView) {
    // An explicit check replaces the id search, because the root itself is the only bound view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object is used as the root and the field. A root that is not an ImageView throws
    // ClassCastException here.
    ImageView ivArrow = (ImageView) rootView;

    return new LayoutArrowBinding((ImageView) rootView, ivArrow);
  }
}
