/*
 * Gives typed access to the three text views of popup_zhancuoti_null, on a LinearLayout root, by
 * inflating that layout and resolving each view by id in bind. Both inflate overloads finish in
 * bind, and the constructor is private, so a binding exists only once tv_close, tv_now_num and
 * tv_title have all been found.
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

public final class PopupZhancuotiNullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvNowNum;

  @NonNull
  public final TextView tvTitle;

  private PopupZhancuotiNullBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose,
      @NonNull TextView tvNowNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvNowNum = tvNowNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupZhancuotiNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupZhancuotiNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It is attached below when attachToParent is
    // true, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_zhancuoti_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupZhancuotiNullBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The views are checked in the order tv_close, tv_now_num, tv_title. When several are missing,
    // the first of these is the one reported.
    missingId: {
      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_now_num;
      TextView tvNowNum = rootView.findViewById(id);
      if (tvNowNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout's root element is not a LinearLayout.
      return new PopupZhancuotiNullBinding((LinearLayout) rootView, tvClose, tvNowNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
