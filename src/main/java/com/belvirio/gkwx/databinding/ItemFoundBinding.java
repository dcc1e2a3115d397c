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

/**
 * A view binding for {@link android.widget.RelativeLayout} that stores a single reference to every
 * view with an ID in the layout.
 *
 * <p><strong>Warning</strong> Use this interface for short-lived references to views, such as in a
 * method or for caching in a ViewHolder. Using this interface to store a long-lived reference to a
 * view can cause memory or resource leaks.
 */
public final class ItemFoundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final RelativeLayout view1;

  /**
   * view2 is kept as a plain View, so any view class under view_2 satisfies bind.
   */
  @NonNull
  public final View view2;

  private ItemFoundBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemIv,
      @NonNull TextView itemTitle, @NonNull RelativeLayout view1, @NonNull View view2) {
    this.rootView = rootView;
    this.itemIv = itemIv;
    this.itemTitle = itemTitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's LayoutParams, and attach is false so the flag decides.
    View root = inflater.inflate(R.layout.item_found, parent, false);
    // A true flag with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoundBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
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

      // view1 is found by ID rather than taken from the root, and must be a RelativeLayout.
      id = R.id.view_1;
      RelativeLayout view1 = (RelativeLayout) rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      // There is no cast here, so only the presence of this ID is checked.
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      return new ItemFoundBinding((RelativeLayout) rootView, itemIv, itemTitle, view1, view2);
    }
    // id holds the ID whose lookup returned null, and getResourceName turns it into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
