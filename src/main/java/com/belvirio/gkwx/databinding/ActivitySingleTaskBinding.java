/*
 * Holds typed references for the activity_single_task layout: a ProgressBar, a progress TextView,
 * a tip TextView and four TextViews named for task controls, under a LinearLayout root. All
 * construction goes through bind, which both inflate overloads call after inflating without
 * attaching. bind checks the seven IDs in order and throws on the first one absent.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ActivitySingleTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView pause;

  @NonNull
  public final TextView progress;

  /**
   * ProgressBar, while the progress field is a TextView; these are separate IDs, progress_bar and
   * progress, and each must match its declared type.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView restart;

  @NonNull
  public final TextView resume;

  @NonNull
  public final TextView tip;

  private ActivitySingleTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView pause, @NonNull TextView progress, @NonNull ProgressBar progressBar,
      @NonNull TextView restart, @NonNull TextView resume, @NonNull TextView tip) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.pause = pause;
    this.progress = progress;
    this.progressBar = progressBar;
    this.restart = restart;
    this.resume = resume;
    this.tip = tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from its own layout_* attributes until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned root is the LinearLayout itself. With
    // true, the parent would be returned instead.
    View root = inflater.inflate(R.layout.activity_single_task, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleTaskBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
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

      // The ID progress must resolve to a TextView; if it names a ProgressBar instead, the
      // assignment throws ClassCastException.
      id = R.id.progress;
      TextView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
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

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // The root must be a LinearLayout, not a RelativeLayout as in some sibling layouts, or this
      // cast throws ClassCastException.
      return new ActivitySingleTaskBinding((LinearLayout) rootView, cancel, pause, progress,
          progressBar, restart, resume, tip);
    }
    // Because id is reassigned before each lookup, the exception always names the first ID that
    // returned null in the order cancel, pause, progress, progress_bar, restart, resume, tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
