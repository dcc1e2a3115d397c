/*
 * Binds the grade dialog layout, whose root LinearLayout is exposed twice: as the private root
 * returned by getRoot and as the public dialogView field. bind, which inflate calls after creating
 * the tree, finds the other six views by id under that root. Any absent id aborts binding with a
 * NullPointerException that names the id.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class LayoutGradeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. It is set from the root itself rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout dialogView;

  @NonNull
  public final GridView gvGrade;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvGradeCancel;

  @NonNull
  public final TextView tvGradeSubtitle;

  @NonNull
  public final TextView tvMsg;

  private LayoutGradeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogView, @NonNull GridView gvGrade, @NonNull LinearLayout llView,
      @NonNull TextView tvGrade, @NonNull TextView tvGradeCancel, @NonNull TextView tvGradeSubtitle,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.gvGrade = gvGrade;
    this.llView = llView;
    this.tvGrade = tvGrade;
    this.tvGradeCancel = tvGradeCancel;
    this.tvGradeSubtitle = tvGradeSubtitle;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the layout parameters here. Attachment happens
    // through addView in the next step.
    View root = inflater.inflate(R.layout.layout_grade_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGradeDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // No id is checked for dialogView because it is the view passed in. If rootView is not a
      // LinearLayout, this cast throws ClassCastException before any lookup runs.
      LinearLayout dialogView = (LinearLayout) rootView;

      // If gv_grade is missing, id equals R.id.gv_grade at the break, and the thrown message
      // carries its resource name in the form package:id/gv_grade.
      id = R.id.gv_grade;
      GridView gvGrade = rootView.findViewById(id);
      if (gvGrade == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = rootView.findViewById(id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_grade_cancel;
      TextView tvGradeCancel = rootView.findViewById(id);
      if (tvGradeCancel == null) {
        break missingId;
      }

      id = R.id.tv_grade_subtitle;
      TextView tvGradeSubtitle = rootView.findViewById(id);
      if (tvGradeSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // The rootView and dialogView arguments both refer to the same LinearLayout.
      return new LayoutGradeDialogBinding((LinearLayout) rootView, dialogView, gvGrade, llView,
          tvGrade, tvGradeCancel, tvGradeSubtitle, tvMsg);
    }
    // This line is reached only through a break, so id names the first view missing in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
