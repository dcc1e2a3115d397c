/*
 * Binds the eight views of the activity_photosearch layout to typed final fields on a
 * RelativeLayout root. inflate creates the tree and passes its root to bind. bind resolves each
 * view by ID in the fixed order below and hands all of them to the private constructor, or stops
 * at the first one missing and throws.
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

public final class ActivityPhotosearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout generalTop;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final ImageView ivTackSearch;

  @NonNull
  public final RelativeLayout rlSetPwd;

  @NonNull
  public final TextView tvSearchRecord;

  @NonNull
  public final TextView tvSetPwd;

  @NonNull
  public final TextView tvTackSearch;

  @NonNull
  public final TextView tvTitle;

  private ActivityPhotosearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout generalTop, @NonNull RelativeLayout ivBack,
      @NonNull ImageView ivTackSearch, @NonNull RelativeLayout rlSetPwd,
      @NonNull TextView tvSearchRecord, @NonNull TextView tvSetPwd, @NonNull TextView tvTackSearch,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.generalTop = generalTop;
    this.ivBack = ivBack;
    this.ivTackSearch = ivTackSearch;
    this.rlSetPwd = rlSetPwd;
    this.tvSearchRecord = tvSearchRecord;
    this.tvSetPwd = tvSetPwd;
    this.tvTackSearch = tvTackSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotosearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotosearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards, so bind always receives the layout root.
    // With a null parent and attachToParent false, nothing is added and no container layout params
    // are applied.
    View root = inflater.inflate(R.layout.activity_photosearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotosearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.general_top;
      RelativeLayout generalTop = rootView.findViewById(id);
      if (generalTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // The iv_back view is bound as a RelativeLayout. Because findViewById is generic, a view
      // with this ID of another type throws ClassCastException here instead of yielding null.
      RelativeLayout ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_tack_search;
      ImageView ivTackSearch = rootView.findViewById(id);
      if (ivTackSearch == null) {
        break missingId;
      }

      id = R.id.rl_set_pwd;
      RelativeLayout rlSetPwd = rootView.findViewById(id);
      if (rlSetPwd == null) {
        break missingId;
      }

      id = R.id.tv_search_record;
      TextView tvSearchRecord = rootView.findViewById(id);
      if (tvSearchRecord == null) {
        break missingId;
      }

      id = R.id.tv_set_pwd;
      TextView tvSetPwd = rootView.findViewById(id);
      if (tvSetPwd == null) {
        break missingId;
      }

      id = R.id.tv_tack_search;
      TextView tvTackSearch = rootView.findViewById(id);
      if (tvTackSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight lookups succeeded, so the binding is built with non-null views; the root cast
      // still assumes the passed view is the layout's RelativeLayout root.
      return new ActivityPhotosearchBinding((RelativeLayout) rootView, generalTop, ivBack,
          ivTackSearch, rlSetPwd, tvSearchRecord, tvSetPwd, tvTackSearch, tvTitle);
    }
    // Example: if tv_set_pwd is absent, the first five lookups have succeeded and id equals
    // R.id.tv_set_pwd, so the message ends with a resource name ending in id/tv_set_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
