/*
 * Holds typed references to the views of the live password dialog layout: two XEditText fields
 * from the com.xw.repo.xedittext library and two text views. inflate expands
 * R.layout.layout_live_pwd_dialog and passes the root to bind. bind finds each view by id and
 * stores it in a public final field, so callers reach the views directly instead of searching the
 * tree again.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.xw.repo.xedittext.XEditText;

public final class LayoutLivePwdDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText etNick;

  @NonNull
  public final XEditText etPwd;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private LayoutLivePwdDialogBinding(@NonNull LinearLayout rootView, @NonNull XEditText etNick,
      @NonNull XEditText etPwd, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etNick = etNick;
    this.etPwd = etPwd;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLivePwdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLivePwdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_live_pwd_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLivePwdDialogBinding bind(@NonNull View rootView) {
    // If, for example, et_nick is found but et_pwd is absent, the second break fires with id equal
    // to R.id.et_pwd, and tv_sure and tv_title are never searched.
    int id;
    missingId: {
      id = R.id.et_nick;
      XEditText etNick = rootView.findViewById(id);
      if (etNick == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      XEditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutLivePwdDialogBinding((LinearLayout) rootView, etNick, etPwd, tvSure,
          tvTitle);
    }
    // Resolving the name needs the root's Resources, so the message shows the resource name
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
