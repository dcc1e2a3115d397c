/*
 * Gives typed access to the item_homework_class_group layout: an ImageView under the
 * checkbox_select ID, a ShapeableImageView, a LinearLayout child, a name text view and a
 * FrameLayout root. inflate builds the view and passes it to bind, which looks up the four
 * children in declared order and throws naming the first absent ID. As a result, a returned
 * binding has no null field.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemHomeworkClassGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as an ImageView, so the view with the checkbox_select ID must be an ImageView or a
   * subclass of it, or the cast in bind fails.
   */
  @NonNull
  public final ImageView checkboxSelect;

  @NonNull
  public final ShapeableImageView imageStudentLogo;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView textStudentName;

  private ItemHomeworkClassGroupBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView checkboxSelect, @NonNull ShapeableImageView imageStudentLogo,
      @NonNull LinearLayout llItem, @NonNull TextView textStudentName) {
    this.rootView = rootView;
    this.checkboxSelect = checkboxSelect;
    this.imageStudentLogo = imageStudentLogo;
    this.llItem = llItem;
    this.textStudentName = textStudentName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeworkClassGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeworkClassGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaching through the inflater keeps the bound view the layout root rather than the
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_homework_class_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkClassGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkbox_select;
      ImageView checkboxSelect = (ImageView) rootView.findViewById(id);
      if (checkboxSelect == null) {
        break missingId;
      }

      id = R.id.image_student_logo;
      ShapeableImageView imageStudentLogo = (ShapeableImageView) rootView.findViewById(id);
      if (imageStudentLogo == null) {
        break missingId;
      }

      id = R.id.ll_item;
      // Looked up as a child, so the FrameLayout root is not itself llItem.
      LinearLayout llItem = (LinearLayout) rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.text_student_name;
      TextView textStudentName = (TextView) rootView.findViewById(id);
      if (textStudentName == null) {
        break missingId;
      }

      return new ItemHomeworkClassGroupBinding((FrameLayout) rootView, checkboxSelect,
          imageStudentLogo, llItem, textStudentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
