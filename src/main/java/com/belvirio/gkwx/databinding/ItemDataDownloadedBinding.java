/*
 * Holds final references to seven child views of the item_data_downloaded layout under a
 * LinearLayout root. inflate creates the layout and passes its root to bind, which searches for
 * each ID in turn and builds the binding only when all seven are found. A missing view ends the
 * search and raises a NullPointerException naming its ID, so every public field is non-null on a
 * returned binding. One field is the ButtonCircleProgressBar custom view from this app's ui.view
 * package; the rest are standard Android widgets.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.ButtonCircleProgressBar;

public final class ItemDataDownloadedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout courseIconRl;

  /**
   * The lookup result is cast to ButtonCircleProgressBar, so a view of another type with the
   * download_progressbar ID throws ClassCastException inside bind.
   */
  @NonNull
  public final ButtonCircleProgressBar downloadProgressbar;

  @NonNull
  public final CheckBox itemCb;

  @NonNull
  public final TextView itemDateTv;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemSizeTv;

  @NonNull
  public final TextView itemTitle;

  private ItemDataDownloadedBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout courseIconRl,
      @NonNull ButtonCircleProgressBar downloadProgressbar, @NonNull CheckBox itemCb,
      @NonNull TextView itemDateTv, @NonNull ImageView itemIv, @NonNull TextView itemSizeTv,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.courseIconRl = courseIconRl;
    this.downloadProgressbar = downloadProgressbar;
    this.itemCb = itemCb;
    this.itemDateTv = itemDateTv;
    this.itemIv = itemIv;
    this.itemSizeTv = itemSizeTv;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the LinearLayout root, not the parent, is returned; the parent
    // still provides layout params, and a true attachToParent adds the root afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_data_downloaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataDownloadedBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break the error names the first absent view.
    // For example, if item_cb is missing, id is R.id.item_cb and item_date_tv, item_iv,
    // item_size_tv and item_title are never searched.
    missingId: {
      id = R.id.course_icon_rl;
      RelativeLayout courseIconRl = rootView.findViewById(id);
      if (courseIconRl == null) {
        break missingId;
      }

      id = R.id.download_progressbar;
      ButtonCircleProgressBar downloadProgressbar = rootView.findViewById(id);
      if (downloadProgressbar == null) {
        break missingId;
      }

      id = R.id.item_cb;
      CheckBox itemCb = rootView.findViewById(id);
      if (itemCb == null) {
        break missingId;
      }

      id = R.id.item_date_tv;
      TextView itemDateTv = rootView.findViewById(id);
      if (itemDateTv == null) {
        break missingId;
      }

      id = R.id.item_iv;
      ImageView itemIv = rootView.findViewById(id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_size_tv;
      TextView itemSizeTv = rootView.findViewById(id);
      if (itemSizeTv == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // Runs only once every lookup has returned a view; a layout root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemDataDownloadedBinding((LinearLayout) rootView, courseIconRl,
          downloadProgressbar, itemCb, itemDateTv, itemIv, itemSizeTv, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
