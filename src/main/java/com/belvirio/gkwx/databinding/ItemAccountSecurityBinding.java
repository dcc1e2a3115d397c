/*
 * Binds the item_account_security layout, which has the same rl_binding_wx, tv_item_name and
 * tv_weixin views as item_account_partner plus two ImageViews. Either inflate overload inflates
 * the XML and passes the root to bind. bind checks the five children in order and returns a holder
 * only when all are present; otherwise it throws with the first missing ID.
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

/**
 * View Binding对象，用于辅助获取指定布局文件下的所有View
 */
public final class ItemAccountSecurityBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind casts the inflated root to LinearLayout, so changing the
   * layout's top element type also means changing this field's type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivWeixin;

  @NonNull
  public final RelativeLayout rlBindingWx;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvWeixin;

  private ItemAccountSecurityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivWeixin, @NonNull RelativeLayout rlBindingWx,
      @NonNull TextView tvItemName, @NonNull TextView tvWeixin) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivWeixin = ivWeixin;
    this.rlBindingWx = rlBindingWx;
    this.tvItemName = tvItemName;
    this.tvWeixin = tvWeixin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not resolved against a
    // container and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountSecurityBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in a fixed order, and the first null stops the rest. So with both iv_icon
    // and tv_weixin absent, only iv_icon appears in the exception.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_weixin;
      ImageView ivWeixin = rootView.findViewById(id);
      if (ivWeixin == null) {
        break missingId;
      }

      id = R.id.rl_binding_wx;
      RelativeLayout rlBindingWx = rootView.findViewById(id);
      if (rlBindingWx == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_weixin;
      TextView tvWeixin = rootView.findViewById(id);
      if (tvWeixin == null) {
        break missingId;
      }

      return new ItemAccountSecurityBinding((LinearLayout) rootView, ivIcon, ivWeixin, rlBindingWx,
          tvItemName, tvWeixin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
