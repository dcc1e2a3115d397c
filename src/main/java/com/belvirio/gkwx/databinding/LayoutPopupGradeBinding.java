/*
 * Binds the grade popup layout, whose root is a LinearLayout holding one required RecyclerView.
 * inflate produces the unattached root and passes it to bind. bind wraps the root and the list, or
 * throws with the resource name of the missing id.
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

public final class LayoutPopupGradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gradeRv;

  private LayoutPopupGradeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView gradeRv) {
    this.rootView = rootView;
    this.gradeRv = gradeRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is what gets bound. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_popup_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupGradeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so a single error path can report it.
    int id;
    missingId: {
      // Assigning to RecyclerView casts the found view, so a view of another type with id grade_rv
      // throws ClassCastException instead of reaching the missing-view path.
      RecyclerView gradeRv = rootView.findViewById(R.id.grade_rv);
      if (gradeRv == null) {
        id = R.id.grade_rv;
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutPopupGradeBinding((LinearLayout) rootView, gradeRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
