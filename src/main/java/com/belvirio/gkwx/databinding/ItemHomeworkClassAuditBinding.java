/*
 * Gives typed access to the item_homework_class_audit layout: a ShapeableImageView, a LinearLayout
 * child, three text views and a FrameLayout root. inflate builds the view and passes it to bind,
 * which finds image_student_logo, ll_item, text_agree, text_refuse and text_student_name in that
 * order. bind throws naming the first absent ID, and otherwise returns a binding with every field
 * set.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemHomeworkClassAuditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView imageStudentLogo;

  /**
   * A child found by the ll_item ID, separate from the FrameLayout root returned by getRoot().
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView textAgree;

  @NonNull
  public final TextView textRefuse;

  @NonNull
  public final TextView textStudentName;

  private ItemHomeworkClassAuditBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView imageStudentLogo, @NonNull LinearLayout llItem,
      @NonNull TextView textAgree, @NonNull TextView textRefuse,
      @NonNull TextView textStudentName) {
    this.rootView = rootView;
    this.imageStudentLogo = imageStudentLogo;
    this.llItem = llItem;
    this.textAgree = textAgree;
    this.textRefuse = textRefuse;
    this.textStudentName = textStudentName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeworkClassAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeworkClassAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching happens afterwards
    // by hand. A true attachToParent with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_homework_class_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkClassAuditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_student_logo;
      // The cast needs the view with this ID to be a Material ShapeableImageView; any other view
      // type fails with a ClassCastException, not the missing-view error.
      ShapeableImageView imageStudentLogo = (ShapeableImageView) rootView.findViewById(id);
      if (imageStudentLogo == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = (LinearLayout) rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.text_agree;
      TextView textAgree = (TextView) rootView.findViewById(id);
      if (textAgree == null) {
        break missingId;
      }

      id = R.id.text_refuse;
      TextView textRefuse = (TextView) rootView.findViewById(id);
      if (textRefuse == null) {
        break missingId;
      }

      id = R.id.text_student_name;
      TextView textStudentName = (TextView) rootView.findViewById(id);
      if (textStudentName == null) {
        break missingId;
      }

      return new ItemHomeworkClassAuditBinding((FrameLayout) rootView, imageStudentLogo, llItem,
          textAgree, textRefuse, textStudentName);
    }
    // id holds the ID whose lookup failed, for example R.id.text_refuse when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
