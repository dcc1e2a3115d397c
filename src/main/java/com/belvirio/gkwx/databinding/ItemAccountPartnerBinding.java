/*
 * Binds the item_account_partner layout: a LinearLayout root with a RelativeLayout and two
 * TextViews found by ID. The inflate overloads inflate and delegate to bind. bind constructs the
 * holder only after every lookup succeeds, so each public field is non-null once an instance
 * exists.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public final class ItemAccountPartnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout, so the rl_binding_wx view must be that type or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final RelativeLayout rlBindingWx;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvWeixin;

  private ItemAccountPartnerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlBindingWx, @NonNull TextView tvItemName,
      @NonNull TextView tvWeixin) {
    this.rootView = rootView;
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
  public static ItemAccountPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false on this call. When attachToParent is true, the root is added
    // afterwards, which needs the parent argument to be non-null.
    View root = inflater.inflate(R.layout.item_account_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountPartnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      return new ItemAccountPartnerBinding((LinearLayout) rootView, rlBindingWx, tvItemName,
          tvWeixin);
    }
    // id still holds the ID of the lookup that returned null, so the message names that view
    // rather than reporting a generic failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
