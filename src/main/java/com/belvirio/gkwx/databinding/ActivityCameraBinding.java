/*
 * Ties the views of one layout to typed final fields: a RelativeLayout root holding ten children,
 * among them a CameraView, a CameraProgressBar, a TextureView, two ImageViews and four TextViews.
 * An instance comes from inflate, which builds the tree and hands it to bind, or from bind on an
 * existing tree. bind looks up all ten IDs in a fixed order and throws on the first one absent.
 * Since all fields are final and set in the private constructor, the binding keeps pointing at the
 * same views for its whole life.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.camera.CameraProgressBar;
import com.belvirio.gkwx.mvp.ui.camera.CameraView;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivSure;

  @NonNull
  public final CameraView mCameraView;

  @NonNull
  public final CameraProgressBar mProgressbar;

  @NonNull
  public final TextureView mTextureView;

  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvFlash;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPhotoAblum;

  /**
   * Every argument has already been checked as non-null by bind, which is the only caller.
   */
  private ActivityCameraBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCancel,
      @NonNull ImageView ivSure, @NonNull CameraView mCameraView,
      @NonNull CameraProgressBar mProgressbar, @NonNull TextureView mTextureView,
      @NonNull RelativeLayout rlCamera, @NonNull TextView tvExit, @NonNull TextView tvFlash,
      @NonNull TextView tvHint, @NonNull TextView tvPhotoAblum) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivSure = ivSure;
    this.mCameraView = mCameraView;
    this.mProgressbar = mProgressbar;
    this.mTextureView = mTextureView;
    this.rlCamera = rlCamera;
    this.tvExit = tvExit;
    this.tvFlash = tvFlash;
    this.tvHint = tvHint;
    this.tvPhotoAblum = tvPhotoAblum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root carries no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards, so the value passed to bind is the
    // layout's own root; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so the ID reaching the throw below is the one whose view was
    // null; a tree lacking both tv_flash and tv_hint reports only tv_flash, the earlier of the
    // two.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(R.id.iv_cancel);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_sure;
      ImageView ivSure = rootView.findViewById(R.id.iv_sure);
      if (ivSure == null) {
        break missingId;
      }

      id = R.id.mCameraView;
      CameraView mCameraView = rootView.findViewById(R.id.mCameraView);
      if (mCameraView == null) {
        break missingId;
      }

      id = R.id.mProgressbar;
      CameraProgressBar mProgressbar = rootView.findViewById(R.id.mProgressbar);
      if (mProgressbar == null) {
        break missingId;
      }

      id = R.id.mTextureView;
      TextureView mTextureView = rootView.findViewById(R.id.mTextureView);
      if (mTextureView == null) {
        break missingId;
      }

      id = R.id.rl_camera;
      RelativeLayout rlCamera = rootView.findViewById(R.id.rl_camera);
      if (rlCamera == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = rootView.findViewById(R.id.tv_exit);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_flash;
      TextView tvFlash = rootView.findViewById(R.id.tv_flash);
      if (tvFlash == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(R.id.tv_hint);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_photo_ablum;
      TextView tvPhotoAblum = rootView.findViewById(R.id.tv_photo_ablum);
      if (tvPhotoAblum == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityCameraBinding((RelativeLayout) rootView, ivCancel, ivSure, mCameraView,
          mProgressbar, mTextureView, rlCamera, tvExit, tvFlash, tvHint, tvPhotoAblum);
    }
    // The numeric ID is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
