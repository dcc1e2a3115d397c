/*
 * Wraps the verification-code dialog layout, whose LinearLayout root holds an XEditText, two
 * ImageViews, a Button and a title TextView, and gives typed access to each of these views through
 * a final field. Both inflate overloads build the view tree and hand its root to bind. bind looks
 * up the five children in a fixed order and creates the instance only when all of them are found.
 * The binding adds no state of its own beyond these view references.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.xw.repo.xedittext.XEditText;

public final class LayoutShowVimagecodeDialogBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as LinearLayout, so callers get the concrete root
   * without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText etImagecode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final Button tvSure;

  @NonNull
  public final TextView tvTitle;

  private LayoutShowVimagecodeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull XEditText etImagecode, @NonNull ImageView ivClose, @NonNull ImageView ivImage,
      @NonNull Button tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etImagecode = etImagecode;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowVimagecodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowVimagecodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root itself rather than the
    // parent, which is what bind needs, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_show_vimagecode_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowVimagecodeDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_imagecode;
      XEditText etImagecode = rootView.findViewById(id);
      if (etImagecode == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      Button tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutShowVimagecodeDialogBinding((LinearLayout) rootView, etImagecode, ivClose,
          ivImage, tvSure, tvTitle);
    }
    // Example: if et_imagecode and iv_close are found but iv_image is not, id still holds
    // R.id.iv_image here, and the message names it even if tv_sure is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
