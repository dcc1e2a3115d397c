/*
 * Binds the bottom_lib_item layout. inflate builds the tree, then bind finds the two image views
 * and the text view by id under the given root. It builds an instance from them, or throws a
 * NullPointerException naming the first one absent.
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

public final class BottomLibItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fmAnimr;

  @NonNull
  public final ImageView fmDownload;

  @NonNull
  public final TextView item;

  private BottomLibItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView fmAnimr,
      @NonNull ImageView fmDownload, @NonNull TextView item) {
    this.rootView = rootView;
    this.fmAnimr = fmAnimr;
    this.fmDownload = fmDownload;
    this.item = item;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLibItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLibItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_lib_item, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLibItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so a missing fm_download, for example, is reported by
    // that name and item is never searched.
    int id;
    missingId: {
      id = R.id.fm_animr;
      ImageView fmAnimr = rootView.findViewById(id);
      if (fmAnimr == null) {
        break missingId;
      }

      id = R.id.fm_download;
      ImageView fmDownload = rootView.findViewById(id);
      if (fmDownload == null) {
        break missingId;
      }

      id = R.id.item;
      TextView item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed.
      return new BottomLibItemBinding((LinearLayout) rootView, fmAnimr, fmDownload, item);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
