/*
 * Wraps the item_live_course_public_new layout, whose root is a RelativeLayout, in an object whose
 * final fields point straight at its image and two text views. Both inflate overloads end in bind,
 * which finds each child by id once and then either returns a fully filled binding or throws,
 * naming the first id it could not find.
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

public final class ItemLiveCoursePublicNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final RelativeLayout itemLl;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemTitle;

  private ItemLiveCoursePublicNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemIv,
      @NonNull RelativeLayout itemLl, @NonNull TextView itemNum, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemIv = itemIv;
    this.itemLl = itemLl;
    this.itemNum = itemNum;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCoursePublicNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCoursePublicNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, but attaching is left false and done by
    // hand below. An attaching inflate would return the parent rather than the new root, and bind
    // needs the new root.
    View root = inflater.inflate(R.layout.item_live_course_public_new, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCoursePublicNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_iv;
      ImageView itemIv = rootView.findViewById(id);
      if (itemIv == null) {
        break missingId;
      }

      // itemLl is the root view itself, so it and getRoot() return the same RelativeLayout. There
      // is no lookup here, so this step cannot fail.
      RelativeLayout itemLl = (RelativeLayout) rootView;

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

      return new ItemLiveCoursePublicNewBinding((RelativeLayout) rootView, itemIv, itemLl, itemNum,
          itemTitle);
    }
    // getResourceName returns the full "package:id/entry" name. If item_num were the first view
    // not found, the message would end in ":id/item_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
