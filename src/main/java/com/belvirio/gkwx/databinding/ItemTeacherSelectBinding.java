/*
 * Binds the item_teacher_select layout with a LinearLayout root. bind finds an ImageView with id
 * iv_select and a TextView with id tvClassName, and exposes the root a second time as linearItem.
 * The tvClassName id is the same one that ItemTeacherClassSelectBinding looks up, so both bindings
 * expose that text view under the same field name.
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
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ItemTeacherSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout linearItem;

  @NonNull
  public final TextView tvClassName;

  /**
   * Receives the root twice, as rootView and as linearItem, both from bind.
   */
  private ItemTeacherSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull LinearLayout linearItem, @NonNull TextView tvClassName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.linearItem = linearItem;
    this.tvClassName = tvClassName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so the parent's layout params still apply; a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_teacher_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      // The root itself fills linearItem, so this step does no lookup and id still holds
      // iv_select.
      LinearLayout linearItem = (LinearLayout) rootView;

      id = R.id.tvClassName;
      TextView tvClassName = (TextView) rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      return new ItemTeacherSelectBinding((LinearLayout) rootView, ivSelect, linearItem,
          tvClassName);
    }
    // Only iv_select or tvClassName can be named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
