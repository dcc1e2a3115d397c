/*
 * Binds the dialog_login_tips tree and keeps its LinearLayout root, one Button and three TextViews
 * as final fields. inflate creates the tree and routes it through bind, which resolves the
 * children one at a time and stops at the first one absent.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class DialogLoginTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final Button btnGogogo;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvTextContent;

  private DialogLoginTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull Button btnGogogo, @NonNull TextView tvJump, @NonNull TextView tvTextContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnGogogo = btnGogogo;
    this.tvJump = tvJump;
    this.tvTextContent = tvTextContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the root's layout params sized for that
    // parent, whether or not it is added below.
    View root = inflater.inflate(R.layout.dialog_login_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so when btn_cancel and tv_jump are both absent the exception
      // names btn_cancel, the first one reached.
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_gogogo;
      // btn_gogogo is stored as a Button while btn_cancel is a TextView; a view of another class
      // under either id fails the assignment with a ClassCastException, not the missing-view
      // message.
      Button btnGogogo = rootView.findViewById(id);
      if (btnGogogo == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = rootView.findViewById(id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_text_content;
      TextView tvTextContent = rootView.findViewById(id);
      if (tvTextContent == null) {
        break missingId;
      }

      return new DialogLoginTipsBinding((LinearLayout) rootView, btnCancel, btnGogogo, tvJump,
          tvTextContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
