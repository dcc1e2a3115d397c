/*
 * Binds the item_live_course_public layout: a RelativeLayout root, also exposed as itemLl, holding
 * an ImageView, a LinearLayout and four TextViews. bind resolves six children by ID in field
 * order, stopping at the first that is missing, and inflate builds the tree and hands its root to
 * bind. The fields are fixed once the private constructor runs.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ItemLiveCoursePublicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemEnd;

  @NonNull
  public final ImageView itemIv;

  /**
   * Holds the root again, the same object as rootView.
   */
  @NonNull
  public final RelativeLayout itemLl;

  @NonNull
  public final TextView itemNoStart;

  @NonNull
  public final LinearLayout itemStart;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  private ItemLiveCoursePublicBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemEnd,
      @NonNull ImageView itemIv, @NonNull RelativeLayout itemLl, @NonNull TextView itemNoStart,
      @NonNull LinearLayout itemStart, @NonNull TextView itemTime, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemEnd = itemEnd;
    this.itemIv = itemIv;
    this.itemLl = itemLl;
    this.itemNoStart = itemNoStart;
    this.itemStart = itemStart;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCoursePublicBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent, so nothing is attached and no container
    // supplies layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCoursePublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; the root is added to it below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_course_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCoursePublicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_end;
      TextView itemEnd = rootView.findViewById(id);
      if (itemEnd == null) {
        break missingId;
      }

      id = R.id.item_iv;
      ImageView itemIv = rootView.findViewById(id);
      if (itemIv == null) {
        break missingId;
      }

      RelativeLayout itemLl = (RelativeLayout) rootView;

      id = R.id.item_no_start;
      TextView itemNoStart = rootView.findViewById(id);
      if (itemNoStart == null) {
        break missingId;
      }

      id = R.id.item_start;
      // The found view must be a LinearLayout; a different type throws ClassCastException on
      // assignment instead of reaching the null check.
      LinearLayout itemStart = rootView.findViewById(id);
      if (itemStart == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root is cast once more here; both it and itemLl require a RelativeLayout root.
      return new ItemLiveCoursePublicBinding((RelativeLayout) rootView, itemEnd, itemIv, itemLl,
          itemNoStart, itemStart, itemTime, itemTitle);
    }
    // E.g. a layout without item_time breaks there, after item_end through item_start passed, and
    // the message names item_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
