/*
 * Holds typed references to the views of the bottom_timer_layout resource: a FrameLayout root, the
 * bottom_lib_listView ListView and the cancel TextView. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up each child by id, then either returns a binding
 * whose fields are all non-null or throws with the first absent id.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class BottomTimerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView bottomLibListView;

  @NonNull
  public final TextView cancel;

  private BottomTimerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ListView bottomLibListView, @NonNull TextView cancel) {
    this.rootView = rootView;
    this.bottomLibListView = bottomLibListView;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomTimerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomTimerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes this call return the layout's own root rather than parent, and bind
    // needs that root; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.bottom_timer_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomTimerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_lib_listView;
      ListView bottomLibListView = (ListView) rootView.findViewById(id);
      if (bottomLibListView == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = (TextView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout; if only cancel were
      // absent, the message would read Missing required view with ID: com.belvirio.gkwx:id/cancel.
      return new BottomTimerLayoutBinding((FrameLayout) rootView, bottomLibListView, cancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
