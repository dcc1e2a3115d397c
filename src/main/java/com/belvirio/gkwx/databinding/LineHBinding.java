/*
 * Binds a childless layout whose root may be any View class. getRoot() is the only accessor.
 * inflate loads the resource and calls bind, which rejects null and wraps the view.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class LineHBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LineHBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineHBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is forced to false so the parent only shapes the layout params. Attaching happens
    // below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.line_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineHBinding bind(@NonNull View rootView) {
    // No lookup or cast touches rootView here, so this check is the only thing that stops null
    // from being stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LineHBinding(rootView);
  }
}
