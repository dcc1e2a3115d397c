/*
 * Binds the private_come layout, a RelativeLayout root holding a HeadView and a TextView, to typed
 * fields. inflate creates the view tree and passes it to bind, which looks up id_private_head and
 * then id_private_msg and throws naming the first one not found.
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
import com.belvirio.gkwx.app.cclive.view.HeadView;

public final class PrivateComeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeadView idPrivateHead;

  @NonNull
  public final TextView idPrivateMsg;

  private PrivateComeBinding(@NonNull RelativeLayout rootView, @NonNull HeadView idPrivateHead,
      @NonNull TextView idPrivateMsg) {
    this.rootView = rootView;
    this.idPrivateHead = idPrivateHead;
    this.idPrivateMsg = idPrivateMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateComeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateComeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so the root gets parent-specific layout params.
    // The explicit addView below runs only when attachToParent is true and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.private_come, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateComeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.id_private_head;
      HeadView idPrivateHead = rootView.findViewById(id);
      if (idPrivateHead == null) {
        break missingId;
      }

      id = R.id.id_private_msg;
      TextView idPrivateMsg = rootView.findViewById(id);
      if (idPrivateMsg == null) {
        break missingId;
      }

      // The layout's root element has to be a RelativeLayout for this cast to hold.
      return new PrivateComeBinding((RelativeLayout) rootView, idPrivateHead, idPrivateMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
