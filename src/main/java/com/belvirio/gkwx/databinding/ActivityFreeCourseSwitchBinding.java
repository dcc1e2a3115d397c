/*
 * Binds activity_free_course_switch: a LinearLayout root with a LoadingLayout and two
 * RecyclerViews, rv_grade and rv_subject. bind looks them up in that order and builds the binding
 * only when all three exist; otherwise it throws NullPointerException naming the first id that
 * came back null.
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

public final class ActivityFreeCourseSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final RecyclerView rvGrade;

  @NonNull
  public final RecyclerView rvSubject;

  private ActivityFreeCourseSwitchBinding(@NonNull LinearLayout rootView,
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
  public static ActivityFreeCourseSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeCourseSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns this layout's root, which bind then searches;
    // a parent, when given, only supplies the root's layout params until addView below.
    View root = inflater.inflate(R.layout.activity_free_course_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeCourseSwitchBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.loading;
      LoadingLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rv_grade;
      // Two fields share the RecyclerView type, so each is tied only to its own id; swapping the
      // rv_grade and rv_subject ids in the layout would swap the fields without any error.
      RecyclerView rvGrade = rootView.findViewById(id);
      if (rvGrade == null) {
        break missingId;
      }

      id = R.id.rv_subject;
      RecyclerView rvSubject = rootView.findViewById(id);
      if (rvSubject == null) {
        break missingId;
      }

      return new ActivityFreeCourseSwitchBinding((LinearLayout) rootView, loading, rvGrade,
          rvSubject);
    }
    // Example: a layout holding loading and rv_grade but no rv_subject gets past two checks and
    // reports the rv_subject resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
