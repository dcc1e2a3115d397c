/*
 * Binds the item_teacher_func layout: inflate builds it, and bind resolves an ImageView and a
 * TextView by id and then wraps them together with the root. The root LinearLayout is exposed
 * twice, through getRoot and as linearItem, and both refer to the same object.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ItemTeacherFuncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFunc;

  @NonNull
  public final LinearLayout linearItem;

  @NonNull
  public final TextView textFunc;

  private ItemTeacherFuncBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFunc,
      @NonNull LinearLayout linearItem, @NonNull TextView textFunc) {
    this.rootView = rootView;
    this.ivFunc = ivFunc;
    this.linearItem = linearItem;
    this.textFunc = textFunc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding by hand lets the parent still supply layout
    // params; a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_teacher_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherFuncBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.iv_func;
      ImageView ivFunc = (ImageView) rootView.findViewById(id);
      if (ivFunc == null) {
        break missingId;
      }

      // linearItem is the root itself rather than a child, so it needs no lookup and cannot
      // trigger the missing-view exception; id is not updated here and stays at iv_func until the
      // next step.
      LinearLayout linearItem = (LinearLayout) rootView;

      id = R.id.text_func;
      TextView textFunc = (TextView) rootView.findViewById(id);
      if (textFunc == null) {
        break missingId;
      }

      return new ItemTeacherFuncBinding((LinearLayout) rootView, ivFunc, linearItem, textFunc);
    }
    // Only iv_func or text_func can be reported, because these are the only ids looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
