/*
 * Binds R.layout.layout_repeat_dialog, a LinearLayout root with five required TextViews: tv_cancel
 * and tv_repeat_1, tv_repeat_2, tv_repeat_3, tv_repeat_5. inflate produces the view tree and
 * passes its root to bind. bind resolves each TextView by id and builds the binding through the
 * private constructor, which bind alone calls, so none of the fields is null. The first view that
 * cannot be found stops binding with a NullPointerException that carries its resource name.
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

public final class LayoutRepeatDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRepeat1;

  @NonNull
  public final TextView tvRepeat2;

  @NonNull
  public final TextView tvRepeat3;

  @NonNull
  public final TextView tvRepeat5;

  private LayoutRepeatDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvRepeat1, @NonNull TextView tvRepeat2, @NonNull TextView tvRepeat3,
      @NonNull TextView tvRepeat5) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvRepeat1 = tvRepeat1;
    this.tvRepeat2 = tvRepeat2;
    this.tvRepeat3 = tvRepeat3;
    this.tvRepeat5 = tvRepeat5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRepeatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRepeatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView means bind always gets the layout's root,
    // whether or not it was attached.
    View root = inflater.inflate(R.layout.layout_repeat_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRepeatDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run tv_cancel first, then the four repeat views in field order. With tv_repeat_2 and
    // tv_repeat_5 both missing, the error names tv_repeat_2.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_repeat_1;
      // findViewById searches rootView and its descendants. If two views share an id, the first
      // one met in that search is bound.
      TextView tvRepeat1 = rootView.findViewById(id);
      if (tvRepeat1 == null) {
        break missingId;
      }

      id = R.id.tv_repeat_2;
      TextView tvRepeat2 = rootView.findViewById(id);
      if (tvRepeat2 == null) {
        break missingId;
      }

      id = R.id.tv_repeat_3;
      TextView tvRepeat3 = rootView.findViewById(id);
      if (tvRepeat3 == null) {
        break missingId;
      }

      id = R.id.tv_repeat_5;
      TextView tvRepeat5 = rootView.findViewById(id);
      if (tvRepeat5 == null) {
        break missingId;
      }

      // Every lookup succeeded here, and the root must be a LinearLayout or this cast throws.
      return new LayoutRepeatDialogBinding((LinearLayout) rootView, tvCancel, tvRepeat1, tvRepeat2,
          tvRepeat3, tvRepeat5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
