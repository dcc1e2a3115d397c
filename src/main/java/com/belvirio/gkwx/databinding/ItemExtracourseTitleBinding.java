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
public final class ItemExtracourseTitleBinding implements ViewBinding {
  /**
   * rootView and rlTab hold the same RelativeLayout, because bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private ItemExtracourseTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFlag,
      @NonNull RelativeLayout rlTab, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.rlTab = rlTab;
    this.tvName = tvName;
  }

  /**
   * A convenience getter that returns {@link #rootView}. This exists for use in generic code that
   * deals in {@link ViewBinding} instances, but can be safely ignored in code that knows the static
   * type of the binding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtracourseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams. The caller must
    // supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtracourseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root LayoutParams from it, while attach stays false
    // so the flag below decides.
    View root = inflater.inflate(R.layout.item_extracourse_title, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtracourseTitleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_flag;
      ImageView ivFlag = (ImageView) rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      // The tab is the root itself and is not looked up. A layout whose root is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout rlTab = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemExtracourseTitleBinding((RelativeLayout) rootView, ivFlag, rlTab, tvName);
    }
    // id still holds the ID whose lookup returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
