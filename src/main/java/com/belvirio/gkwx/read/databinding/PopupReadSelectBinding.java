/*
 * View binding for a selection popup: inflate loads R.layout.popup_read_select, and bind resolves
 * a RecyclerView and a title TextView under a LinearLayout root, throwing on the first one missing
 * with its id's resource name.
 */
package com.belvirio.gkwx.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.read.R;

public final class PopupReadSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TextView tvPopupTitle;

  private PopupReadSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSelect, @NonNull TextView tvPopupTitle) {
    this.rootView = rootView;
    this.rvSelect = rvSelect;
    this.tvPopupTitle = tvPopupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupReadSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupReadSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_read_select, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupReadSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run list first, then title, so when both are missing only rvSelect is reported.
    missingId: {
      id = R.id.rvSelect;
      RecyclerView rvSelect = rootView.findViewById(id);
      if (rvSelect == null) {
        break missingId;
      }

      id = R.id.tvPopupTitle;
      TextView tvPopupTitle = rootView.findViewById(id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      // The root is cast here without a check; a root that is not a LinearLayout throws
      // ClassCastException.
      return new PopupReadSelectBinding((LinearLayout) rootView, rvSelect, tvPopupTitle);
    }
    // id holds whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
