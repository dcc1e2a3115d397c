/*
 * Binds the views of the activity_pc_replay_with_switch layout to typed final fields. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up six child views
 * by ID and passes them, with the root cast to LinearLayout, to the private constructor. Callers
 * that already hold an inflated tree can call bind directly, and the fields are set once and never
 * reassigned.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ActivityPcReplayWithSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout pcLiveInfosLayout;

  @NonNull
  public final ProgressBar pcPortraitProgressBar;

  @NonNull
  public final Button replayOne;

  @NonNull
  public final TextureView replayTextureview;

  @NonNull
  public final Button replayThree;

  @NonNull
  public final Button replayTwo;

  private ActivityPcReplayWithSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout pcLiveInfosLayout, @NonNull ProgressBar pcPortraitProgressBar,
      @NonNull Button replayOne, @NonNull TextureView replayTextureview,
      @NonNull Button replayThree, @NonNull Button replayTwo) {
    this.rootView = rootView;
    this.pcLiveInfosLayout = pcLiveInfosLayout;
    this.pcPortraitProgressBar = pcPortraitProgressBar;
    this.replayOne = replayOne;
    this.replayTextureview = replayTextureview;
    this.replayThree = replayThree;
    this.replayTwo = replayTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPcReplayWithSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPcReplayWithSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, because inflating with attach set to true would return the parent
    // instead of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_pc_replay_with_switch, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPcReplayWithSwitchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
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

      id = R.id.replay_one;
      Button replayOne = rootView.findViewById(id);
      if (replayOne == null) {
        break missingId;
      }

      id = R.id.replay_textureview;
      TextureView replayTextureview = rootView.findViewById(id);
      if (replayTextureview == null) {
        break missingId;
      }

      id = R.id.replay_three;
      Button replayThree = rootView.findViewById(id);
      if (replayThree == null) {
        break missingId;
      }

      id = R.id.replay_two;
      Button replayTwo = rootView.findViewById(id);
      if (replayTwo == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout, for example when bind
      // is handed a child view instead of the layout root.
      return new ActivityPcReplayWithSwitchBinding((LinearLayout) rootView, pcLiveInfosLayout,
          pcPortraitProgressBar, replayOne, replayTextureview, replayThree, replayTwo);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry, so the
    // message names the first view, in lookup order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
