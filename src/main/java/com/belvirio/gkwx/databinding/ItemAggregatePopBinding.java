/*
 * Binds the item_aggregate_pop layout. Its root LinearLayout is also exposed as llItem, together
 * with a subject title text and a plain View called viewSelect. The inflate overloads create the
 * tree and call bind, which builds the holder only after both ID lookups succeed.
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
public final class ItemAggregatePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvSubjectTitle;

  /**
   * Typed only as View, so any view class with the view_select ID satisfies bind.
   */
  @NonNull
  public final View viewSelect;

  private ItemAggregatePopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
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
  public static ItemAggregatePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAggregatePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_aggregate_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAggregatePopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llItem is the root cast, not a lookup, so id is first set below. Only the two lookups that
      // follow can break out of the block.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_subject_title;
      TextView tvSubjectTitle = rootView.findViewById(id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      id = R.id.view_select;
      View viewSelect = rootView.findViewById(id);
      if (viewSelect == null) {
        break missingId;
      }

      return new ItemAggregatePopBinding((LinearLayout) rootView, llItem, tvSubjectTitle,
          viewSelect);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
