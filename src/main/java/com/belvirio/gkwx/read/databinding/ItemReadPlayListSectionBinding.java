/*
 * View binding for a section row in the play list. inflate loads
 * R.layout.item_read_play_list_section, and bind resolves the check icon and the name text by id,
 * while the root LinearLayout doubles as llSection. A missing child ends in an exception naming
 * its id.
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

public final class ItemReadPlayListSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Same object as rootView; bind takes it from the root by cast, not by id.
   */
  @NonNull
  public final LinearLayout llSection;

  @NonNull
  public final TextView tvSectionName;

  private ItemReadPlayListSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheck, @NonNull LinearLayout llSection,
      @NonNull TextView tvSectionName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llSection = llSection;
    this.tvSectionName = tvSectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadPlayListSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadPlayListSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_read_play_list_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadPlayListSectionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was null; success
    // returns from inside the block.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      // This is a cast rather than a lookup, so it cannot break out of the block. A root that is
      // not a LinearLayout throws ClassCastException after ivCheck has been found.
      LinearLayout llSection = (LinearLayout) rootView;

      id = R.id.tvSectionName;
      TextView tvSectionName = rootView.findViewById(id);
      if (tvSectionName == null) {
        break missingId;
      }

      return new ItemReadPlayListSectionBinding((LinearLayout) rootView, ivCheck, llSection,
          tvSectionName);
    }
    // Example: with tvSectionName absent, id equals R.id.tvSectionName here, and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
