/*
 * Holds typed references to the views of one inflated layout whose root is a RelativeLayout, so
 * callers use fields instead of repeated lookups. Both inflate overloads lead into bind. bind
 * looks up each required child by ID in a fixed order, stops at the first one that is absent, and
 * throws with that view's resource name. The root serves as both rootView and rlTopLayout.
 * Instances come only from bind, since the constructor is private.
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

public final class LiveLandscapeTopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAnnounceNew;

  @NonNull
  public final ImageView ivPhoneLiveClose;

  @NonNull
  public final RelativeLayout rlTopLayout;

  @NonNull
  public final TextView tvPhoneDefinition;

  @NonNull
  public final TextView tvPhoneLiveAnnounce;

  @NonNull
  public final TextView tvPhoneLiveTitle;

  @NonNull
  public final TextView tvPhoneLiveUserCount;

  /**
   * Private, so every instance is created by bind after its null checks; the constructor itself
   * stores the arguments without checking them.
   */
  private LiveLandscapeTopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAnnounceNew, @NonNull ImageView ivPhoneLiveClose,
      @NonNull RelativeLayout rlTopLayout, @NonNull TextView tvPhoneDefinition,
      @NonNull TextView tvPhoneLiveAnnounce, @NonNull TextView tvPhoneLiveTitle,
      @NonNull TextView tvPhoneLiveUserCount) {
    this.rootView = rootView;
    this.ivAnnounceNew = ivAnnounceNew;
    this.ivPhoneLiveClose = ivPhoneLiveClose;
    this.rlTopLayout = rlTopLayout;
    this.tvPhoneDefinition = tvPhoneDefinition;
    this.tvPhoneLiveAnnounce = tvPhoneLiveAnnounce;
    this.tvPhoneLiveTitle = tvPhoneLiveTitle;
    this.tvPhoneLiveUserCount = tvPhoneLiveUserCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLandscapeTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLandscapeTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still inflating with false lets the parent supply layout parameters to
    // the root without attaching it yet.
    View root = inflater.inflate(R.layout.live_landscape_top_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLandscapeTopLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Each lookup first stores its ID in id, so after a break id holds the ID that failed. For
    // example, if iv_announce_new is found but iv_phone_live_close is not, the message names
    // iv_phone_live_close.
    missingId: {
      id = R.id.iv_announce_new;
      ImageView ivAnnounceNew = rootView.findViewById(id);
      if (ivAnnounceNew == null) {
        break missingId;
      }

      id = R.id.iv_phone_live_close;
      ImageView ivPhoneLiveClose = rootView.findViewById(id);
      if (ivPhoneLiveClose == null) {
        break missingId;
      }

      // The root is taken for this field directly, without a lookup, so it can never be missing. A
      // root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout rlTopLayout = (RelativeLayout) rootView;

      id = R.id.tv_phone_definition;
      TextView tvPhoneDefinition = rootView.findViewById(id);
      if (tvPhoneDefinition == null) {
        break missingId;
      }

      id = R.id.tv_phone_live_announce;
      TextView tvPhoneLiveAnnounce = rootView.findViewById(id);
      if (tvPhoneLiveAnnounce == null) {
        break missingId;
      }

      id = R.id.tv_phone_live_title;
      TextView tvPhoneLiveTitle = rootView.findViewById(id);
      if (tvPhoneLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_live_user_count;
      TextView tvPhoneLiveUserCount = rootView.findViewById(id);
      if (tvPhoneLiveUserCount == null) {
        break missingId;
      }

      return new LiveLandscapeTopLayoutBinding((RelativeLayout) rootView, ivAnnounceNew,
          ivPhoneLiveClose, rlTopLayout, tvPhoneDefinition, tvPhoneLiveAnnounce, tvPhoneLiveTitle,
          tvPhoneLiveUserCount);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
