/*
 * Holds direct references to the five child views of the item_study_center_course layout: a
 * LinearLayout root with text, image and NumberProgressBar children. Callers either inflate the
 * layout through one of the two inflate overloads or pass an already inflated tree to bind. Both
 * paths end in bind, which looks each child up by id once, so later code reads the public fields
 * instead of searching the tree again. An instance is immutable once built.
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

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.belvirio.gkwx.R;

public final class ItemStudyCenterCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemComplete;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final NumberProgressBar itemNumber;

  @NonNull
  public final TextView itemTitle;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ItemStudyCenterCourseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemComplete, @NonNull ImageView itemIv, @NonNull TextView itemNum,
      @NonNull NumberProgressBar itemNumber, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemComplete = itemComplete;
    this.itemIv = itemIv;
    this.itemNum = itemNum;
    this.itemNumber = itemNumber;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyCenterCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyCenterCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.item_study_center_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyCenterCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // If item_num is absent, the block exits with id still holding R.id.item_num, and the later
    // lookups are skipped. The thrown message then ends with that id's full resource name, in the
    // form package:id/item_num.
    missingId: {
      id = R.id.item_complete;
      TextView itemComplete = (TextView) rootView.findViewById(id);
      if (itemComplete == null) {
        break missingId;
      }

      id = R.id.item_iv;
      ImageView itemIv = (ImageView) rootView.findViewById(id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = (TextView) rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_number;
      NumberProgressBar itemNumber = (NumberProgressBar) rootView.findViewById(id);
      if (itemNumber == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = (TextView) rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five lookups succeed, so a root of another type
      // fails with ClassCastException rather than the missing-view message.
      return new ItemStudyCenterCourseBinding((LinearLayout) rootView, itemComplete, itemIv,
          itemNum, itemNumber, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
