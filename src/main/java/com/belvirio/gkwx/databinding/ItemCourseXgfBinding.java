/*
 * Holds final references to six child views of the item_course_xgf layout under a RelativeLayout
 * root. Both inflate methods end in bind, which looks up item_iv, item_num, item_oldprice,
 * item_price, item_title and xgf_divider_view in that order. It returns the binding only when all
 * six exist, otherwise it throws a NullPointerException naming the first missing ID. Callers reach
 * the views through the public fields and the root through getRoot.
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

public final class ItemCourseXgfBinding implements ViewBinding {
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
   * Declared as a plain View, so any view type carrying the xgf_divider_view ID is accepted.
   */
  @NonNull
  public final View xgfDividerView;

  private ItemCourseXgfBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemIv,
      @NonNull TextView itemNum, @NonNull TextView itemOldprice, @NonNull TextView itemPrice,
      @NonNull TextView itemTitle, @NonNull View xgfDividerView) {
    this.rootView = rootView;
    this.itemIv = itemIv;
    this.itemNum = itemNum;
    this.itemOldprice = itemOldprice;
    this.itemPrice = itemPrice;
    this.itemTitle = itemTitle;
    this.xgfDividerView = xgfDividerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseXgfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseXgfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflate from attaching and makes it return the layout root; the
    // parent only lends layout params, and manual attachment then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course_xgf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseXgfBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so on a break it names the missing view. If item_oldprice is
    // absent, id is R.id.item_oldprice, item_price and the lookups after it are skipped, and the
    // message names item_oldprice.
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

      id = R.id.xgf_divider_view;
      View xgfDividerView = rootView.findViewById(id);
      if (xgfDividerView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ItemCourseXgfBinding((RelativeLayout) rootView, itemIv, itemNum, itemOldprice,
          itemPrice, itemTitle, xgfDividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
