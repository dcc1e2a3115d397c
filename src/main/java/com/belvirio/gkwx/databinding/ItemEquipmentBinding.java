/*
 * Holds typed references to four TextViews of the item_equipment layout under a FrameLayout root.
 * inflate creates the tree and delegates to bind, so both paths share one lookup routine. bind
 * resolves the views in a fixed order and stops at the first absent one. It then throws a
 * NullPointerException carrying that view's resource name, so a layout missing any of these IDs
 * fails when the row is bound, not later when a field is used.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ItemEquipmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemTvModel;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final TextView itemTvTitle;

  @NonNull
  public final TextView itemTvVersion;

  /**
   * Private; holders are created only by bind, after each TextView has been found.
   */
  private ItemEquipmentBinding(@NonNull FrameLayout rootView, @NonNull TextView itemTvModel,
      @NonNull TextView itemTvTime, @NonNull TextView itemTvTitle, @NonNull TextView itemTvVersion) {
    this.rootView = rootView;
    this.itemTvModel = itemTvModel;
    this.itemTvTime = itemTvTime;
    this.itemTvTitle = itemTvTitle;
    this.itemTvVersion = itemTvVersion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes LayoutInflater return the inflated row, not the parent; parent is
    // still used for layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The order model, time, title, version decides which ID is reported: if both item_tv_time and
    // item_tv_version are missing, the message names item_tv_time.
    missingId: {
      id = R.id.item_tv_model;
      TextView itemTvModel = rootView.findViewById(id);
      if (itemTvModel == null) {
        break missingId;
      }

      id = R.id.item_tv_time;
      TextView itemTvTime = rootView.findViewById(id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = rootView.findViewById(id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.item_tv_version;
      TextView itemTvVersion = rootView.findViewById(id);
      if (itemTvVersion == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout, or it throws
      // ClassCastException after all lookups succeed.
      return new ItemEquipmentBinding((FrameLayout) rootView, itemTvModel, itemTvTime, itemTvTitle,
          itemTvVersion);
    }
    // Full resource name of the failing ID, in package:id/entry form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
