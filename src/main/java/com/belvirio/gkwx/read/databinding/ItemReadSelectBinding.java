/*
 * View binding for a selectable list row. inflate loads R.layout.item_read_select, and bind finds
 * the check icon and the name text by id, while the root LinearLayout itself serves as
 * llSelectItem. The first missing child stops binding with an exception naming its id.
 */
package com.belvirio.gkwx.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.read.R;

public final class ItemReadSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectCheck;

  /**
   * Same object as rootView, taken from the root by cast instead of by lookup.
   */
  @NonNull
  public final LinearLayout llSelectItem;

  @NonNull
  public final TextView tvSelectName;

  private ItemReadSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectCheck, @NonNull LinearLayout llSelectItem,
      @NonNull TextView tvSelectName) {
    this.rootView = rootView;
    this.ivSelectCheck = ivSelectCheck;
    this.llSelectItem = llSelectItem;
    this.tvSelectName = tvSelectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_read_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so leaving the block by break keeps the failing id;
    // a full match returns inside the block.
    missingId: {
      id = R.id.ivSelectCheck;
      ImageView ivSelectCheck = rootView.findViewById(id);
      if (ivSelectCheck == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot break the block. A root that is not a
      // LinearLayout throws ClassCastException once ivSelectCheck has been found.
      LinearLayout llSelectItem = (LinearLayout) rootView;

      id = R.id.tvSelectName;
      TextView tvSelectName = rootView.findViewById(id);
      if (tvSelectName == null) {
        break missingId;
      }

      return new ItemReadSelectBinding((LinearLayout) rootView, ivSelectCheck, llSelectItem,
          tvSelectName);
    }
    // Example: if ivSelectCheck is absent, id is still R.id.ivSelectCheck, and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
