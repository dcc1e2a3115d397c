/*
 * Binds the item_teacher_homework layout, whose root is a ConstraintLayout. inflate produces the
 * view tree, and bind fetches two ProgressBars, a plain View and four TextViews by id, in field
 * order, before constructing the binding. consTeacherItem is not looked up but taken from the root
 * itself, so it and getRoot return the same object. Any absent child stops construction, and the
 * first absent one in lookup order is the one named in the exception.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ItemTeacherHomeworkBinding implements ViewBinding {
  /**
   * Same object as consTeacherItem, because bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consTeacherItem;

  @NonNull
  public final ProgressBar progressRate;

  @NonNull
  public final ProgressBar progressSubmit;

  /**
   * Typed as a plain View, so bind applies no cast and accepts any view class carrying the
   * tag_work id.
   */
  @NonNull
  public final View tagWork;

  @NonNull
  public final TextView textRate;

  @NonNull
  public final TextView textSubmit;

  @NonNull
  public final TextView textWorkTitle;

  @NonNull
  public final TextView textWorkType;

  /**
   * Assigns each argument unchanged; validity comes from bind, its only caller.
   */
  private ItemTeacherHomeworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTeacherItem, @NonNull ProgressBar progressRate,
      @NonNull ProgressBar progressSubmit, @NonNull View tagWork, @NonNull TextView textRate,
      @NonNull TextView textSubmit, @NonNull TextView textWorkTitle, @NonNull TextView textWorkType) {
    this.rootView = rootView;
    this.consTeacherItem = consTeacherItem;
    this.progressRate = progressRate;
    this.progressSubmit = progressSubmit;
    this.tagWork = tagWork;
    this.textRate = textRate;
    this.textSubmit = textSubmit;
    this.textWorkTitle = textWorkTitle;
    this.textWorkType = textWorkType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attaching happens below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_teacher_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherHomeworkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The root itself is the item container, so this step has no id and cannot fail with the
      // missing-view exception, though the cast requires a ConstraintLayout root.
      ConstraintLayout consTeacherItem = (ConstraintLayout) rootView;

      id = R.id.progress_rate;
      ProgressBar progressRate = (ProgressBar) rootView.findViewById(id);
      if (progressRate == null) {
        break missingId;
      }

      id = R.id.progress_submit;
      ProgressBar progressSubmit = (ProgressBar) rootView.findViewById(id);
      if (progressSubmit == null) {
        break missingId;
      }

      id = R.id.tag_work;
      // No cast here, matching the plain View type of tagWork.
      View tagWork = rootView.findViewById(id);
      if (tagWork == null) {
        break missingId;
      }

      id = R.id.text_rate;
      TextView textRate = (TextView) rootView.findViewById(id);
      if (textRate == null) {
        break missingId;
      }

      id = R.id.text_submit;
      TextView textSubmit = (TextView) rootView.findViewById(id);
      if (textSubmit == null) {
        break missingId;
      }

      id = R.id.text_work_title;
      TextView textWorkTitle = (TextView) rootView.findViewById(id);
      if (textWorkTitle == null) {
        break missingId;
      }

      id = R.id.text_work_type;
      TextView textWorkType = (TextView) rootView.findViewById(id);
      if (textWorkType == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; rootView is passed twice, once as the root
      // and once as consTeacherItem.
      return new ItemTeacherHomeworkBinding((ConstraintLayout) rootView, consTeacherItem,
          progressRate, progressSubmit, tagWork, textRate, textSubmit, textWorkTitle, textWorkType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
