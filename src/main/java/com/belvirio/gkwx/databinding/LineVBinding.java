/*
 * Binds a layout whose root view is also exposed as lineV. It accepts any View class because
 * neither field is cast. inflate loads the resource and calls bind, which rejects null and stores
 * the root twice.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class LineVBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View lineV;

  private LineVBinding(@NonNull View rootView, @NonNull View lineV) {
    this.rootView = rootView;
    this.lineV = lineV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineVBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params, since attach is false. addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.line_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineVBinding bind(@NonNull View rootView) {
    // This check is needed because the assignment below does not dereference rootView, so a null
    // would otherwise pass through into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // lineV is the root itself rather than a child, so changes made through either field affect
    // the same view.
    View lineV = rootView;

    return new LineVBinding(rootView, lineV);
  }
}
