/*
 * Wraps the left-view layout, whose root FrameLayout is also its only bound view, so bind does no
 * child lookups. Either inflate overload inflates the layout and passes the root to bind.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ViewLeftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView; bind stores the one root in both fields.
   */
  @NonNull
  public final FrameLayout llRelative;

  private ViewLeftBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout llRelative) {
    this.rootView = rootView;
    this.llRelative = llRelative;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; addView attaches it only when asked, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.view_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeftBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null root would produce a binding with
    // null fields despite the @NonNull contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    FrameLayout llRelative = (FrameLayout) rootView;

    return new ViewLeftBinding((FrameLayout) rootView, llRelative);
  }
}
