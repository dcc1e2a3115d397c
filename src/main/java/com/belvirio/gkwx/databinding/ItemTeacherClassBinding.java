/*
 * Holds typed references to the views of the item_teacher_class layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind resolves each of ten child views by id, in field order, and only then calls the private
 * constructor, so a binding exists only when every view was found. The root must be a
 * LinearLayout, because bind casts it to one. The fields are final and set once, so a binding
 * stays tied to the tree it was built from.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class ItemTeacherClassBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot; kept private so the root is read
   * only through the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout consTeacherItem;

  @NonNull
  public final ImageView ivClassLogo;

  @NonNull
  public final TextView labelClassSetting;

  @NonNull
  public final TextView labelClassWrong;

  @NonNull
  public final TextView labelClassXueqin;

  @NonNull
  public final LinearLayout linearAudit;

  @NonNull
  public final TextView textAudit;

  @NonNull
  public final TextView textWorkTitle;

  @NonNull
  public final TextView tvClassId;

  @NonNull
  public final TextView tvStudentSum;

  /**
   * Stores the views exactly as bind found them and checks nothing itself, so every argument must
   * already be non-null.
   */
  private ItemTeacherClassBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout consTeacherItem, @NonNull ImageView ivClassLogo,
      @NonNull TextView labelClassSetting, @NonNull TextView labelClassWrong,
      @NonNull TextView labelClassXueqin, @NonNull LinearLayout linearAudit,
      @NonNull TextView textAudit, @NonNull TextView textWorkTitle, @NonNull TextView tvClassId,
      @NonNull TextView tvStudentSum) {
    this.rootView = rootView;
    this.consTeacherItem = consTeacherItem;
    this.ivClassLogo = ivClassLogo;
    this.labelClassSetting = labelClassSetting;
    this.labelClassWrong = labelClassWrong;
    this.labelClassXueqin = labelClassXueqin;
    this.linearAudit = linearAudit;
    this.textAudit = textAudit;
    this.textWorkTitle = textWorkTitle;
    this.tvClassId = tvClassId;
    this.tvStudentSum = tvStudentSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can use it to build matching
    // layout params while attaching stays under this method's control; with a null parent no such
    // params are built.
    View root = inflater.inflate(R.layout.item_teacher_class, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherClassBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block id still holds the id
    // that was not found; with cons_teacher_item present but iv_class_logo absent, the second step
    // breaks and id names iv_class_logo.
    missingId: {
      id = R.id.cons_teacher_item;
      // findViewById searches the root and its descendants; a view with the right id but another
      // class fails at this cast with a ClassCastException rather than the missing-view error.
      ConstraintLayout consTeacherItem = (ConstraintLayout) rootView.findViewById(id);
      if (consTeacherItem == null) {
        break missingId;
      }

      id = R.id.iv_class_logo;
      ImageView ivClassLogo = (ImageView) rootView.findViewById(id);
      if (ivClassLogo == null) {
        break missingId;
      }

      id = R.id.label_class_setting;
      TextView labelClassSetting = (TextView) rootView.findViewById(id);
      if (labelClassSetting == null) {
        break missingId;
      }

      id = R.id.label_class_wrong;
      TextView labelClassWrong = (TextView) rootView.findViewById(id);
      if (labelClassWrong == null) {
        break missingId;
      }

      id = R.id.label_class_xueqin;
      TextView labelClassXueqin = (TextView) rootView.findViewById(id);
      if (labelClassXueqin == null) {
        break missingId;
      }

      id = R.id.linear_audit;
      LinearLayout linearAudit = (LinearLayout) rootView.findViewById(id);
      if (linearAudit == null) {
        break missingId;
      }

      id = R.id.text_audit;
      TextView textAudit = (TextView) rootView.findViewById(id);
      if (textAudit == null) {
        break missingId;
      }

      id = R.id.text_work_title;
      TextView textWorkTitle = (TextView) rootView.findViewById(id);
      if (textWorkTitle == null) {
        break missingId;
      }

      id = R.id.tv_class_id;
      TextView tvClassId = (TextView) rootView.findViewById(id);
      if (tvClassId == null) {
        break missingId;
      }

      id = R.id.tv_student_sum;
      TextView tvStudentSum = (TextView) rootView.findViewById(id);
      if (tvStudentSum == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new ItemTeacherClassBinding((LinearLayout) rootView, consTeacherItem, ivClassLogo,
          labelClassSetting, labelClassWrong, labelClassXueqin, linearAudit, textAudit,
          textWorkTitle, tvClassId, tvStudentSum);
    }
    // Turns the failing id into its full resource name so the message names the view in readable
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
