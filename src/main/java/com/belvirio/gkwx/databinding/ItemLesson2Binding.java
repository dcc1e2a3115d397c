/*
 * Binds the item_lesson_2 layout: a RelativeLayout root carrying four ImageViews and three
 * TextViews. bind looks up each child in a fixed order and stops at the first absent one,
 * reporting it by resource name; inflate just creates the tree and delegates to bind. itemLl is
 * not looked up but is the root itself, so itemLl and getRoot return the same object.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ItemLesson2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemCepin;

  @NonNull
  public final ImageView itemFree;

  @NonNull
  public final ImageView itemIvDownload;

  @NonNull
  public final ImageView itemLine;

  /**
   * Same object as rootView; bind assigns the root here rather than searching for an ID.
   */
  @NonNull
  public final RelativeLayout itemLl;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemProgress;

  @NonNull
  public final TextView itemTv;

  private ItemLesson2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView itemCepin,
      @NonNull ImageView itemFree, @NonNull ImageView itemIvDownload, @NonNull ImageView itemLine,
      @NonNull RelativeLayout itemLl, @NonNull TextView itemNum, @NonNull TextView itemProgress,
      @NonNull TextView itemTv) {
    this.rootView = rootView;
    this.itemCepin = itemCepin;
    this.itemFree = itemFree;
    this.itemIvDownload = itemIvDownload;
    this.itemLine = itemLine;
    this.itemLl = itemLl;
    this.itemNum = itemNum;
    this.itemProgress = itemProgress;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLesson2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLesson2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation; the root joins parent only through
    // addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.item_lesson_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLesson2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, item_cepin, item_free, item_iv_download, item_line, item_num,
    // item_progress, item_tv; e.g. if item_free and item_tv are both missing, the message names
    // item_free.
    missingId: {
      id = R.id.item_cepin;
      ImageView itemCepin = rootView.findViewById(id);
      if (itemCepin == null) {
        break missingId;
      }

      id = R.id.item_free;
      ImageView itemFree = rootView.findViewById(id);
      if (itemFree == null) {
        break missingId;
      }

      id = R.id.item_iv_download;
      ImageView itemIvDownload = rootView.findViewById(id);
      if (itemIvDownload == null) {
        break missingId;
      }

      id = R.id.item_line;
      ImageView itemLine = rootView.findViewById(id);
      if (itemLine == null) {
        break missingId;
      }

      // No ID check applies to the root, so this step cannot trigger the break; the cast needs a
      // RelativeLayout root or it throws ClassCastException.
      RelativeLayout itemLl = (RelativeLayout) rootView;

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_progress;
      TextView itemProgress = rootView.findViewById(id);
      if (itemProgress == null) {
        break missingId;
      }

      id = R.id.item_tv;
      TextView itemTv = rootView.findViewById(id);
      if (itemTv == null) {
        break missingId;
      }

      return new ItemLesson2Binding((RelativeLayout) rootView, itemCepin, itemFree, itemIvDownload,
          itemLine, itemLl, itemNum, itemProgress, itemTv);
    }
    // id still holds the value set just before the failed lookup, which getResourceName turns into
    // a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
