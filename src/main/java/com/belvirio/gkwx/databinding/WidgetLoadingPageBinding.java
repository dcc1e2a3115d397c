/*
 * Wraps the inflated widget_loading_page layout, whose LinearLayout root is the only view it
 * keeps. Callers can inflate it, optionally attach it to a parent, or bind an existing view, and
 * then read the root through getRoot.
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

public final class WidgetLoadingPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WidgetLoadingPageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLoadingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLoadingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards lets the inflater use the
    // parent's layout params while bind still receives the layout root itself; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_loading_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLoadingPageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetLoadingPageBinding((LinearLayout) rootView);
  }
}
