/*
 * Binds the item_course_record layout, a RelativeLayout root holding divider_bar and item_tv.
 * inflate creates the layout and passes its root to bind, which looks up both IDs in order and
 * throws on the first one that is missing.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ItemCourseRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so any kind of view with the divider_bar ID satisfies the lookup.
   */
  @NonNull
  public final View dividerBar;

  @NonNull
  public final TextView itemTv;

  private ItemCourseRecordBinding(@NonNull RelativeLayout rootView, @NonNull View dividerBar,
      @NonNull TextView itemTv) {
    this.rootView = rootView;
    this.dividerBar = dividerBar;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the RelativeLayout root comes back for bind; when
    // attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseRecordBinding bind(@NonNull View rootView) {
    int id;
    // If divider_bar is missing, id still holds R.id.divider_bar at the break and item_tv is never
    // searched, so the error names the first gap only.
    missingId: {
      id = R.id.divider_bar;
      View dividerBar = rootView.findViewById(id);
      if (dividerBar == null) {
        break missingId;
      }

      id = R.id.item_tv;
      TextView itemTv = rootView.findViewById(id);
      if (itemTv == null) {
        break missingId;
      }

      return new ItemCourseRecordBinding((RelativeLayout) rootView, dividerBar, itemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
