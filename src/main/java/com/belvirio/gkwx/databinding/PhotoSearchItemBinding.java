/*
 * Binds the photo_search_item layout, a LinearLayout root holding one image, to typed fields; bind
 * needs only the image id, and the second field is the root itself.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class PhotoSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIv;

  /**
   * Holds the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout ll;

  private PhotoSearchItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemIv,
      @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.itemIv = itemIv;
    this.ll = ll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the returned view is the item root that bind casts;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.photo_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoSearchItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      // The image is the only id checked, so it is the only one the error can name.
      id = R.id.item_iv;
      ImageView itemIv = (ImageView) rootView.findViewById(id);
      if (itemIv == null) {
        break missingId;
      }

      // Reuses the root without a lookup; if the root is not a LinearLayout, the cast throws
      // ClassCastException before any binding is built.
      LinearLayout ll = (LinearLayout) rootView;

      return new PhotoSearchItemBinding((LinearLayout) rootView, itemIv, ll);
    }
    // Only reachable when item_iv is absent, and the message then ends in id/item_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
