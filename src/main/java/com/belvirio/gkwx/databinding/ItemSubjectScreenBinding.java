/*
 * Binds the item_subject_screen layout, a RelativeLayout root with an item_iv image and an
 * item_title text view. Callers inflate the layout or bind an existing tree. bind looks the two
 * children up, item_iv first, and builds the instance only when both exist.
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

public final class ItemSubjectScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemTitle;

  private ItemSubjectScreenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemIv,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemIv = itemIv;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The root is attached by addView when requested,
    // never by the inflater.
    View root = inflater.inflate(R.layout.item_subject_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // If item_iv is absent, the block exits before item_title is searched. The message therefore
    // names item_iv even when both views are missing.
    missingId: {
      id = R.id.item_iv;
      ImageView itemIv = (ImageView) rootView.findViewById(id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = (TextView) rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, so a root of another type fails with ClassCastException
      // after both lookups succeed.
      return new ItemSubjectScreenBinding((RelativeLayout) rootView, itemIv, itemTitle);
    }
    // Reached only through a break; id holds whichever of the two ids was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
