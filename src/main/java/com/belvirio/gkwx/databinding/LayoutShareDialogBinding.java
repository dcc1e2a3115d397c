/*
 * Binds R.layout.layout_share_dialog, a LinearLayout root with five LinearLayout children and one
 * TextView, tv_share_cancel. inflate creates the view tree and passes its root to bind. bind finds
 * the six views by id in a fixed order and constructs the binding through the private constructor,
 * so a returned instance has all six set. A missing view stops binding with a NullPointerException
 * that names its resource id.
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

public final class LayoutShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.QQ. The field name matches the id exactly because the id has no underscore to
   * convert.
   */
  @NonNull
  public final LinearLayout QQ;

  /**
   * Bound from R.id.QQ_qzone. The underscore is dropped and the next letter capitalised to form
   * QQQzone.
   */
  @NonNull
  public final LinearLayout QQQzone;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final TextView tvShareCancel;

  @NonNull
  public final LinearLayout wechat;

  @NonNull
  public final LinearLayout wechatclub;

  private LayoutShareDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout QQ,
      @NonNull LinearLayout QQQzone, @NonNull LinearLayout llCopy, @NonNull TextView tvShareCancel,
      @NonNull LinearLayout wechat, @NonNull LinearLayout wechatclub) {
    this.rootView = rootView;
    this.QQ = QQ;
    this.QQQzone = QQQzone;
    this.llCopy = llCopy;
    this.tvShareCancel = tvShareCancel;
    this.wechat = wechat;
    this.wechatclub = wechatclub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters, and addView attaches afterwards
    // when asked. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookup order is QQ, QQ_qzone, ll_copy, tv_share_cancel, wechat, wechatclub, and the
    // earliest missing view is the one named in the exception.
    missingId: {
      id = R.id.QQ;
      LinearLayout QQ = rootView.findViewById(id);
      if (QQ == null) {
        break missingId;
      }

      id = R.id.QQ_qzone;
      LinearLayout QQQzone = rootView.findViewById(id);
      if (QQQzone == null) {
        break missingId;
      }

      id = R.id.ll_copy;
      LinearLayout llCopy = rootView.findViewById(id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.tv_share_cancel;
      // Of the six views, only this one is a TextView, so a layout that gives this id a different
      // type fails with a ClassCastException at this line.
      TextView tvShareCancel = rootView.findViewById(id);
      if (tvShareCancel == null) {
        break missingId;
      }

      id = R.id.wechat;
      LinearLayout wechat = rootView.findViewById(id);
      if (wechat == null) {
        break missingId;
      }

      id = R.id.wechatclub;
      LinearLayout wechatclub = rootView.findViewById(id);
      if (wechatclub == null) {
        break missingId;
      }

      // All six views were found. The root must be a LinearLayout for this cast to pass.
      return new LayoutShareDialogBinding((LinearLayout) rootView, QQ, QQQzone, llCopy,
          tvShareCancel, wechat, wechatclub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
