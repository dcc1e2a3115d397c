/*
 * Binds the other-login layout, whose RelativeLayout root holds one required child, ivWeixin.
 * inflate expands R.layout.layout_other_login and passes the root to bind.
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

public final class LayoutOtherLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed and looked up as a TextView, so the view under iv_weixin must be a TextView or a
   * subclass of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivWeixin;

  private LayoutOtherLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivWeixin) {
    this.rootView = rootView;
    this.ivWeixin = ivWeixin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_other_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtherLoginBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the labeled block either returns the binding or breaks with id equal
    // to R.id.iv_weixin, which the exception then names.
    missingId: {
      id = R.id.iv_weixin;
      TextView ivWeixin = rootView.findViewById(id);
      if (ivWeixin == null) {
        break missingId;
      }

      return new LayoutOtherLoginBinding((RelativeLayout) rootView, ivWeixin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
