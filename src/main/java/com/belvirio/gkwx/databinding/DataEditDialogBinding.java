/*
 * Gives typed access to the two TextViews of the data_edit_dialog layout, whose root is a
 * LinearLayout. The inflate methods build the tree and pass it to bind, which finds editTv and
 * then shareTv by id and throws, naming the id, if either is absent.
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

/**
 * View binding for the <var>data_edit_dialog</var> layout.
 *
 * @see com.belvirio.gkwx.R.layout#data_edit_dialog
 */
@SuppressWarnings("all")
public final class DataEditDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final TextView shareTv;

  /**
   * Reached only from bind, after both views have been found.
   */
  private DataEditDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView editTv,
      @NonNull TextView shareTv) {
    this.rootView = rootView;
    this.editTv = editTv;
    this.shareTv = shareTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches manually afterwards; parent must be non-null
   * when attachToParent is true, or addView throws NullPointerException.
   */
  @NonNull
  public static DataEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.data_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each view is found in rootView or its descendants and cast to TextView; a view of another
   * class under the same id throws ClassCastException.
   */
  @NonNull
  public static DataEditDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.edit_tv;
      TextView editTv = (TextView) rootView.findViewById(id);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = (TextView) rootView.findViewById(id);
      if (shareTv == null) {
        break missingId;
      }

      // Casting the root means a root other than a LinearLayout throws ClassCastException here.
      return new DataEditDialogBinding((LinearLayout) rootView, editTv, shareTv);
    }
    // id holds whichever lookup failed, editTv being checked first, and is rendered in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
