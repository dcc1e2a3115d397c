/*
 * Binds item_course_collection, whose root is a SwipeMenuView holding a Button, a LinearLayout
 * content area, an ImageView and three TextViews. Callers reach these views through the fields
 * after calling inflate or bind. bind resolves the six children in declared order and throws on
 * the first one missing; it casts the root only after all six are found.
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

public final class ItemCourseCollectionBinding implements ViewBinding {
  /**
   * Typed SwipeMenuView, so getRoot hands callers that type without a cast of their own.
   */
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

  /**
   * Receives only non-null views from bind, which is the only place this constructor is called.
   */
  private ItemCourseCollectionBinding(@NonNull SwipeMenuView rootView, @NonNull Button btnDelete,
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
  public static ItemCourseCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params but is not attached here; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_course_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseCollectionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // id tracks the current lookup so the error path can name the view that stopped the search.
    missingId: {
      // Unlike the other ids, this one is camel case; the lookup must use exactly this name.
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
      // A swipe_content view that is not a LinearLayout throws ClassCastException on assignment.
      LinearLayout swipeContent = rootView.findViewById(id);
      if (swipeContent == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a SwipeMenuView or a subclass; otherwise
      // bind fails here with ClassCastException even after all six lookups succeed.
      return new ItemCourseCollectionBinding((SwipeMenuView) rootView, btnDelete, chipTag,
          itemGrade, itemIv, itemTitle, swipeContent);
    }
    // The resource name of the first missing id becomes the suffix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
