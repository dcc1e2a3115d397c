/*
 * Binds the item_live_course_one_to_one_detail layout: a LinearLayout root, also exposed as
 * itemLl, with an ImageView and four TextViews. bind finds the five children by ID in field order
 * and throws naming the first that is missing; inflate builds the tree and delegates to bind.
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

import com.belvirio.gkwx.R;

public final class ItemLiveCourseOneToOneDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemGoto;

  @NonNull
  public final ImageView itemLine;

  /**
   * Same object as rootView; it is assigned from the root in bind, not looked up.
   */
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  private ItemLiveCourseOneToOneDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemGoto, @NonNull ImageView itemLine, @NonNull LinearLayout itemLl,
      @NonNull TextView itemNum, @NonNull TextView itemTime, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemGoto = itemGoto;
    this.itemLine = itemLine;
    this.itemLl = itemLl;
    this.itemNum = itemNum;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCourseOneToOneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCourseOneToOneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attaching is decided by attachToParent; parent must then be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_live_course_one_to_one_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCourseOneToOneDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup; e.g. if item_time is missing, item_goto, item_line and
    // item_num have passed and the break leaves id at item_time.
    missingId: {
      id = R.id.item_goto;
      TextView itemGoto = rootView.findViewById(id);
      if (itemGoto == null) {
        break missingId;
      }

      id = R.id.item_line;
      ImageView itemLine = rootView.findViewById(id);
      if (itemLine == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // LinearLayout; no null check applies to it.
      LinearLayout itemLl = (LinearLayout) rootView;

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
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

      return new ItemLiveCourseOneToOneDetailBinding((LinearLayout) rootView, itemGoto, itemLine,
          itemLl, itemNum, itemTime, itemTitle);
    }
    // Only reached by a break, so id is always the ID of a view that findViewById could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
