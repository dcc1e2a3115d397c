/*
 * Binds the item_aggregate_list layout to a holder with an image, two texts and llItem. bind looks
 * up the image and texts by ID, but llItem is the root view itself, so it cannot be missing and is
 * the same object getRoot returns. Inflation goes through bind, which throws naming the first
 * child not found.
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

/**
 * View Binding对象，用于辅助获取指定布局文件下的所有View
 */
public final class ItemAggregateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  /**
   * Same object as rootView, exposed again under this name.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvStudyNum;

  @NonNull
  public final TextView tvTitle;

  private ItemAggregateListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull LinearLayout llItem, @NonNull TextView tvStudyNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.llItem = llItem;
    this.tvStudyNum = tvStudyNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAggregateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAggregateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_aggregate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAggregateListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      // No lookup happens for this view, since the root itself is used. id is not changed, and
      // this step cannot fail except through the cast.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_study_num;
      TextView tvStudyNum = rootView.findViewById(id);
      if (tvStudyNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAggregateListBinding((LinearLayout) rootView, ivPic, llItem, tvStudyNum,
          tvTitle);
    }
    // Example: if tv_study_num is absent, id was set to R.id.tv_study_num just before its lookup,
    // and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
