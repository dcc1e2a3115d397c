/*
 * Wraps the views of the activity_tackphoto layout in one object, so callers reach the camera
 * preview, crop view, focus view, buttons and containers through typed fields instead of repeated
 * lookups. The inflate overloads build the view tree from the layout and hand its root to bind.
 * bind looks up each required child by id, stops at the first absent one and throws, and otherwise
 * passes all fifteen children and the root to the private constructor. Every field is final and
 * set once, so a binding stays tied to the tree it was bound from.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.tackcamera.CameraPreview;
import com.belvirio.gkwx.mvp.ui.tackcamera.CropImageView;
import com.belvirio.gkwx.mvp.ui.tackcamera.FocusView;

/**
 * Holds fifteen child views plus the root; none of them can be null, because bind throws before
 * construction if any lookup fails.
 */
public final class ActivityTackphotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field has the same name as its type, so in expressions the name CropImageView refers to
   * this field, not to the class.
   */
  @NonNull
  public final CropImageView CropImageView;

  @NonNull
  public final CameraPreview cameraPreview;

  @NonNull
  public final RelativeLayout cropBottomRl;

  @NonNull
  public final RelativeLayout cropperLayout;

  @NonNull
  public final ImageView ivAblum;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final ImageView ivStartCrop;

  @NonNull
  public final ImageView ivTackCamera;

  @NonNull
  public final LinearLayout llTakeCarma;

  @NonNull
  public final RelativeLayout tackPhotoRl;

  @NonNull
  public final RelativeLayout takePhotoLayout;

  @NonNull
  public final TextView tvCloseCrop;

  /**
   * Typed ImageView despite its tv prefix, so TextView methods such as setText are not available
   * on it.
   */
  @NonNull
  public final ImageView tvFlash;

  @NonNull
  public final FocusView viewFocus;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityTackphotoBinding(@NonNull RelativeLayout rootView,
      @NonNull CropImageView CropImageView, @NonNull CameraPreview cameraPreview,
      @NonNull RelativeLayout cropBottomRl, @NonNull RelativeLayout cropperLayout,
      @NonNull ImageView ivAblum, @NonNull ImageView ivClose, @NonNull ImageView ivRotate,
      @NonNull ImageView ivStartCrop, @NonNull ImageView ivTackCamera,
      @NonNull LinearLayout llTakeCarma, @NonNull RelativeLayout tackPhotoRl,
      @NonNull RelativeLayout takePhotoLayout, @NonNull TextView tvCloseCrop,
      @NonNull ImageView tvFlash, @NonNull FocusView viewFocus) {
    this.rootView = rootView;
    this.CropImageView = CropImageView;
    this.cameraPreview = cameraPreview;
    this.cropBottomRl = cropBottomRl;
    this.cropperLayout = cropperLayout;
    this.ivAblum = ivAblum;
    this.ivClose = ivClose;
    this.ivRotate = ivRotate;
    this.ivStartCrop = ivStartCrop;
    this.ivTackCamera = ivTackCamera;
    this.llTakeCarma = llTakeCarma;
    this.tackPhotoRl = tackPhotoRl;
    this.takePhotoLayout = takePhotoLayout;
    this.tvCloseCrop = tvCloseCrop;
    this.tvFlash = tvFlash;
    this.viewFocus = viewFocus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind received as its argument, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityTackphotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTackphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params; with attachToParent true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_tackphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTackphotoBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the first view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block; the block ends in a return, so control
    // reaches the throw below only through a break.
    missingId: {
      id = R.id.CropImageView;
      // findViewById is generic, so a view of another class under this id fails with a
      // ClassCastException at this assignment rather than yielding null.
      CropImageView CropImageView = rootView.findViewById(id);
      if (CropImageView == null) {
        break missingId;
      }

      id = R.id.cameraPreview;
      CameraPreview cameraPreview = rootView.findViewById(id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.crop_bottom_rl;
      RelativeLayout cropBottomRl = rootView.findViewById(id);
      if (cropBottomRl == null) {
        break missingId;
      }

      id = R.id.cropper_layout;
      RelativeLayout cropperLayout = rootView.findViewById(id);
      if (cropperLayout == null) {
        break missingId;
      }

      id = R.id.iv_ablum;
      ImageView ivAblum = rootView.findViewById(id);
      if (ivAblum == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_rotate;
      ImageView ivRotate = rootView.findViewById(id);
      if (ivRotate == null) {
        break missingId;
      }

      id = R.id.iv_start_crop;
      ImageView ivStartCrop = rootView.findViewById(id);
      if (ivStartCrop == null) {
        break missingId;
      }

      id = R.id.iv_tack_camera;
      ImageView ivTackCamera = rootView.findViewById(id);
      if (ivTackCamera == null) {
        break missingId;
      }

      id = R.id.ll_take_carma;
      LinearLayout llTakeCarma = rootView.findViewById(id);
      if (llTakeCarma == null) {
        break missingId;
      }

      id = R.id.tack_photo_rl;
      RelativeLayout tackPhotoRl = rootView.findViewById(id);
      if (tackPhotoRl == null) {
        break missingId;
      }

      id = R.id.take_photo_layout;
      RelativeLayout takePhotoLayout = rootView.findViewById(id);
      if (takePhotoLayout == null) {
        break missingId;
      }

      id = R.id.tv_close_crop;
      TextView tvCloseCrop = rootView.findViewById(id);
      if (tvCloseCrop == null) {
        break missingId;
      }

      id = R.id.tv_flash;
      ImageView tvFlash = rootView.findViewById(id);
      if (tvFlash == null) {
        break missingId;
      }

      id = R.id.view_focus;
      FocusView viewFocus = rootView.findViewById(id);
      if (viewFocus == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups succeed; a root that is not a
      // RelativeLayout throws a ClassCastException here.
      return new ActivityTackphotoBinding((RelativeLayout) rootView, CropImageView, cameraPreview,
          cropBottomRl, cropperLayout, ivAblum, ivClose, ivRotate, ivStartCrop, ivTackCamera,
          llTakeCarma, tackPhotoRl, takePhotoLayout, tvCloseCrop, tvFlash, viewFocus);
    }
    // Resolves the numeric id to its full resource name, so the message names the absent view,
    // e.g. com.belvirio.gkwx:id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a caller that binds a tree lacking any required id fails at
    // bind time unless it catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
