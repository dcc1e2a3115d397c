/*
 * Holds typed references to the root RelativeLayout, two EditText fields and a TextView of the
 * dialog_jiyan_update_layout tree. inflate builds the tree, adds it to the parent only when asked,
 * then calls bind. bind looks each child up by id in a fixed order and either returns a holder
 * with all of them or throws naming the first id it could not find.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class DialogJiyanUpdateLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editPwd;

  @NonNull
  public final EditText editPwdRepeat;

  @NonNull
  public final TextView tvOk;

  private DialogJiyanUpdateLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editPwd, @NonNull EditText editPwdRepeat, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.editPwd = editPwd;
    this.editPwdRepeat = editPwdRepeat;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJiyanUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJiyanUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_jiyan_update_layout, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which needs a non-null parent; the one-argument
      // overload always passes false, so its null parent is never touched here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJiyanUpdateLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edit_pwd;
      EditText editPwd = rootView.findViewById(id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.edit_pwd_repeat;
      EditText editPwdRepeat = rootView.findViewById(id);
      if (editPwdRepeat == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogJiyanUpdateLayoutBinding((RelativeLayout) rootView, editPwd, editPwdRepeat,
          tvOk);
    }
    // id still holds the lookup that failed, so for a tree lacking edit_pwd_repeat the message
    // names that id, and edit_pwd was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
