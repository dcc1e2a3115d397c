/*
 * Gives typed access to the views of the top_bar tree. bind finds six children by id and reuses
 * the root as generalTop. Like the other top bar bindings, it throws an exception naming the first
 * id it cannot find. inflate builds the tree, optionally attaches it, and passes the root to bind.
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

public final class TopBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backTv;

  /**
   * Same object as the root: bind takes it from the root view, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout generalTop;

  /**
   * Looked up as a RelativeLayout; a view with this id of another class makes the cast in bind
   * throw.
   */
  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final ImageView ivRigth1;

  @NonNull
  public final ImageView ivRigth2;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvRigth1;

  @NonNull
  public final TextView tvTitle;

  private TopBarBinding(@NonNull RelativeLayout rootView, @NonNull TextView backTv,
      @NonNull RelativeLayout generalTop, @NonNull RelativeLayout ivBack,
      @NonNull ImageView ivRigth1, @NonNull ImageView ivRigth2, @NonNull ImageView tvClose,
      @NonNull TextView tvRigth1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.generalTop = generalTop;
    this.ivBack = ivBack;
    this.ivRigth1 = ivRigth1;
    this.ivRigth2 = ivRigth2;
    this.tvClose = tvClose;
    this.tvRigth1 = tvRigth1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflated root as the return value. The root is attached only when
    // attachToParent is true, and a non-null parent is then required.
    View root = inflater.inflate(R.layout.top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the view not found.
    // Example: if back_tv and iv_back exist but iv_rigth_1 does not, the block exits with id equal
    // to R.id.iv_rigth_1.
    missingId: {
      id = R.id.back_tv;
      TextView backTv = rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      // Taken without a lookup between the first two checks; the cast fails if the root is not a
      // RelativeLayout.
      RelativeLayout generalTop = (RelativeLayout) rootView;

      id = R.id.iv_back;
      RelativeLayout ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_rigth_1;
      ImageView ivRigth1 = rootView.findViewById(id);
      if (ivRigth1 == null) {
        break missingId;
      }

      id = R.id.iv_rigth_2;
      ImageView ivRigth2 = rootView.findViewById(id);
      if (ivRigth2 == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_rigth_1;
      TextView tvRigth1 = rootView.findViewById(id);
      if (tvRigth1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six looked-up views are non-null; the root is passed twice, as
      // rootView and as generalTop.
      return new TopBarBinding((RelativeLayout) rootView, backTv, generalTop, ivBack, ivRigth1,
          ivRigth2, tvClose, tvRigth1, tvTitle);
    }
    // getResourceName gives the package:id/entry form, so the message names, for example,
    // id/iv_rigth_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
