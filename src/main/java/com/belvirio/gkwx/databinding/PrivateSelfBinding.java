/*
 * Binds private_self to a RelativeLayout root plus the HeadView id_private_head and the TextView
 * id_private_msg. These are the same ids the private_come binding resolves, but the views are
 * inflated from this binding's own layout. Either inflate overload ends in bind, so a returned
 * instance always carries both views.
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

public final class PrivateSelfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeadView idPrivateHead;

  @NonNull
  public final TextView idPrivateMsg;

  private PrivateSelfBinding(@NonNull RelativeLayout rootView, @NonNull HeadView idPrivateHead,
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
  public static PrivateSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only private_self is inflated here. A tree from another layout can still be passed straight
    // to bind and will bind if it has both ids and a RelativeLayout root.
    View root = inflater.inflate(R.layout.private_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateSelfBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // If both ids are absent the error names id_private_head, since that lookup runs first and
    // exits the block.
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

      return new PrivateSelfBinding((RelativeLayout) rootView, idPrivateHead, idPrivateMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
