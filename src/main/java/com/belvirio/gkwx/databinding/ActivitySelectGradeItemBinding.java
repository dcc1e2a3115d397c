/*
 * Binds the activity_select_grade_item layout, a LinearLayout with a single gradeText TextView.
 * inflate creates it, optionally attaching it to a parent, and bind returns an instance only when
 * gradeText is found.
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

public final class ActivitySelectGradeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gradeText;

  /**
   * Private, so bind is the only path to an instance, and it supplies a non-null gradeText.
   */
  private ActivitySelectGradeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gradeText) {
    this.rootView = rootView;
    this.gradeText = gradeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectGradeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectGradeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only shapes layout params; with attachToParent true the view is added
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_grade_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectGradeItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.grade_text;
      // If this id is absent, the block exits and the exception reports grade_text, the only
      // possible missing id.
      TextView gradeText = rootView.findViewById(id);
      if (gradeText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivitySelectGradeItemBinding((LinearLayout) rootView, gradeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
