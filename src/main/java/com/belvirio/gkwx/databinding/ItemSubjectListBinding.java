/*
 * Binds the item_subject_list layout: a RelativeLayout root containing a FrameLayout, an
 * ImageView, four TextViews and a nested RelativeLayout. bind resolves those seven children by id
 * in a fixed order and stops at the first one it cannot find. The eighth field, itemType, is the
 * root itself rather than a looked-up child. The inflate overloads only create the view tree and
 * hand it to bind, so every instance passes the same checks.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ItemSubjectListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemOldprice;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final RelativeLayout itemPriceWrap;

  @NonNull
  public final TextView itemTitle;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout itemType;

  /**
   * The argument order must match bind's return statement. Swapping two same-typed arguments, such
   * as itemOldprice and itemPrice, would still compile but would bind each field to the other
   * view.
   */
  private ItemSubjectListBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flCover,
      @NonNull ImageView itemIv, @NonNull TextView itemNum, @NonNull TextView itemOldprice,
      @NonNull TextView itemPrice, @NonNull RelativeLayout itemPriceWrap,
      @NonNull TextView itemTitle, @NonNull RelativeLayout itemType) {
    this.rootView = rootView;
    this.flCover = flCover;
    this.itemIv = itemIv;
    this.itemNum = itemNum;
    this.itemOldprice = itemOldprice;
    this.itemPrice = itemPrice;
    this.itemPriceWrap = itemPriceWrap;
    this.itemTitle = itemTitle;
    this.itemType = itemType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. The root is added to it solely through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_subject_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in the order fl_cover, item_iv, item_num, item_oldprice, item_price,
    // item_price_wrap, item_title. If both item_price and item_title were absent, only item_price
    // would be reported, because the block exits at the first null.
    missingId: {
      id = R.id.fl_cover;
      FrameLayout flCover = (FrameLayout) rootView.findViewById(id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.item_iv;
      ImageView itemIv = (ImageView) rootView.findViewById(id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = (TextView) rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_oldprice;
      TextView itemOldprice = (TextView) rootView.findViewById(id);
      if (itemOldprice == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = (TextView) rootView.findViewById(id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_price_wrap;
      RelativeLayout itemPriceWrap = (RelativeLayout) rootView.findViewById(id);
      if (itemPriceWrap == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = (TextView) rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // This step has no lookup and no null check, because the root is reused. id keeps
      // R.id.item_title here, and only the cast can fail, with ClassCastException.
      RelativeLayout itemType = (RelativeLayout) rootView;

      return new ItemSubjectListBinding((RelativeLayout) rootView, flCover, itemIv, itemNum,
          itemOldprice, itemPrice, itemPriceWrap, itemTitle, itemType);
    }
    // Reached only through a break, so id holds the first id in the lookup order whose view was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
