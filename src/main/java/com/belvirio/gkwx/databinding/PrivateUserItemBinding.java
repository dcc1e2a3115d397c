/*
 * Holds the four views of one private_user_item layout under a RelativeLayout root: message, time
 * and user-name text views and a HeadView. inflate builds the tree, and bind fills the fields by
 * id lookup, throwing a NullPointerException that names the first absent id. Each field is final
 * and non-null once constructed, so code using an instance can read them without null checks.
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

public final class PrivateUserItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idPrivateMsg;

  @NonNull
  public final TextView idPrivateTime;

  @NonNull
  public final HeadView idPrivateUserHead;

  @NonNull
  public final TextView idPrivateUserName;

  private PrivateUserItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView idPrivateMsg,
      @NonNull TextView idPrivateTime, @NonNull HeadView idPrivateUserHead,
      @NonNull TextView idPrivateUserName) {
    this.rootView = rootView;
    this.idPrivateMsg = idPrivateMsg;
    this.idPrivateTime = idPrivateTime;
    this.idPrivateUserHead = idPrivateUserHead;
    this.idPrivateUserName = idPrivateUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params declared on the layout's root are not applied
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching yields the inflated root itself, which bind then searches.
    // Attachment happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.private_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateUserItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups go msg, time, user head, user name. If the last two were both missing,
    // id_private_user_head would be named because its check exits the block first.
    missingId: {
      id = R.id.id_private_msg;
      TextView idPrivateMsg = rootView.findViewById(id);
      if (idPrivateMsg == null) {
        break missingId;
      }

      id = R.id.id_private_time;
      TextView idPrivateTime = rootView.findViewById(id);
      if (idPrivateTime == null) {
        break missingId;
      }

      id = R.id.id_private_user_head;
      HeadView idPrivateUserHead = rootView.findViewById(id);
      if (idPrivateUserHead == null) {
        break missingId;
      }

      id = R.id.id_private_user_name;
      TextView idPrivateUserName = rootView.findViewById(id);
      if (idPrivateUserName == null) {
        break missingId;
      }

      return new PrivateUserItemBinding((RelativeLayout) rootView, idPrivateMsg, idPrivateTime,
          idPrivateUserHead, idPrivateUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
