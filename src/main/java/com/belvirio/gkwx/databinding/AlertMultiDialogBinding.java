/*
 * Maps the views of the alert_multi_dialog layout onto typed public fields. inflate creates the
 * tree from that layout and passes its root to bind, which is also usable on a tree inflated
 * elsewhere. bind looks up every required child in a fixed order and stops at the first missing
 * one, reporting its resource name in a NullPointerException. When all are present it returns one
 * instance whose fields never change. The root view serves both as getRoot's result and as the
 * loading field.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.SweetAlert.SuccessTickView;
import com.xw.repo.xedittext.XEditText;

/**
 * Fields are final and filled only by the private constructor, so a binding stays tied to the tree
 * it was built from.
 */
public final class AlertMultiDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; it must be a LinearLayout, as bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button confirmButton1;

  @NonNull
  public final XEditText contentEdit;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView contentText1;

  @NonNull
  public final ImageView customImage;

  @NonNull
  public final FrameLayout errorFrame;

  @NonNull
  public final ImageView errorX;

  /**
   * Same object as the root: bind takes the root view for it rather than searching by id.
   */
  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final View maskLeft;

  @NonNull
  public final View maskRight;

  @NonNull
  public final FrameLayout successFrame;

  @NonNull
  public final SuccessTickView successTick;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout warningFrame;

  /**
   * Reachable only through bind, which passes views it has already checked for null.
   */
  private AlertMultiDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull Button confirmButton, @NonNull Button confirmButton1,
      @NonNull XEditText contentEdit, @NonNull TextView contentText,
      @NonNull TextView contentText1, @NonNull ImageView customImage,
      @NonNull FrameLayout errorFrame, @NonNull ImageView errorX,
      @NonNull LinearLayout loading, @NonNull View maskLeft, @NonNull View maskRight,
      @NonNull FrameLayout successFrame, @NonNull SuccessTickView successTick,
      @NonNull TextView titleText, @NonNull FrameLayout warningFrame) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.confirmButton1 = confirmButton1;
    this.contentEdit = contentEdit;
    this.contentText = contentText;
    this.contentText1 = contentText1;
    this.customImage = customImage;
    this.errorFrame = errorFrame;
    this.errorX = errorX;
    this.loading = loading;
    this.maskLeft = maskLeft;
    this.maskRight = maskRight;
    this.successFrame = successFrame;
    this.successTick = successTick;
    this.titleText = titleText;
    this.warningFrame = warningFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the root keeps only the layout parameters its own
   * XML can give without a container.
   */
  @NonNull
  public static AlertMultiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertMultiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for computing layout parameters; attaching is always deferred to
    // the branch below.
    View root = inflater.inflate(R.layout.alert_multi_dialog, parent, false);
    // When this flag is true, parent must not be null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertMultiDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the block is left early it holds the id that could not
    // be found.
    int id;
    // A null result at any step jumps past the return to the exception below. For instance, a tree
    // with every view except success_tick passes the first twelve lookups and exits with id equal
    // to R.id.success_tick.
    missingId: {
      id = R.id.cancel_button;
      // findViewById matches rootView itself as well as any descendant.
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirm_button1;
      Button confirmButton1 = rootView.findViewById(id);
      if (confirmButton1 == null) {
        break missingId;
      }

      id = R.id.content_edit;
      XEditText contentEdit = rootView.findViewById(id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.content_text1;
      TextView contentText1 = rootView.findViewById(id);
      if (contentText1 == null) {
        break missingId;
      }

      id = R.id.custom_image;
      ImageView customImage = rootView.findViewById(id);
      if (customImage == null) {
        break missingId;
      }

      id = R.id.error_frame;
      FrameLayout errorFrame = rootView.findViewById(id);
      if (errorFrame == null) {
        break missingId;
      }

      id = R.id.error_x;
      ImageView errorX = rootView.findViewById(id);
      if (errorX == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot be missing; a root of another type
      // throws ClassCastException here rather than the missing-view message.
      LinearLayout loading = (LinearLayout) rootView;

      id = R.id.mask_left;
      View maskLeft = rootView.findViewById(id);
      if (maskLeft == null) {
        break missingId;
      }

      id = R.id.mask_right;
      View maskRight = rootView.findViewById(id);
      if (maskRight == null) {
        break missingId;
      }

      id = R.id.success_frame;
      FrameLayout successFrame = rootView.findViewById(id);
      if (successFrame == null) {
        break missingId;
      }

      id = R.id.success_tick;
      SuccessTickView successTick = rootView.findViewById(id);
      if (successTick == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.warning_frame;
      FrameLayout warningFrame = rootView.findViewById(id);
      if (warningFrame == null) {
        break missingId;
      }

      return new AlertMultiDialogBinding((LinearLayout) rootView, cancelButton, confirmButton,
          confirmButton1, contentEdit, contentText, contentText1, customImage, errorFrame, errorX,
          loading, maskLeft, maskRight, successFrame, successTick, titleText, warningFrame);
    }
    // Converts the failing numeric id to its full resource name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
