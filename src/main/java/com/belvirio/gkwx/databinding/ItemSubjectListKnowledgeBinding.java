/*
 * Binds the item_subject_list_knowledge layout, which carries the same eight fields as the
 * item_subject_list binding: seven children found by id, plus itemType, which reuses the
 * RelativeLayout root. The two inflate overloads build the tree from item_subject_list_knowledge
 * and pass it to bind. bind checks each child in turn and throws on the first one absent, so a
 * returned instance has every field non-null.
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

public final class ItemSubjectListKnowledgeBinding implements ViewBinding {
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
   * Refers to the root view itself, so it and getRoot() return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout itemType;

  /**
   * itemOldprice and itemPrice share a type, as do itemPriceWrap and itemType. Their positions
   * here and in bind's return statement must stay aligned, or fields silently point at the wrong
   * views.
   */
  private ItemSubjectListKnowledgeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flCover, @NonNull ImageView itemIv, @NonNull TextView itemNum,
      @NonNull TextView itemOldprice, @NonNull TextView itemPrice,
      @NonNull RelativeLayout itemPriceWrap, @NonNull TextView itemTitle,
      @NonNull RelativeLayout itemType) {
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
  public static ItemSubjectListKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectListKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false gives the root the parent's layout params
    // without adding it. The explicit addView handles attaching.
    View root = inflater.inflate(R.layout.item_subject_list_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectListKnowledgeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // If fl_cover is absent, no other child is searched. The message names fl_cover, in the form
    // package:id/fl_cover, whatever state the other six children are in.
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

      // No lookup is needed because the root is reused. id still holds R.id.item_title, which
      // matters only if a later break existed.
      RelativeLayout itemType = (RelativeLayout) rootView;

      // Both root casts happen only after every lookup succeeded, so a non-RelativeLayout root
      // surfaces as ClassCastException here.
      return new ItemSubjectListKnowledgeBinding((RelativeLayout) rootView, flCover, itemIv, itemNum,
          itemOldprice, itemPrice, itemPriceWrap, itemTitle, itemType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
