/*
 * Binds the item_photo_video_tuijian layout, whose root is a LinearLayout, exposing an image,
 * price and title text views, and the root again as llItem. bind looks up the three children in
 * order and returns a binding only if all are present; otherwise it throws, naming the first
 * absent id. Both inflate overloads finish by calling bind.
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

public final class ItemPhotoVideoTuijianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout llItem;

  private ItemPhotoVideoTuijianBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemIv,
      @NonNull TextView itemPrice, @NonNull TextView itemTitle, @NonNull LinearLayout llItem) {
    this.rootView = rootView;
    this.itemIv = itemIv;
    this.itemPrice = itemPrice;
    this.itemTitle = itemTitle;
    this.llItem = llItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoVideoTuijianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoVideoTuijianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root for bind; attaching to the parent happens
    // separately.
    View root = inflater.inflate(R.layout.item_photo_video_tuijian, parent, false);
    // Callers passing true must supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoVideoTuijianBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_iv;
      // findViewById looks through the root and all its descendants, so these views may be nested
      // at any depth.
      ImageView itemIv = rootView.findViewById(id);
      if (itemIv == null) {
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

      // llItem is the root itself, not a child lookup, so llItem and getRoot() return the same
      // LinearLayout and this step cannot fail.
      LinearLayout llItem = (LinearLayout) rootView;

      // Both this cast and the one for llItem need the root to be a LinearLayout; any other type
      // throws ClassCastException.
      return new ItemPhotoVideoTuijianBinding((LinearLayout) rootView, itemIv, itemPrice, itemTitle,
          llItem);
    }
    // Reached only when one of the three lookups finds nothing; id names that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
