/*
 * Binds the activity_service_task layout, a LinearLayout with five TextViews for cancel, pause,
 * restart, resume and start. inflate creates the layout and passes it to bind. bind resolves each
 * view by id in that order and constructs the binding only when all five exist; the first missing
 * one is reported in a NullPointerException. getRoot returns the LinearLayout root.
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

public final class ActivityServiceTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView pause;

  @NonNull
  public final TextView restart;

  @NonNull
  public final TextView resume;

  @NonNull
  public final TextView start;

  /**
   * Private, so every instance comes from bind with all five views already found.
   */
  private ActivityServiceTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView pause, @NonNull TextView restart, @NonNull TextView resume,
      @NonNull TextView start) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.pause = pause;
    this.restart = restart;
    this.resume = resume;
    this.start = start;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; nothing is attached, and no parent is used for its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent supplies only layout params; the view is attached on the
    // next lines, and only when requested.
    View root = inflater.inflate(R.layout.activity_service_task, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceTaskBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // Checks cancel, pause, restart, resume and start in that order; for example, if restart and
    // start are both missing, only restart is reported, because the block exits there.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.pause;
      TextView pause = rootView.findViewById(id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.restart;
      TextView restart = rootView.findViewById(id);
      if (restart == null) {
        break missingId;
      }

      id = R.id.resume;
      TextView resume = rootView.findViewById(id);
      if (resume == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout; otherwise a ClassCastException is
      // thrown instead of the missing-view exception.
      return new ActivityServiceTaskBinding((LinearLayout) rootView, cancel, pause, restart,
          resume, start);
    }
    // id is the last value assigned before the break, so it always names the view whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
