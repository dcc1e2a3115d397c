/*
 * Holds final references to the nine child views of the item_course_learn_record layout, whose
 * root is a SwipeMenuView. inflate creates the layout and passes its root to bind, which finds
 * each view by ID in alphabetical order of field name and builds the binding only when all nine
 * are present. The first null lookup stops the search and becomes a NullPointerException naming
 * that ID, so a binding never holds a null field. The progress bar field comes from the
 * numberprogressbar library, and the remaining fields are standard Android widgets.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.SwipeMenuView;

public final class ItemCourseLearnRecordBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a SwipeMenuView, the type the layout root must have.
   */
  @NonNull
  private final SwipeMenuView rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final FrameLayout cardCover;

  @NonNull
  public final TextView chipType;

  @NonNull
  public final TextView itemComplete;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemNum;

  /**
   * item_num and item_number are separate IDs: the first must be a TextView, this one a
   * NumberProgressBar.
   */
  @NonNull
  public final NumberProgressBar itemNumber;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final RelativeLayout swipeContent;

  private ItemCourseLearnRecordBinding(@NonNull SwipeMenuView rootView, @NonNull Button btnDelete,
      @NonNull FrameLayout cardCover, @NonNull TextView chipType, @NonNull TextView itemComplete,
      @NonNull ImageView itemIv, @NonNull TextView itemNum,
      @NonNull NumberProgressBar itemNumber, @NonNull TextView itemTitle,
      @NonNull RelativeLayout swipeContent) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.cardCover = cardCover;
    this.chipType = chipType;
    this.itemComplete = itemComplete;
    this.itemIv = itemIv;
    this.itemNum = itemNum;
    this.itemNumber = itemNumber;
    this.itemTitle = itemTitle;
    this.swipeContent = swipeContent;
  }

  @Override
  @NonNull
  public SwipeMenuView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseLearnRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseLearnRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, not the parent, while the parent
    // still provides layout params; attaching then happens by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_course_learn_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseLearnRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that was missing. For
    // example, with btnDelete and card_cover found but chip_type absent, the loop stops at
    // chip_type and the six later lookups are skipped.
    missingId: {
      id = R.id.btnDelete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.card_cover;
      FrameLayout cardCover = rootView.findViewById(id);
      if (cardCover == null) {
        break missingId;
      }

      id = R.id.chip_type;
      TextView chipType = rootView.findViewById(id);
      if (chipType == null) {
        break missingId;
      }

      id = R.id.item_complete;
      TextView itemComplete = rootView.findViewById(id);
      if (itemComplete == null) {
        break missingId;
      }

      id = R.id.item_iv;
      ImageView itemIv = rootView.findViewById(id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_number;
      // findViewById returns whatever view has this ID, cast to NumberProgressBar; a view of
      // another type with this ID throws ClassCastException, not the missing-view error.
      NumberProgressBar itemNumber = rootView.findViewById(id);
      if (itemNumber == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.swipe_content;
      RelativeLayout swipeContent = rootView.findViewById(id);
      if (swipeContent == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; a layout root that is not a SwipeMenuView
      // throws ClassCastException here.
      return new ItemCourseLearnRecordBinding((SwipeMenuView) rootView, btnDelete, cardCover,
          chipType, itemComplete, itemIv, itemNum, itemNumber, itemTitle, swipeContent);
    }
    // Converts the numeric ID into its package:type/entry resource name so the message shows which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
