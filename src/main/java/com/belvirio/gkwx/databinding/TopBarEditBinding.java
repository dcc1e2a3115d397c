/*
 * Gives typed access to the views of the top_bar_edit tree, using the same lookup order as the
 * top_bar binding. The one difference is that it requires tv_rigth_2 where that binding requires
 * tv_rigth_1. inflate builds the tree and passes its root to bind. bind checks six ids, reuses the
 * root as generalTop, and throws an exception naming the first missing id.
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

public final class TopBarEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backTv;

  /**
   * Same object as the root: it is assigned from the root view without an id lookup.
   */
  @NonNull
  public final RelativeLayout generalTop;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final ImageView ivRigth1;

  @NonNull
  public final ImageView ivRigth2;

  @NonNull
  public final ImageView tvClose;

  /**
   * Looked up by tv_rigth_2, so a layout that has only tv_rigth_1 fails in bind.
   */
  @NonNull
  public final TextView tvRigth2;

  @NonNull
  public final TextView tvTitle;

  private TopBarEditBinding(@NonNull RelativeLayout rootView, @NonNull TextView backTv,
      @NonNull RelativeLayout generalTop, @NonNull RelativeLayout ivBack,
      @NonNull ImageView ivRigth1, @NonNull ImageView ivRigth2, @NonNull ImageView tvClose,
      @NonNull TextView tvRigth2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.generalTop = generalTop;
    this.ivBack = ivBack;
    this.ivRigth1 = ivRigth1;
    this.ivRigth2 = ivRigth2;
    this.tvClose = tvClose;
    this.tvRigth2 = tvRigth2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. It is added to parent by hand only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.top_bar_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarEditBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the missing view.
    // Example: if every view through tv_close is present but tv_rigth_2 is absent, id equals
    // R.id.tv_rigth_2 when the block exits.
    missingId: {
      id = R.id.back_tv;
      TextView backTv = rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      // Taken from the root with no null check; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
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

      id = R.id.tv_rigth_2;
      TextView tvRigth2 = rootView.findViewById(id);
      if (tvRigth2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root fills both rootView and generalTop.
      return new TopBarEditBinding((RelativeLayout) rootView, backTv, generalTop, ivBack, ivRigth1,
          ivRigth2, tvClose, tvRigth2, tvTitle);
    }
    // Converts the numeric id to its package:id/entry name so that the exception identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
