/*
 * Gives typed access to the two TextViews of the dialog_jiyan_layout layout, tvContentInfo and
 * tvJump, under a RelativeLayout root. The inflate methods build the tree and pass it to bind,
 * which finds both views by id, throws naming the id if either is absent, and otherwise hands them
 * with the root to the private constructor.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

/**
 * View binding for the <var>dialog_jiyan_layout</var> layout.
 *
 * @see com.belvirio.gkwx.R.layout#dialog_jiyan_layout
 */
@SuppressWarnings("all")
public final class DialogJiyanLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContentInfo;

  @NonNull
  public final TextView tvJump;

  /**
   * Called only by bind once both views are known to be non-null.
   */
  private DialogJiyanLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvContentInfo, @NonNull TextView tvJump) {
    this.rootView = rootView;
    this.tvContentInfo = tvContentInfo;
    this.tvJump = tvJump;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJiyanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the layout root is returned; when attachToParent is true, parent
   * must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static DialogJiyanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_jiyan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are searched in rootView and its descendants and cast to TextView; a different class
   * under either id throws ClassCastException.
   */
  @NonNull
  public static DialogJiyanLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_content_info;
      TextView tvContentInfo = (TextView) rootView.findViewById(id);
      if (tvContentInfo == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = (TextView) rootView.findViewById(id);
      if (tvJump == null) {
        break missingId;
      }

      // Casting the root means a root other than a RelativeLayout throws ClassCastException here.
      return new DialogJiyanLayoutBinding((RelativeLayout) rootView, tvContentInfo, tvJump);
    }
    // id names the failed lookup, tv_content_info being checked before tv_jump, rendered in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
