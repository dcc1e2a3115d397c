/*
 * Binds R.layout.layout_review_end_dialog: a LinearLayout root with three required TextViews,
 * tv_cancel, tv_content and tv_delete. inflate builds the view tree and delegates to bind, which
 * finds the three views by id and constructs the binding. Construction goes only through bind, so
 * a returned instance never holds a null field, and a missing view ends in a NullPointerException
 * naming it.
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

public final class LayoutReviewEndDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  private LayoutReviewEndDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReviewEndDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller receives a free-standing root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReviewEndDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.layout_review_end_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReviewEndDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Checked in the order tv_cancel, tv_content, tv_delete. id keeps the value of the lookup that
    // failed, which the code after the block uses.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // Reached only when all three TextViews exist. The root cast requires a LinearLayout at the
      // top of the layout.
      return new LayoutReviewEndDialogBinding((LinearLayout) rootView, tvCancel, tvContent,
          tvDelete);
    }
    // The exception message carries the entry name from Resources, so the failure shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
