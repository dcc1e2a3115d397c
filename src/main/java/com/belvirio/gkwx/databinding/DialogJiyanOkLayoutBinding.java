/*
 * Wraps a view tree whose root is a RelativeLayout and exposes only that root, with no child
 * views. Both inflate overloads build the tree from dialog_jiyan_ok_layout and pass it to bind,
 * which rejects null and casts the view to RelativeLayout.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class DialogJiyanOkLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private DialogJiyanOkLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJiyanOkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJiyanOkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching stays
    // false here and is done below only on request.
    View root = inflater.inflate(R.layout.dialog_jiyan_ok_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJiyanOkLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogJiyanOkLayoutBinding((RelativeLayout) rootView);
  }
}
