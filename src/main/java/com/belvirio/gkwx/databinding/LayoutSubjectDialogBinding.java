/*
 * Exposes the subject dialog layout: its LinearLayout root, a RecyclerView and a cancel TextView.
 * inflate inflates layout_subject_dialog and hands the root to bind. bind finds the two children
 * by id and throws, naming the first one absent. dialogView is not looked up by id; bind fills it
 * from the root itself, so dialogView and getRoot return the same object.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class LayoutSubjectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same instance as rootView; both come from the root passed to bind.
   */
  @NonNull
  public final LinearLayout dialogView;

  @NonNull
  public final RecyclerView recyclerSubject;

  @NonNull
  public final TextView tvSubjectCancel;

  private LayoutSubjectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogView, @NonNull RecyclerView recyclerSubject,
      @NonNull TextView tvSubjectCancel) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.recyclerSubject = recyclerSubject;
    this.tvSubjectCancel = tvSubjectCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubjectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubjectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root for bind.
    View root = inflater.inflate(R.layout.layout_subject_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubjectDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The root layout itself is the dialog view.
      LinearLayout dialogView = (LinearLayout) rootView;

      // If recycler_subject is absent, it is reported even when tv_subject_cancel is absent too.
      id = R.id.recycler_subject;
      RecyclerView recyclerSubject = rootView.findViewById(id);
      if (recyclerSubject == null) {
        break missingId;
      }

      id = R.id.tv_subject_cancel;
      TextView tvSubjectCancel = rootView.findViewById(id);
      if (tvSubjectCancel == null) {
        break missingId;
      }

      return new LayoutSubjectDialogBinding((LinearLayout) rootView, dialogView, recyclerSubject,
          tvSubjectCancel);
    }
    // The message carries the full resource name of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
