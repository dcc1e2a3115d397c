/*
 * Binds the photo_correct_item layout, a LinearLayout root with an image and a text view, to typed
 * fields; bind requires those two by id and exposes the root again as ll.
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

public final class PhotoCorrectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIv;

  /**
   * Same object as rootView, assigned in bind without a lookup.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvCorrentNum;

  private PhotoCorrectItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemIv,
      @NonNull LinearLayout ll, @NonNull TextView tvCorrentNum) {
    this.rootView = rootView;
    this.itemIv = itemIv;
    this.ll = ll;
    this.tvCorrentNum = tvCorrentNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoCorrectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoCorrectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attaching off, the inflater returns the item root, which bind needs; the parent only
    // lends its layout parameters.
    View root = inflater.inflate(R.layout.photo_correct_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoCorrectItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      // Checked first, so if both views are absent the message names item_iv.
      id = R.id.item_iv;
      ImageView itemIv = (ImageView) rootView.findViewById(id);
      if (itemIv == null) {
        break missingId;
      }

      // Cannot fail, so no break follows; id still holds R.id.item_iv here.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.tv_corrent_num;
      TextView tvCorrentNum = (TextView) rootView.findViewById(id);
      if (tvCorrentNum == null) {
        break missingId;
      }

      return new PhotoCorrectItemBinding((LinearLayout) rootView, itemIv, ll, tvCorrentNum);
    }
    // Reached with id set to whichever lookup failed, e.g. tv_corrent_num when the text view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
