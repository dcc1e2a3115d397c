/*
 * View binding for the play-list popup: inflate loads R.layout.popup_read_play_list, and bind
 * requires one RecyclerView child under a LinearLayout root, throwing with the id's resource name
 * if it is absent.
 */
package com.belvirio.gkwx.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.read.R;

public final class PopupReadPlayListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPlayList;

  private PopupReadPlayListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPlayList) {
    this.rootView = rootView;
    this.rvPlayList = rvPlayList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupReadPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupReadPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so bind gets the popup root rather than the parent that
    // inflate returns when it attaches.
    View root = inflater.inflate(R.layout.popup_read_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupReadPlayListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvPlayList;
      RecyclerView rvPlayList = rootView.findViewById(id);
      if (rvPlayList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new PopupReadPlayListBinding((LinearLayout) rootView, rvPlayList);
    }
    // Only rvPlayList is looked up, so any failure here names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
