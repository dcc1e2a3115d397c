/*
 * Binds the activity_home_dilaog layout, a LinearLayout root with a CheckBox, three ImageViews, a
 * nested LinearLayout and a RelativeLayout, to typed final fields. inflate builds the view tree
 * and passes its root to bind. bind checks all six IDs in field order before constructing, and
 * throws on the first one absent.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ActivityHomeDilaogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbNo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGone;

  @NonNull
  public final ImageView ivImg;

  /**
   * A LinearLayout inside the LinearLayout root. findViewById searches the whole subtree, so its
   * nesting needs no special handling.
   */
  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final RelativeLayout rlCb;

  /**
   * Private, so every instance has passed bind's six null checks and holds non-null views.
   */
  private ActivityHomeDilaogBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbNo,
      @NonNull ImageView ivClose, @NonNull ImageView ivGone, @NonNull ImageView ivImg,
      @NonNull LinearLayout llImg, @NonNull RelativeLayout rlCb) {
    this.rootView = rootView;
    this.cbNo = cbNo;
    this.ivClose = ivClose;
    this.ivGone = ivGone;
    this.ivImg = ivImg;
    this.llImg = llImg;
    this.rlCb = rlCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeDilaogBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root. The caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeDilaogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the result is the layout's own root. attachToParent true then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_home_dilaog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeDilaogBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID and reports it.
    int id;
    missingId: {
      id = R.id.cb_no;
      // cb_no must be a CheckBox or a subclass. A widget of another type under this ID throws
      // ClassCastException instead of reaching the missing-view path.
      CheckBox cbNo = rootView.findViewById(id);
      if (cbNo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gone;
      ImageView ivGone = rootView.findViewById(id);
      if (ivGone == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = rootView.findViewById(id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.rl_cb;
      RelativeLayout rlCb = rootView.findViewById(id);
      if (rlCb == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A layout whose root is another type throws
      // ClassCastException here, after all six lookups succeeded.
      return new ActivityHomeDilaogBinding((LinearLayout) rootView, cbNo, ivClose, ivGone, ivImg,
          llImg, rlCb);
    }
    // id names the first failed lookup. For example, with iv_gone and rl_cb both absent, only
    // ":id/iv_gone" appears in the message, because iv_gone is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
