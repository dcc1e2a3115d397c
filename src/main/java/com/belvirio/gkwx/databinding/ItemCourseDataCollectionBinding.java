/*
 * Holds direct, final references to the views of the item_course_data_collection layout, whose
 * root is a SwipeMenuView, so callers look each one up only once. Both inflate methods create the
 * layout and pass its root to bind, which finds six child views by ID in a fixed order and builds
 * an instance only when every one is present. If any view is absent, bind throws an exception that
 * names the first missing ID instead of returning a partial binding.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.SwipeMenuView;

public final class ItemCourseDataCollectionBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuView rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final TextView chipTag;

  @NonNull
  public final TextView itemGrade;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout swipeContent;

  private ItemCourseDataCollectionBinding(@NonNull SwipeMenuView rootView, @NonNull Button btnDelete,
      @NonNull TextView chipTag, @NonNull TextView itemGrade, @NonNull ImageView itemIv,
      @NonNull TextView itemTitle, @NonNull LinearLayout swipeContent) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.chipTag = chipTag;
    this.itemGrade = itemGrade;
    this.itemIv = itemIv;
    this.itemTitle = itemTitle;
    this.swipeContent = swipeContent;
  }

  @Override
  @NonNull
  public SwipeMenuView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDataCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDataCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root rather than the parent, which bind
    // needs, while a non-null parent still supplies layout params. Attaching is then done by hand,
    // so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course_data_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDataCollectionBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so breaking out leaves it naming the first
    // view that came back null. For example, if btnDelete is found but chip_tag is not, the
    // message names chip_tag and the remaining lookups never run.
    missingId: {
      id = R.id.btnDelete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.chip_tag;
      TextView chipTag = rootView.findViewById(id);
      if (chipTag == null) {
        break missingId;
      }

      id = R.id.item_grade;
      TextView itemGrade = rootView.findViewById(id);
      if (itemGrade == null) {
        break missingId;
      }

      id = R.id.item_iv;
      ImageView itemIv = rootView.findViewById(id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.swipe_content;
      LinearLayout swipeContent = rootView.findViewById(id);
      if (swipeContent == null) {
        break missingId;
      }

      // The cast expects the layout root to be a SwipeMenuView; a root of any other type throws
      // ClassCastException here, not the missing-view error.
      return new ItemCourseDataCollectionBinding((SwipeMenuView) rootView, btnDelete, chipTag,
          itemGrade, itemIv, itemTitle, swipeContent);
    }
    // getResourceName gives the full package:type/entry form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
