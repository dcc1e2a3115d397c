/*
 * Binds the activity_homework_class_group layout to eight required children: a checkbox, a back
 * image, a list, a top bar and four texts. inflate creates the tree and gives its root to bind,
 * which checks each child in turn and constructs the object only once all eight exist. Any absent
 * child ends the checks with a NullPointerException naming that child. The object holds references
 * only; state such as the checkbox's checked value is read from the view itself.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ActivityHomeworkClassGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view, not its checked state, so each read through checkboxSelect sees the current
   * value.
   */
  @NonNull
  public final CheckBox checkboxSelect;

  @NonNull
  public final ImageView ivClassBack;

  @NonNull
  public final RecyclerView recyclerGroup;

  @NonNull
  public final RelativeLayout rlClassTop;

  @NonNull
  public final TextView textSelect;

  @NonNull
  public final TextView textSubmit;

  @NonNull
  public final TextView tvToolRemove;

  @NonNull
  public final TextView tvToolTitle;

  private ActivityHomeworkClassGroupBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxSelect, @NonNull ImageView ivClassBack,
      @NonNull RecyclerView recyclerGroup, @NonNull RelativeLayout rlClassTop,
      @NonNull TextView textSelect, @NonNull TextView textSubmit, @NonNull TextView tvToolRemove,
      @NonNull TextView tvToolTitle) {
    this.rootView = rootView;
    this.checkboxSelect = checkboxSelect;
    this.ivClassBack = ivClassBack;
    this.recyclerGroup = recyclerGroup;
    this.rlClassTop = rlClassTop;
    this.textSelect = textSelect;
    this.textSubmit = textSubmit;
    this.tvToolRemove = tvToolRemove;
    this.tvToolTitle = tvToolTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeworkClassGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent is never dereferenced because attachToParent is false; without a parent, the
    // root gets no layout parameters generated for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeworkClassGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflation with attach false, so bind always receives
    // the layout root.
    View view = inflater.inflate(R.layout.activity_homework_class_group, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityHomeworkClassGroupBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block and is reported by its id.
    int id;
    missingId: {
      // For example, with text_submit missing, the checks pass from checkbox_select through
      // text_select, then id becomes R.id.text_submit, the lookup yields null, and the break skips
      // tv_tool_remove and tv_tool_title.
      id = R.id.checkbox_select;
      CheckBox checkboxSelect = rootView.findViewById(id);
      if (checkboxSelect == null) {
        break missingId;
      }

      id = R.id.iv_class_back;
      ImageView ivClassBack = rootView.findViewById(id);
      if (ivClassBack == null) {
        break missingId;
      }

      id = R.id.recycler_group;
      RecyclerView recyclerGroup = rootView.findViewById(id);
      if (recyclerGroup == null) {
        break missingId;
      }

      id = R.id.rl_class_top;
      RelativeLayout rlClassTop = rootView.findViewById(id);
      if (rlClassTop == null) {
        break missingId;
      }

      id = R.id.text_select;
      TextView textSelect = rootView.findViewById(id);
      if (textSelect == null) {
        break missingId;
      }

      id = R.id.text_submit;
      TextView textSubmit = rootView.findViewById(id);
      if (textSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tool_remove;
      TextView tvToolRemove = rootView.findViewById(id);
      if (tvToolRemove == null) {
        break missingId;
      }

      id = R.id.tv_tool_title;
      TextView tvToolTitle = rootView.findViewById(id);
      if (tvToolTitle == null) {
        break missingId;
      }

      // The root is cast only after all eight children were found, so a missing child is reported
      // by id before any ClassCastException from a wrong root type.
      return new ActivityHomeworkClassGroupBinding((LinearLayout) rootView, checkboxSelect,
          ivClassBack, recyclerGroup, rlClassTop, textSelect, textSubmit, tvToolRemove,
          tvToolTitle);
    }
    // getResourceName yields names such as com.belvirio.gkwx:id/checkbox_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
