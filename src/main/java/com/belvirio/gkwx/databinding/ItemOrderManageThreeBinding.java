/*
 * Binds the item_order_manage_three layout: a LinearLayout root with item_pay and item_price text
 * views. Both inflate paths return through bind, which finds the two views by id in that order. It
 * builds the binding only when both are found, and otherwise throws naming the first one that is
 * absent.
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

public final class ItemOrderManageThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemPay;

  @NonNull
  public final TextView itemPrice;

  private ItemOrderManageThreeBinding(@NonNull LinearLayout rootView, @NonNull TextView itemPay,
      @NonNull TextView itemPrice) {
    this.rootView = rootView;
    this.itemPay = itemPay;
    this.itemPrice = itemPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderManageThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderManageThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is the layout root; the separate addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.item_order_manage_three, parent, false);
    // parent must not be null whenever this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderManageThreeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // item_pay is tried before item_price, and that order decides which id the error reports
      // when both are absent.
      id = R.id.item_pay;
      TextView itemPay = rootView.findViewById(id);
      if (itemPay == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = rootView.findViewById(id);
      if (itemPrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new ItemOrderManageThreeBinding((LinearLayout) rootView, itemPay, itemPrice);
    }
    // Converts the failing numeric id into its resource name so the exception text identifies the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
