/*
 * Binds the activity_select_grade layout, whose root is a FrameLayout holding two RecyclerViews
 * and a Button. Callers use inflate to create the views, or bind on an existing root. bind
 * resolves the three children in order and throws a NullPointerException naming the first id it
 * cannot find. getRoot gives the FrameLayout for use as the screen's content.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ActivitySelectGradeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Kept separate from gradeSelectRvHigh, because each RecyclerView has its own id and both must
   * be present.
   */
  @NonNull
  public final RecyclerView gradeSelectRv;

  @NonNull
  public final RecyclerView gradeSelectRvHigh;

  @NonNull
  public final Button sgStartBtn;

  private ActivitySelectGradeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView gradeSelectRv, @NonNull RecyclerView gradeSelectRvHigh,
      @NonNull Button sgStartBtn) {
    this.rootView = rootView;
    this.gradeSelectRv = gradeSelectRv;
    this.gradeSelectRvHigh = gradeSelectRvHigh;
    this.sgStartBtn = sgStartBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches manually, so passing attachToParent true with a null
    // parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_select_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectGradeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // Looks up the children in the order grade_select_rv, grade_select_rv_high, sg_start_btn; if
    // both the second and third are missing, only grade_select_rv_high is reported.
    missingId: {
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

      id = R.id.sg_start_btn;
      Button sgStartBtn = rootView.findViewById(id);
      if (sgStartBtn == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new ActivitySelectGradeBinding((FrameLayout) rootView, gradeSelectRv,
          gradeSelectRvHigh, sgStartBtn);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
