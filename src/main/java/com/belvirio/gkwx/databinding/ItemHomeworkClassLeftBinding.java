/*
 * Gives typed access to the item_homework_class_left layout: a CheckBox, a class name text view, a
 * plain view_left view and the LinearLayout root. inflate builds the view and passes it to bind,
 * which finds checkbox_select, text_class_name and view_left in that order. bind throws naming the
 * first absent ID, and otherwise returns a binding with every field set.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ItemHomeworkClassLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxSelect;

  /**
   * The root itself, stored a second time; llItem and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView textClassName;

  @NonNull
  public final View viewLeft;

  private ItemHomeworkClassLeftBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxSelect, @NonNull LinearLayout llItem,
      @NonNull TextView textClassName, @NonNull View viewLeft) {
    this.rootView = rootView;
    this.checkboxSelect = checkboxSelect;
    this.llItem = llItem;
    this.textClassName = textClassName;
    this.viewLeft = viewLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeworkClassLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeworkClassLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_homework_class_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkClassLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkbox_select;
      CheckBox checkboxSelect = (CheckBox) rootView.findViewById(id);
      if (checkboxSelect == null) {
        break missingId;
      }

      // This cast sits between lookups and leaves id unchanged, so a missing text_class_name is
      // still reported under its own ID.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.text_class_name;
      TextView textClassName = (TextView) rootView.findViewById(id);
      if (textClassName == null) {
        break missingId;
      }

      id = R.id.view_left;
      // Kept as a plain View, so any view type with the view_left ID is accepted.
      View viewLeft = rootView.findViewById(id);
      if (viewLeft == null) {
        break missingId;
      }

      return new ItemHomeworkClassLeftBinding((LinearLayout) rootView, checkboxSelect, llItem,
          textClassName, viewLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
