/*
 * Binds the views of the activity_photo_correct layout, three ImageViews, two nested
 * RelativeLayouts and two TextViews, to typed final fields on a RelativeLayout root. inflate
 * creates the tree from the layout and delegates to bind, which resolves each child by ID and
 * throws if any is absent. A constructed binding therefore always holds non-null references. The
 * constructor is private, so inflate and bind are the only ways to get an instance.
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

public final class ActivityPhotoCorrectBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns the concrete
   * RelativeLayout type rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTackSearch;

  @NonNull
  public final ImageView ivTixingIcon;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTixing;

  @NonNull
  public final TextView tvSearchRecord;

  @NonNull
  public final TextView tvTackSearch;

  private ActivityPhotoCorrectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivTackSearch, @NonNull ImageView ivTixingIcon,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlTixing,
      @NonNull TextView tvSearchRecord, @NonNull TextView tvTackSearch) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTackSearch = ivTackSearch;
    this.ivTixingIcon = ivTixingIcon;
    this.rlBack = rlBack;
    this.rlTixing = rlTixing;
    this.tvSearchRecord = tvSearchRecord;
    this.tvTackSearch = tvTackSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoCorrectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root gets no container layout params and is
    // not attached anywhere, leaving its placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_correct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that contains these IDs, not only one built by inflate. The view passed in
   * must itself be the RelativeLayout root, since it is cast without a check.
   */
  @NonNull
  public static ActivityPhotoCorrectBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_tack_search;
      ImageView ivTackSearch = rootView.findViewById(id);
      if (ivTackSearch == null) {
        break missingId;
      }

      id = R.id.iv_tixing_icon;
      ImageView ivTixingIcon = rootView.findViewById(id);
      if (ivTixingIcon == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_tixing;
      RelativeLayout rlTixing = rootView.findViewById(id);
      if (rlTixing == null) {
        break missingId;
      }

      id = R.id.tv_search_record;
      TextView tvSearchRecord = rootView.findViewById(id);
      if (tvSearchRecord == null) {
        break missingId;
      }

      id = R.id.tv_tack_search;
      TextView tvTackSearch = rootView.findViewById(id);
      if (tvTackSearch == null) {
        break missingId;
      }

      return new ActivityPhotoCorrectBinding((RelativeLayout) rootView, ivBack, ivTackSearch,
          ivTixingIcon, rlBack, rlTixing, tvSearchRecord, tvTackSearch);
    }
    // Reached only after a break, so id holds the ID that findViewById could not find, and the
    // NullPointerException carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
