/*
 * Binds the cast_dialog_close layout, a LinearLayout root holding a cancel TextView and a confirm
 * TextView. inflate builds the tree and passes its root to bind. bind checks cast_close_cancel and
 * then cast_close_confirm, and throws a NullPointerException with the resource name of the first
 * absent one.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class CastDialogCloseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView castCloseCancel;

  @NonNull
  public final TextView castCloseConfirm;

  private CastDialogCloseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView castCloseCancel, @NonNull TextView castCloseConfirm) {
    this.rootView = rootView;
    this.castCloseCancel = castCloseCancel;
    this.castCloseConfirm = castCloseConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CastDialogCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CastDialogCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root instead of parent, so bind receives the tree it
    // searches; a non-null parent still provides the root's LayoutParams.
    View root = inflater.inflate(R.layout.cast_dialog_close, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CastDialogCloseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cast_close_cancel;
      TextView castCloseCancel = (TextView) rootView.findViewById(id);
      if (castCloseCancel == null) {
        break missingId;
      }

      id = R.id.cast_close_confirm;
      TextView castCloseConfirm = (TextView) rootView.findViewById(id);
      if (castCloseConfirm == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after both lookups
      // succeed; if both ids were missing, only cast_close_cancel would be reported, since it is
      // checked first.
      return new CastDialogCloseBinding((LinearLayout) rootView, castCloseCancel, castCloseConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
