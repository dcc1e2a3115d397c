/*
 * Binds the upload-progress dialog layout to a typed holder, so callers get its LinearLayout root
 * and the RecyclerView with id progress_recycle without repeated lookups. Both inflate variants
 * load the layout resource and pass the resulting view to bind. bind finds and checks the child,
 * builds the holder, and throws if the child is absent.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class LayoutUploadProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView progressRecycle;

  private LayoutUploadProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView progressRecycle) {
    this.rootView = rootView;
    this.progressRecycle = progressRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params suited to
    // that parent, and the view is attached just below only when asked. If attachToParent is true
    // and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_upload_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_recycle;
      RecyclerView progressRecycle = rootView.findViewById(id);
      // On a null lookup the labeled block is left while id still holds R.id.progress_recycle, so
      // the exception message names that resource.
      if (progressRecycle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout, even though
      // the child was found.
      return new LayoutUploadProgressDialogBinding((LinearLayout) rootView, progressRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
