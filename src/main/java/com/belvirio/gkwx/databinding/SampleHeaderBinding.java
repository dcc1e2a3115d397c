/*
 * Wraps the sample_header tree, whose root is a LinearLayout, with no child fields. bind only
 * checks and casts the root, and getRoot hands it back.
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

public final class SampleHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SampleHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With no child ids to check, bind cannot report a missing view, so inflate's only failures
    // come from inflating itself or from casting the root.
    View root = inflater.inflate(R.layout.sample_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleHeaderBinding bind(@NonNull View rootView) {
    // This is the only null check in this binding: a null root fails here, with the message
    // rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new SampleHeaderBinding((LinearLayout) rootView);
  }
}
