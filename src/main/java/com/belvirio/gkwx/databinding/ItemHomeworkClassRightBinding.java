/*
 * Gives typed access to the item_homework_class_right layout: a ShapeableImageView, two
 * LinearLayout children, four text views and the LinearLayout root. Both inflate methods build the
 * view and hand it to bind. bind finds seven children in a fixed order, from image_student_logo to
 * text_student_xueqin, and throws a NullPointerException naming the first absent ID. Only when all
 * seven exist does the private constructor run, so a returned binding never holds a null field.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemHomeworkClassRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imageStudentLogo;

  /**
   * linearTop and linearViewBottom are looked up by ID rather than taken from the root.
   */
  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final LinearLayout linearViewBottom;

  @NonNull
  public final TextView textStudentCuotiben;

  @NonNull
  public final TextView textStudentName;

  @NonNull
  public final TextView textStudentRemove;

  @NonNull
  public final TextView textStudentXueqin;

  private ItemHomeworkClassRightBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imageStudentLogo, @NonNull LinearLayout linearTop,
      @NonNull LinearLayout linearViewBottom, @NonNull TextView textStudentCuotiben,
      @NonNull TextView textStudentName, @NonNull TextView textStudentRemove,
      @NonNull TextView textStudentXueqin) {
    this.rootView = rootView;
    this.imageStudentLogo = imageStudentLogo;
    this.linearTop = linearTop;
    this.linearViewBottom = linearViewBottom;
    this.textStudentCuotiben = textStudentCuotiben;
    this.textStudentName = textStudentName;
    this.textStudentRemove = textStudentRemove;
    this.textStudentXueqin = textStudentXueqin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeworkClassRightBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeworkClassRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the layout root rather than the parent.
    // The parent, when given, supplies only layout parameters, and it must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_homework_class_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkClassRightBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id naming the view that was not found. For example, id is R.id.linear_view_bottom
    // when only that view is absent.
    missingId: {
      id = R.id.image_student_logo;
      ShapeableImageView imageStudentLogo = (ShapeableImageView) rootView.findViewById(id);
      if (imageStudentLogo == null) {
        break missingId;
      }

      id = R.id.linear_top;
      LinearLayout linearTop = (LinearLayout) rootView.findViewById(id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.linear_view_bottom;
      LinearLayout linearViewBottom = (LinearLayout) rootView.findViewById(id);
      if (linearViewBottom == null) {
        break missingId;
      }

      id = R.id.text_student_cuotiben;
      TextView textStudentCuotiben = (TextView) rootView.findViewById(id);
      if (textStudentCuotiben == null) {
        break missingId;
      }

      id = R.id.text_student_name;
      TextView textStudentName = (TextView) rootView.findViewById(id);
      if (textStudentName == null) {
        break missingId;
      }

      id = R.id.text_student_remove;
      TextView textStudentRemove = (TextView) rootView.findViewById(id);
      if (textStudentRemove == null) {
        break missingId;
      }

      id = R.id.text_student_xueqin;
      TextView textStudentXueqin = (TextView) rootView.findViewById(id);
      if (textStudentXueqin == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of any other type fails with a
      // ClassCastException after all seven lookups succeed.
      return new ItemHomeworkClassRightBinding((LinearLayout) rootView, imageStudentLogo, linearTop,
          linearViewBottom, textStudentCuotiben, textStudentName, textStudentRemove,
          textStudentXueqin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
