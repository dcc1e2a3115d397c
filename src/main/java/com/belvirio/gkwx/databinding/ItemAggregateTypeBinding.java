/*
 * Binds the item_aggregate_type layout. Its fields and lookups match item_aggregate_pop: a root
 * LinearLayout reused as llItem, plus tv_subject_title and view_select. Inflating creates the tree
 * and hands the root to bind, which throws naming the missing ID instead of returning an
 * incomplete holder.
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

/**
 * View Binding对象，用于辅助获取指定布局文件下的所有View
 */
public final class ItemAggregateTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvSubjectTitle;

  @NonNull
  public final View viewSelect;

  private ItemAggregateTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull TextView tvSubjectTitle, @NonNull View viewSelect) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvSubjectTitle = tvSubjectTitle;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAggregateTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAggregateTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added to parent separately,
    // which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.item_aggregate_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAggregateTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Reuses the root as llItem, so the cast to LinearLayout is the only requirement for this
      // field, and getRoot returns the same object.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_subject_title;
      TextView tvSubjectTitle = rootView.findViewById(id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      // viewSelect is checked last. If both lookups fail, the message names tv_subject_title
      // because the first null breaks out.
      id = R.id.view_select;
      View viewSelect = rootView.findViewById(id);
      if (viewSelect == null) {
        break missingId;
      }

      return new ItemAggregateTypeBinding((LinearLayout) rootView, llItem, tvSubjectTitle,
          viewSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
