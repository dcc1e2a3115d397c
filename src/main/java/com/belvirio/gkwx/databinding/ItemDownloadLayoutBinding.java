/*
 * Binds the nine children of the item_download_layout row to final fields over a LinearLayout
 * root: eight TextViews and one ProgressBar. Both inflate overloads end in bind, so inflating and
 * binding an existing view share the same lookups and the same failure. bind checks the children
 * in a fixed order and stops at the first one it cannot find. The fields are set once in the
 * constructor, so each holder stays tied to the one view tree it was bound from.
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

public final class ItemDownloadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView downloadSize;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView pause;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView restart;

  @NonNull
  public final TextView resume;

  @NonNull
  public final TextView start;

  /**
   * Private, so holders come only from bind, which has already verified each argument is non-null.
   */
  private ItemDownloadLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView downloadSize, @NonNull TextView name, @NonNull TextView pause,
      @NonNull TextView percentage, @NonNull ProgressBar progressBar, @NonNull TextView restart,
      @NonNull TextView resume, @NonNull TextView start) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.downloadSize = downloadSize;
    this.name = name;
    this.pause = pause;
    this.percentage = percentage;
    this.progressBar = progressBar;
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
  public static ItemDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not turn the root's layout_ attributes into
    // LayoutParams, and nothing is attached; a caller that adds the view later supplies the
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the inflated row instead of the parent;
    // the manual addView then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_download_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break id holds exactly the ID that failed.
    // For example, if download_size is absent, cancel passes, id becomes R.id.download_size, and
    // the exception names it, not any later view.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.download_size;
      TextView downloadSize = rootView.findViewById(id);
      if (downloadSize == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pause;
      TextView pause = rootView.findViewById(id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = rootView.findViewById(id);
      if (percentage == null) {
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

      id = R.id.start;
      TextView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; otherwise it throws
      // ClassCastException after all lookups succeed.
      return new ItemDownloadLayoutBinding((LinearLayout) rootView, cancel, downloadSize, name,
          pause, percentage, progressBar, restart, resume, start);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/entry, so the
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
