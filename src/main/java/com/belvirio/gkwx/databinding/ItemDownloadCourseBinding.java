/*
 * Holds final references to four child views of the item_download_course layout under a
 * RelativeLayout root. inflate creates the layout and passes its root to bind, which finds
 * item_cb, item_size, item_title and tv_play in that order. It builds the binding only when all
 * four exist; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ItemDownloadCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox itemCb;

  @NonNull
  public final TextView itemSize;

  @NonNull
  public final TextView itemTitle;

  /**
   * Must be an ImageView in the layout; the lookup's result is cast to that type, so another view
   * type with the tv_play ID throws ClassCastException.
   */
  @NonNull
  public final ImageView tvPlay;

  private ItemDownloadCourseBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox itemCb,
      @NonNull TextView itemSize, @NonNull TextView itemTitle, @NonNull ImageView tvPlay) {
    this.rootView = rootView;
    this.itemCb = itemCb;
    this.itemSize = itemSize;
    this.itemTitle = itemTitle;
    this.tvPlay = tvPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the RelativeLayout root for bind; the parent only
    // supplies layout params, and attaching when asked needs a non-null parent.
    View root = inflater.inflate(R.layout.item_download_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadCourseBinding bind(@NonNull View rootView) {
    int id;
    // id changes before each lookup, so a break leaves it naming the missing view. If only tv_play
    // is absent, the first three lookups pass and the message names tv_play.
    missingId: {
      id = R.id.item_cb;
      CheckBox itemCb = rootView.findViewById(id);
      if (itemCb == null) {
        break missingId;
      }

      id = R.id.item_size;
      TextView itemSize = rootView.findViewById(id);
      if (itemSize == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.tv_play;
      ImageView tvPlay = rootView.findViewById(id);
      if (tvPlay == null) {
        break missingId;
      }

      // Only reached when every lookup succeeds; the cast fails with ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ItemDownloadCourseBinding((RelativeLayout) rootView, itemCb, itemSize, itemTitle,
          tvPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
