/*
 * Holds typed references to five children of the item_download_record_course layout: a CheckBox,
 * three TextViews and a nested RelativeLayout, all under a RelativeLayout root. inflate creates
 * the tree and delegates to bind. bind looks each child up in a fixed order and builds the holder
 * only when all five are present. Otherwise it throws a NullPointerException naming the first
 * absent ID, so a layout edit that drops or renames one of these IDs fails when the row is bound.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ItemDownloadRecordCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox itemCb;

  @NonNull
  public final TextView itemSize;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView playTv;

  @NonNull
  public final RelativeLayout tvPlay;

  /**
   * Private; bind is the only caller, and it passes only views it has found.
   */
  private ItemDownloadRecordCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox itemCb, @NonNull TextView itemSize, @NonNull TextView itemTitle,
      @NonNull TextView playTv, @NonNull RelativeLayout tvPlay) {
    this.rootView = rootView;
    this.itemCb = itemCb;
    this.itemSize = itemSize;
    this.itemTitle = itemTitle;
    this.playTv = playTv;
    this.tvPlay = tvPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadRecordCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadRecordCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so the inflated view, not the parent, is what gets bound; a
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_download_record_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadRecordCourseBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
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

      id = R.id.play_tv;
      TextView playTv = rootView.findViewById(id);
      if (playTv == null) {
        break missingId;
      }

      id = R.id.tv_play;
      // findViewById returns a generic type, so a view with ID tv_play that is not a
      // RelativeLayout fails this assignment with ClassCastException rather than taking the
      // missing-ID path.
      RelativeLayout tvPlay = rootView.findViewById(id);
      if (tvPlay == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout.
      return new ItemDownloadRecordCourseBinding((RelativeLayout) rootView, itemCb, itemSize,
          itemTitle, playTv, tvPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
