/*
 * Binds a layout whose LinearLayout root is the only bound view. line and getRoot() therefore
 * return the same object. inflate loads the resource and calls bind, which only checks for null
 * and casts.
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

public final class LineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout line;

  private LineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout line) {
    this.rootView = rootView;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the layout params, since attach is false. The addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineBinding bind(@NonNull View rootView) {
    // With no child lookup, nothing else dereferences rootView, and casting null succeeds. This
    // check makes a null argument fail immediately instead of producing a holder full of nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout line = (LinearLayout) rootView;

    // The same root object fills both constructor parameters.
    return new LineBinding((LinearLayout) rootView, line);
  }
}
