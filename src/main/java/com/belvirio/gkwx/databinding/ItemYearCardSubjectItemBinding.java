/*
 * Wraps one inflated list item, with a RelativeLayout root, an ImageView and four TextViews, as
 * final fields: the number, title, price and old-price views. Either inflate overload leads to
 * bind, which finds every child once by id and fails fast when one is absent. Holders then set
 * text and images through the fields without repeated lookups.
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

public final class ItemYearCardSubjectItemBinding implements ViewBinding {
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
   * Private because instances come only from bind, after all five lookups have succeeded.
   */
  private ItemYearCardSubjectItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemIv, @NonNull TextView itemNum, @NonNull TextView itemOldprice,
      @NonNull TextView itemPrice, @NonNull TextView itemTitle) {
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
  public static ItemYearCardSubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYearCardSubjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to supply layout params, and the root is attached below when asked.
    // With attachToParent true, the parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_year_card_subject_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYearCardSubjectItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and the first failure stops the rest. If item_oldprice and
    // item_price are both missing, id still holds item_oldprice at the break, so only that name is
    // reported.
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

      // The cast throws ClassCastException when the root view is not a RelativeLayout.
      return new ItemYearCardSubjectItemBinding((RelativeLayout) rootView, itemIv, itemNum,
          itemOldprice, itemPrice, itemTitle);
    }
    // The numeric id is turned into its resource name so the exception message shows a readable
    // view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
