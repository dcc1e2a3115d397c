/*
 * Binds the buy_vip_dialog layout, whose root is a LinearLayout, to typed fields for its login
 * text, title, buy image and the root itself. inflate creates the tree and hands its root to bind.
 * bind checks go_to_login, tv_title and vip_go_buy in that order and throws a NullPointerException
 * naming the first one not found, so a returned binding never holds a null view.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class BuyVipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goToLogin;

  @NonNull
  public final LinearLayout llVipDialog;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vipGoBuy;

  private BuyVipDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView goToLogin,
      @NonNull LinearLayout llVipDialog, @NonNull TextView tvTitle, @NonNull ImageView vipGoBuy) {
    this.rootView = rootView;
    this.goToLogin = goToLogin;
    this.llVipDialog = llVipDialog;
    this.tvTitle = tvTitle;
    this.vipGoBuy = vipGoBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyVipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the returned view is the layout root, not parent, so bind gets the tree it
    // searches; the addView below does any attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.buy_vip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyVipDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.go_to_login;
      TextView goToLogin = (TextView) rootView.findViewById(id);
      if (goToLogin == null) {
        break missingId;
      }

      // No lookup is made for llVipDialog: it is the root cast to LinearLayout, so it and
      // getRoot() are the same object, and this step can never report a missing id. A root of
      // another type throws ClassCastException here, before tv_title is checked.
      LinearLayout llVipDialog = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vip_go_buy;
      ImageView vipGoBuy = (ImageView) rootView.findViewById(id);
      if (vipGoBuy == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null; rootView is passed twice, once as
      // the root and once as llVipDialog.
      return new BuyVipDialogBinding((LinearLayout) rootView, goToLogin, llVipDialog, tvTitle,
          vipGoBuy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
