/*
 * Binds item_course: a RelativeLayout root with an ImageView and four TextViews. inflate passes
 * the new root to bind, which finds each child by id in declared order. The first miss ends the
 * search and raises a NullPointerException carrying that view's resource name, so callers get
 * either a complete binding or none.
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

public final class ItemCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemOldprice;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemTitle;

  /**
   * Private; bind is the sole caller, and the order of its arguments must match this parameter
   * list.
   */
  private ItemCourseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemIv,
      @NonNull TextView itemNum, @NonNull TextView itemOldprice, @NonNull TextView itemPrice,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemIv = itemIv;
    this.itemNum = itemNum;
    this.itemOldprice = itemOldprice;
    this.itemPrice = itemPrice;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; it is attached below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // Each break skips the remaining lookups; for example, if item_oldprice is absent, item_price
    // and item_title are never searched.
    missingId: {
      id = R.id.item_iv;
      // A view found under item_iv that is not an ImageView throws ClassCastException here rather
      // than being reported as missing.
      ImageView itemIv = rootView.findViewById(id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_oldprice;
      TextView itemOldprice = rootView.findViewById(id);
      if (itemOldprice == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = rootView.findViewById(id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout.
      return new ItemCourseBinding((RelativeLayout) rootView, itemIv, itemNum, itemOldprice,
          itemPrice, itemTitle);
    }
    // getResourceName gives the id's full package:type/entry name, so the message names the
    // missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
