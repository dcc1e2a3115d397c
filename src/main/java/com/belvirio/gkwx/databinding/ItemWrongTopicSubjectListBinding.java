/*
 * Wraps one inflated list-item layout whose root is a RelativeLayout and holds an ImageView and
 * two TextViews as final fields. Both inflate overloads end in bind, which looks each child up by
 * id once. Callers can then read the fields directly instead of searching the tree again.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

/**
 * Only bind calls the private constructor, so every field of an instance holds a view that was
 * actually found under the root.
 */
public final class ItemWrongTopicSubjectListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemTitle;

  private ItemWrongTopicSubjectListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemIv, @NonNull TextView itemNum, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemIv = itemIv;
    this.itemNum = itemNum;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWrongTopicSubjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWrongTopicSubjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root take layout params from the parent without being
    // attached yet. A null parent with attachToParent true fails with NullPointerException on
    // addView.
    View root = inflater.inflate(R.layout.item_wrong_topic_subject_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWrongTopicSubjectListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view. For example, if item_iv is found but item_num is absent, the message names item_num
    // and item_title is never searched.
    missingId: {
      id = R.id.item_iv;
      ImageView itemIv = rootView.findViewById(id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a RelativeLayout.
      return new ItemWrongTopicSubjectListBinding((RelativeLayout) rootView, itemIv, itemNum,
          itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
