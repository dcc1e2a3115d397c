/*
 * Binds the activity_pc_replay layout: a LinearLayout root with two RelativeLayouts, a ProgressBar
 * and a TextureView, each found by id. inflate builds the tree and passes its root to bind, which
 * returns a binding only when all four lookups succeed and otherwise throws naming the first id
 * not found.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ActivityPcReplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout pcLiveInfosLayout;

  @NonNull
  public final ProgressBar pcPortraitProgressBar;

  @NonNull
  public final RelativeLayout rlPcLiveTopLayout;

  @NonNull
  public final TextureView textureviewPcLivePlay;

  /**
   * Private, so every instance has passed through bind's null checks.
   */
  private ActivityPcReplayBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout pcLiveInfosLayout, @NonNull ProgressBar pcPortraitProgressBar,
      @NonNull RelativeLayout rlPcLiveTopLayout, @NonNull TextureView textureviewPcLivePlay) {
    this.rootView = rootView;
    this.pcLiveInfosLayout = pcLiveInfosLayout;
    this.pcPortraitProgressBar = pcPortraitProgressBar;
    this.rlPcLiveTopLayout = rlPcLiveTopLayout;
    this.textureviewPcLivePlay = textureviewPcLivePlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPcReplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPcReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach argument is false so it returns this layout's root instead of parent;
    // attaching happens below only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pc_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPcReplayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Lookup order sets which id is reported: with pc_portrait_progressBar and
    // textureview_pc_live_play both absent, the message names pc_portrait_progressBar.
    missingId: {
      id = R.id.pc_live_infos_layout;
      RelativeLayout pcLiveInfosLayout = rootView.findViewById(id);
      if (pcLiveInfosLayout == null) {
        break missingId;
      }

      id = R.id.pc_portrait_progressBar;
      ProgressBar pcPortraitProgressBar = rootView.findViewById(id);
      if (pcPortraitProgressBar == null) {
        break missingId;
      }

      id = R.id.rl_pc_live_top_layout;
      RelativeLayout rlPcLiveTopLayout = rootView.findViewById(id);
      if (rlPcLiveTopLayout == null) {
        break missingId;
      }

      // A view with this id of a class other than TextureView causes a ClassCastException on
      // assignment, not the missing-id exception.
      id = R.id.textureview_pc_live_play;
      TextureView textureviewPcLivePlay = rootView.findViewById(id);
      if (textureviewPcLivePlay == null) {
        break missingId;
      }

      return new ActivityPcReplayBinding((LinearLayout) rootView, pcLiveInfosLayout,
          pcPortraitProgressBar, rlPcLiveTopLayout, textureviewPcLivePlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
