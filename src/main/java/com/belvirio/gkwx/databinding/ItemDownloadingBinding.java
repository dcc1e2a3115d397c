/*
 * Binds the seven children of the item_downloading layout to final fields over a LinearLayout
 * root. They are a CheckBox, an ImageView, a NumberProgressBar from the numberprogressbar library,
 * and four TextViews. inflate produces the view tree and delegates to bind, so both entry points
 * fail the same way when the layout lacks a required ID. bind checks the children in order and
 * builds the holder only after all seven checks pass.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.belvirio.gkwx.R;

public final class ItemDownloadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox itemCb;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final NumberProgressBar itemProgress;

  @NonNull
  public final TextView itemSize;

  @NonNull
  public final TextView itemStatus;

  @NonNull
  public final TextView itemTitle;

  /**
   * Private; every argument reaching it has passed a null check in bind.
   */
  private ItemDownloadingBinding(@NonNull LinearLayout rootView, @NonNull CheckBox itemCb,
      @NonNull ImageView itemIv, @NonNull TextView itemName,
      @NonNull NumberProgressBar itemProgress, @NonNull TextView itemSize,
      @NonNull TextView itemStatus, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemCb = itemCb;
    this.itemIv = itemIv;
    this.itemName = itemName;
    this.itemProgress = itemProgress;
    this.itemSize = itemSize;
    this.itemStatus = itemStatus;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated view is what bind receives, then attaches
    // manually; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Seven lookups run in declaration order; the first that returns null leaves id set to that
    // view's ID and jumps to the exception below.
    missingId: {
      id = R.id.item_cb;
      CheckBox itemCb = rootView.findViewById(id);
      if (itemCb == null) {
        break missingId;
      }

      id = R.id.item_iv;
      ImageView itemIv = rootView.findViewById(id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_progress;
      // The view with ID item_progress must be a NumberProgressBar; any other type fails this
      // assignment with ClassCastException, not the missing-ID exception.
      NumberProgressBar itemProgress = rootView.findViewById(id);
      if (itemProgress == null) {
        break missingId;
      }

      id = R.id.item_size;
      TextView itemSize = rootView.findViewById(id);
      if (itemSize == null) {
        break missingId;
      }

      id = R.id.item_status;
      TextView itemStatus = rootView.findViewById(id);
      if (itemStatus == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ItemDownloadingBinding((LinearLayout) rootView, itemCb, itemIv, itemName,
          itemProgress, itemSize, itemStatus, itemTitle);
    }
    // getResourceName gives the full name, such as package:id/item_status, which makes the failing
    // view readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
