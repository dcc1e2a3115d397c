/*
 * Binds the grade-selection layout, a LinearLayout root holding a confirm Button, a cancel
 * TextView and two RecyclerViews, to typed final fields. Both inflate overloads end in bind, and
 * bind checks every view before it builds the object, so an instance only exists when all four
 * views were found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ActivityGradeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGradeConfirm;

  @NonNull
  public final RecyclerView gradeSelectRv;

  @NonNull
  public final RecyclerView gradeSelectRvHigh;

  @NonNull
  public final TextView tvGradeCancel;

  /**
   * Private, so instances come only from bind, after each view has been checked non-null.
   */
  private ActivityGradeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGradeConfirm, @NonNull RecyclerView gradeSelectRv,
      @NonNull RecyclerView gradeSelectRvHigh, @NonNull TextView tvGradeCancel) {
    this.rootView = rootView;
    this.btnGradeConfirm = btnGradeConfirm;
    this.gradeSelectRv = gradeSelectRv;
    this.gradeSelectRvHigh = gradeSelectRvHigh;
    this.tvGradeCancel = tvGradeCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGradeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGradeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching. The parent only supplies LayoutParams here,
    // and inflate returns the layout's own root instead of the parent, which is what bind needs.
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_grade_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGradeSelectBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID and reports it.
    int id;
    missingId: {
      id = R.id.btn_grade_confirm;
      Button btnGradeConfirm = rootView.findViewById(id);
      if (btnGradeConfirm == null) {
        break missingId;
      }

      id = R.id.grade_select_rv;
      RecyclerView gradeSelectRv = rootView.findViewById(id);
      if (gradeSelectRv == null) {
        break missingId;
      }

      id = R.id.grade_select_rv_high;
      RecyclerView gradeSelectRvHigh = rootView.findViewById(id);
      if (gradeSelectRvHigh == null) {
        break missingId;
      }

      id = R.id.tv_grade_cancel;
      TextView tvGradeCancel = rootView.findViewById(id);
      if (tvGradeCancel == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here,
      // after all four lookups have passed.
      return new ActivityGradeSelectBinding((LinearLayout) rootView, btnGradeConfirm, gradeSelectRv,
          gradeSelectRvHigh, tvGradeCancel);
    }
    // id still holds the lookup that failed. For example, if grade_select_rv is absent, the
    // message ends in ":id/grade_select_rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
