/*
 * Binds the item_sync_lesson_two layout, a RelativeLayout root with two images and a text view,
 * and exposes the root a second time as itemTwo. bind looks up item_cepin, sycn_lesson_free_flag
 * and sycn_lesson_name in that order, taking itemTwo straight from the root between the first and
 * second lookups. The inflate overloads create the tree and pass it to bind.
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

public final class ItemSyncLessonTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemCepin;

  /**
   * Same object as rootView; bind assigns the root here instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout itemTwo;

  @NonNull
  public final ImageView sycnLessonFreeFlag;

  @NonNull
  public final TextView sycnLessonName;

  /**
   * itemCepin and sycnLessonFreeFlag are both ImageView, so their order here must match the call
   * in bind, or each field would hold the other image.
   */
  private ItemSyncLessonTwoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemCepin,
      @NonNull RelativeLayout itemTwo, @NonNull ImageView sycnLessonFreeFlag,
      @NonNull TextView sycnLessonName) {
    this.rootView = rootView;
    this.itemCepin = itemCepin;
    this.itemTwo = itemTwo;
    this.sycnLessonFreeFlag = sycnLessonFreeFlag;
    this.sycnLessonName = sycnLessonName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSyncLessonTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSyncLessonTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_sync_lesson_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSyncLessonTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_cepin;
      ImageView itemCepin = (ImageView) rootView.findViewById(id);
      if (itemCepin == null) {
        break missingId;
      }

      // The root is reused without a lookup or null check. id still holds R.id.item_cepin, but the
      // next assignment overwrites it before any further break, so the messages stay accurate.
      RelativeLayout itemTwo = (RelativeLayout) rootView;

      // If sycn_lesson_name alone is absent, id is R.id.sycn_lesson_name at the break, and the
      // message names that resource.
      id = R.id.sycn_lesson_free_flag;
      ImageView sycnLessonFreeFlag = (ImageView) rootView.findViewById(id);
      if (sycnLessonFreeFlag == null) {
        break missingId;
      }

      id = R.id.sycn_lesson_name;
      TextView sycnLessonName = (TextView) rootView.findViewById(id);
      if (sycnLessonName == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all three lookups succeed, so a root of another
      // type fails with ClassCastException instead of the missing-view message.
      return new ItemSyncLessonTwoBinding((RelativeLayout) rootView, itemCepin, itemTwo,
          sycnLessonFreeFlag, sycnLessonName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
