/*
 * Holds typed references to six children of the item_downloading_record_course layout under a
 * RelativeLayout root: a CheckBox, four TextViews and a ButtonCircleProgressBar, a view class from
 * the app's own ui.view package. inflate builds the tree and passes it to bind. bind resolves each
 * child in a fixed order, then either builds the holder or throws, naming the first ID it could
 * not find. After construction the fields do not change, so one holder always refers to the same
 * row views.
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
import com.belvirio.gkwx.mvp.ui.view.ButtonCircleProgressBar;

public final class ItemDownloadingRecordCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox itemCb;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ButtonCircleProgressBar itemProgress;

  @NonNull
  public final TextView itemSize;

  @NonNull
  public final TextView itemStatus;

  /**
   * Private; bind calls it only after all six lookups have returned non-null.
   */
  private ItemDownloadingRecordCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox itemCb, @NonNull TextView itemDate, @NonNull TextView itemName,
      @NonNull ButtonCircleProgressBar itemProgress, @NonNull TextView itemSize,
      @NonNull TextView itemStatus) {
    this.rootView = rootView;
    this.itemCb = itemCb;
    this.itemDate = itemDate;
    this.itemName = itemName;
    this.itemProgress = itemProgress;
    this.itemSize = itemSize;
    this.itemStatus = itemStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadingRecordCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadingRecordCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row itself; the addView below requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_downloading_record_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadingRecordCourseBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so it always names the view being checked. For
    // example, if item_progress is missing, item_cb, item_date and item_name pass, then id is
    // R.id.item_progress when the block is exited.
    missingId: {
      id = R.id.item_cb;
      CheckBox itemCb = rootView.findViewById(id);
      if (itemCb == null) {
        break missingId;
      }

      id = R.id.item_date;
      TextView itemDate = rootView.findViewById(id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_progress;
      // The view found under item_progress must be a ButtonCircleProgressBar; a different type
      // throws ClassCastException here instead of reaching the missing-ID message.
      ButtonCircleProgressBar itemProgress = rootView.findViewById(id);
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

      // The root cast requires a RelativeLayout as the layout's top element.
      return new ItemDownloadingRecordCourseBinding((RelativeLayout) rootView, itemCb, itemDate,
          itemName, itemProgress, itemSize, itemStatus);
    }
    // Converts the failing numeric ID to its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
