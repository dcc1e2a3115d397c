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

public final class ItemRecordCourseAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemCourseNum;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemTitle;

  private ItemRecordCourseAllBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemCourseNum, @NonNull ImageView itemIv, @NonNull TextView itemNum,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemCourseNum = itemCourseNum;
    this.itemIv = itemIv;
    this.itemNum = itemNum;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordCourseAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from XML have no container to become layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordCourseAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params but is not attached at this point. The returned view is the
    // item root, which is what bind expects.
    View root = inflater.inflate(R.layout.item_record_course_all, parent, false);
    // addView is called directly on parent, so attachToParent true is only valid with a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordCourseAllBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // Views are checked in the order course number, image, number, title. id is updated before
      // each lookup so that the error path knows which one failed.
      id = R.id.item_course_num;
      TextView itemCourseNum = rootView.findViewById(id);
      if (itemCourseNum == null) {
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

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // All four views resolved. The cast throws ClassCastException if the root of
      // item_record_course_all is not a RelativeLayout.
      return new ItemRecordCourseAllBinding((RelativeLayout) rootView, itemCourseNum, itemIv,
          itemNum, itemTitle);
    }
    // Worked case: item_course_num and item_iv exist but item_num does not. The search stops
    // before item_title is checked, and the message names item_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
