/*
 * Wraps the view tree of the file dialog layout and exposes its root and three text views as
 * fields that are resolved once. Callers get an instance from inflate, which builds the tree and
 * hands it to bind, or they call bind directly on a tree that is already inflated. The private
 * constructor only stores what bind found.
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

public final class LayoutFileDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancelFile;

  @NonNull
  public final TextView tvFiles;

  @NonNull
  public final TextView tvPhotos;

  private LayoutFileDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancelFile,
      @NonNull TextView tvFiles, @NonNull TextView tvPhotos) {
    this.rootView = rootView;
    this.tvCancelFile = tvCancelFile;
    this.tvFiles = tvFiles;
    this.tvPhotos = tvPhotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself. A non-null parent only supplies layout
    // parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_file_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFileDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If tv_files is absent, id still holds R.id.tv_files when the block is left, so the message
    // names that entry in the form package:id/tv_files.
    missingId: {
      id = R.id.tv_cancel_file;
      TextView tvCancelFile = rootView.findViewById(id);
      if (tvCancelFile == null) {
        break missingId;
      }

      id = R.id.tv_files;
      TextView tvFiles = rootView.findViewById(id);
      if (tvFiles == null) {
        break missingId;
      }

      id = R.id.tv_photos;
      TextView tvPhotos = rootView.findViewById(id);
      if (tvPhotos == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups have succeeded.
      return new LayoutFileDialogBinding((LinearLayout) rootView, tvCancelFile, tvFiles, tvPhotos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
