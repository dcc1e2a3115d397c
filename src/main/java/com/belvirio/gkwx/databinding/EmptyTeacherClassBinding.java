/*
 * Wraps the empty_teacher_class tree and exposes only its LinearLayout root. inflate builds the
 * tree and may attach it; bind checks for null and casts.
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

public final class EmptyTeacherClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyTeacherClassBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyTeacherClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyTeacherClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_teacher_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyTeacherClassBinding bind(@NonNull View rootView) {
    // No child lookup dereferences the root here, so null is caught explicitly and reported under
    // the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a LinearLayout fails with a ClassCastException.
    return new EmptyTeacherClassBinding((LinearLayout) rootView);
  }
}
