/*
 * Binds the activity_taught_confirm layout: inflate builds the view tree, and bind fetches eight
 * required children by id (two buttons, the loading layout and five text views) before handing
 * them to the private constructor together with the root. The first child not found ends the
 * lookups and raises a NullPointerException naming its resource, so a binding is never built with
 * a null field.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;

public final class ActivityTaughtConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAllow;

  @NonNull
  public final Button btDeny;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTeacherEvaluation;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments are positional and five share the TextView type, so swapping two of them in the bind
   * call would still compile and silently bind the wrong views.
   */
  private ActivityTaughtConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button btAllow,
      @NonNull Button btDeny, @NonNull LoadingLayout loading, @NonNull TextView tvCourseTime,
      @NonNull TextView tvPlan, @NonNull TextView tvTeacher, @NonNull TextView tvTeacherEvaluation,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btAllow = btAllow;
    this.btDeny = btDeny;
    this.loading = loading;
    this.tvCourseTime = tvCourseTime;
    this.tvPlan = tvPlan;
    this.tvTeacher = tvTeacher;
    this.tvTeacherEvaluation = tvTeacherEvaluation;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaughtConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaughtConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachment happens only through addView below when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_taught_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaughtConfirmBinding bind(@NonNull View rootView) {
    // Left holding the last id tried; reaching the throw means that id had no view in the tree.
    int id;
    missingId: {
      id = R.id.bt_allow;
      Button btAllow = rootView.findViewById(id);
      if (btAllow == null) {
        break missingId;
      }

      id = R.id.bt_deny;
      Button btDeny = rootView.findViewById(id);
      if (btDeny == null) {
        break missingId;
      }

      id = R.id.loading;
      // The layout must declare this id on a LoadingLayout or a subclass, or the assignment throws
      // a ClassCastException.
      LoadingLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_course_time;
      TextView tvCourseTime = rootView.findViewById(id);
      if (tvCourseTime == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = rootView.findViewById(id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = rootView.findViewById(id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_teacher_evaluation;
      TextView tvTeacherEvaluation = rootView.findViewById(id);
      if (tvTeacherEvaluation == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all eight children are found; a root of a
      // different class throws a ClassCastException here.
      return new ActivityTaughtConfirmBinding((LinearLayout) rootView, btAllow, btDeny, loading,
          tvCourseTime, tvPlan, tvTeacher, tvTeacherEvaluation, tvTime);
    }
    // Example: if tv_plan is absent, the first four lookups succeed, id is left at R.id.tv_plan,
    // and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
