/*
 * Binds the views of the activity_photo_correct_detail layout to typed final fields on a
 * RelativeLayout root, including a LoadingLayout from the app's own view package. inflate builds
 * the tree and delegates to bind. bind resolves six children by ID in a fixed order and either
 * returns a fully populated binding or throws on the first missing one.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;

public final class ActivityPhotoCorrectDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAfter;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTop;

  private ActivityPhotoCorrectDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAfter, @NonNull ImageView ivBack, @NonNull ImageView ivFront,
      @NonNull LoadingLayout loading, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlTop) {
    this.rootView = rootView;
    this.ivAfter = ivAfter;
    this.ivBack = ivBack;
    this.ivFront = ivFront;
    this.loading = loading;
    this.rlBack = rlBack;
    this.rlTop = rlTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoCorrectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoCorrectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_correct_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoCorrectDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.iv_after;
      ImageView ivAfter = rootView.findViewById(id);
      if (ivAfter == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_front;
      ImageView ivFront = rootView.findViewById(id);
      if (ivFront == null) {
        break missingId;
      }

      // findViewById is generic, so the result is cast to LoadingLayout by this assignment; a view
      // with this ID of another type causes a ClassCastException rather than a null result.
      id = R.id.loading;
      LoadingLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, so every field of the binding is
      // non-null as annotated.
      return new ActivityPhotoCorrectDetailBinding((RelativeLayout) rootView, ivAfter, ivBack,
          ivFront, loading, rlBack, rlTop);
    }
    // id still holds the value set just before the failed lookup, which is why each step assigns
    // id before calling findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
