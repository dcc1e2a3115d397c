/*
 * Holds typed references to the root and six child views of the item_homework_class_teacher
 * layout, so callers reach the logo, the two icon views, the name container and the two text views
 * without their own lookups. Both inflate overloads end in bind, which looks up every child by ID
 * once and hands them to the private constructor. After that the instance never changes: all
 * fields are final, and getRoot returns the ConstraintLayout root.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemHomeworkClassTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageTeacherLogo;

  @NonNull
  public final ImageView ivAdmin;

  @NonNull
  public final ImageView ivDeleted;

  @NonNull
  public final LinearLayout linearName;

  @NonNull
  public final TextView textTeacherName;

  @NonNull
  public final TextView textTeacherType;

  /**
   * Only bind calls this, after every lookup has succeeded, which is why each field can be marked
   * non-null.
   */
  private ItemHomeworkClassTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageTeacherLogo, @NonNull ImageView ivAdmin,
      @NonNull ImageView ivDeleted, @NonNull LinearLayout linearName,
      @NonNull TextView textTeacherName, @NonNull TextView textTeacherType) {
    this.rootView = rootView;
    this.imageTeacherLogo = imageTeacherLogo;
    this.ivAdmin = ivAdmin;
    this.ivDeleted = ivDeleted;
    this.linearName = linearName;
    this.textTeacherName = textTeacherName;
    this.textTeacherType = textTeacherType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeworkClassTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeworkClassTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout parameters from it; attaching is done
    // by hand below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_homework_class_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkClassTeacherBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so when a break leaves this block, id names the first
    // view, in field order, that was not found.
    missingId: {
      id = R.id.image_teacher_logo;
      ShapeableImageView imageTeacherLogo = rootView.findViewById(id);
      if (imageTeacherLogo == null) {
        break missingId;
      }

      id = R.id.iv_admin;
      ImageView ivAdmin = rootView.findViewById(id);
      if (ivAdmin == null) {
        break missingId;
      }

      id = R.id.iv_deleted;
      ImageView ivDeleted = rootView.findViewById(id);
      if (ivDeleted == null) {
        break missingId;
      }

      id = R.id.linear_name;
      LinearLayout linearName = rootView.findViewById(id);
      if (linearName == null) {
        break missingId;
      }

      id = R.id.text_teacher_name;
      TextView textTeacherName = rootView.findViewById(id);
      if (textTeacherName == null) {
        break missingId;
      }

      id = R.id.text_teacher_type;
      TextView textTeacherType = rootView.findViewById(id);
      if (textTeacherType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new ItemHomeworkClassTeacherBinding((ConstraintLayout) rootView, imageTeacherLogo,
          ivAdmin, ivDeleted, linearName, textTeacherName, textTeacherType);
    }
    // Converts the numeric ID into its package:id/name form so the exception message names the
    // missing view, e.g. one ending in id/iv_deleted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
