/*
 * Binds the activity_home_gf layout, whose root must be a RelativeLayout, to two required
 * RelativeLayout children. inflate creates the tree, then bind finds both children by id and
 * builds the object only when both exist, otherwise it throws naming the first missing id.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ActivityHomeGfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlOnlineWork;

  @NonNull
  public final RelativeLayout rlWrongtitle;

  private ActivityHomeGfBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlOnlineWork, @NonNull RelativeLayout rlWrongtitle) {
    this.rootView = rootView;
    this.rlOnlineWork = rlOnlineWork;
    this.rlWrongtitle = rlWrongtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeGfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeGfBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.activity_home_gf, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityHomeGfBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.rl_online_work;
      // findViewById searches the root and all its descendants, so this child may sit at any
      // depth; a view with this id but another class makes this assignment throw
      // ClassCastException.
      RelativeLayout rlOnlineWork = rootView.findViewById(id);
      if (rlOnlineWork == null) {
        break missingId;
      }

      id = R.id.rl_wrongtitle;
      RelativeLayout rlWrongtitle = rootView.findViewById(id);
      if (rlWrongtitle == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root cast throws ClassCastException if the
      // view passed in is not a RelativeLayout, for example the root of a different layout.
      return new ActivityHomeGfBinding((RelativeLayout) rootView, rlOnlineWork, rlWrongtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
