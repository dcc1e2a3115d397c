/*
 * Gives typed access to R.layout.activity_course_screening, whose root is a LinearLayout, through
 * a LoadingLayout and two RecyclerViews. inflate inflates the layout without attaching it, adds it
 * to the parent if asked, and hands it to bind. bind resolves loading, rv_grade and rv_subject in
 * that order, and stops with a NullPointerException at the first one that is missing.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;

public final class ActivityCourseScreeningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout loading;

  /**
   * The two lists are separate RecyclerViews, each needing its own adapter and layout manager set
   * by the caller; the binding sets neither.
   */
  @NonNull
  public final RecyclerView rvGrade;

  @NonNull
  public final RecyclerView rvSubject;

  private ActivityCourseScreeningBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout loading, @NonNull RecyclerView rvGrade,
      @NonNull RecyclerView rvSubject) {
    this.rootView = rootView;
    this.loading = loading;
    this.rvGrade = rvGrade;
    this.rvSubject = rvSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseScreeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; the inflater does not attach, because attaching would
    // make it return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_course_screening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseScreeningBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // If loading is present but rv_grade is missing, the exception names rv_grade, and
      // rv_subject is never looked up.
      id = R.id.loading;
      LoadingLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rv_grade;
      RecyclerView rvGrade = rootView.findViewById(id);
      if (rvGrade == null) {
        break missingId;
      }

      id = R.id.rv_subject;
      RecyclerView rvSubject = rootView.findViewById(id);
      if (rvSubject == null) {
        break missingId;
      }

      // Reached only when all three views exist; a root that is not a LinearLayout then fails this
      // cast with ClassCastException.
      return new ActivityCourseScreeningBinding((LinearLayout) rootView, loading, rvGrade,
          rvSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
