/*
 * Binds the OK and cancel button row, whose LinearLayout root holds two Button children. The
 * inflate overloads produce the view and hand it to bind. bind finds cancel first, then OK, and
 * throws a NullPointerException naming whichever is missing first.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class CommonOperBtnLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button idChooseDialogCancel;

  @NonNull
  public final Button idChooseDialogOk;

  private CommonOperBtnLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button idChooseDialogCancel, @NonNull Button idChooseDialogOk) {
    this.rootView = rootView;
    this.idChooseDialogCancel = idChooseDialogCancel;
    this.idChooseDialogOk = idChooseDialogOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonOperBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonOperBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only on request, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.common_oper_btn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonOperBtnLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id stays on the last lookup. If both buttons are missing, only the cancel id is reported,
    // because the block exits at the first null.
    missingId: {
      id = R.id.id_choose_dialog_cancel;
      Button idChooseDialogCancel = rootView.findViewById(id);
      if (idChooseDialogCancel == null) {
        break missingId;
      }

      id = R.id.id_choose_dialog_ok;
      Button idChooseDialogOk = rootView.findViewById(id);
      if (idChooseDialogOk == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CommonOperBtnLayoutBinding((LinearLayout) rootView, idChooseDialogCancel,
          idChooseDialogOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
