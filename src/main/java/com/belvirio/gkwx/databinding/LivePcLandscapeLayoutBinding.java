/*
 * Binds the six child views and the root of a layout whose root is a RelativeLayout, giving
 * callers typed fields. inflate with no parent delegates to the three-argument inflate, which
 * builds the view tree and hands it to bind. bind checks each child ID in order and throws for the
 * first absent one, naming it. rlPcLandscapeLayout and rootView are the same object, read from the
 * root rather than looked up. Only bind calls the private constructor, so every instance has all
 * seven view references non-null.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class LivePcLandscapeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout idLandLivePushMaskLayer;

  @NonNull
  public final ImageView ivLandLiveChangeAudioVideo;

  @NonNull
  public final ImageView ivLandLiveChangeSource;

  @NonNull
  public final ImageView ivLandLiveVideoRtc;

  @NonNull
  public final LinearLayout llLandLiveLeftLayout;

  @NonNull
  public final LinearLayout llPcLandRightLayout;

  @NonNull
  public final RelativeLayout rlPcLandscapeLayout;

  /**
   * Stores references only; the null checks are done in bind.
   */
  private LivePcLandscapeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout idLandLivePushMaskLayer, @NonNull ImageView ivLandLiveChangeAudioVideo,
      @NonNull ImageView ivLandLiveChangeSource, @NonNull ImageView ivLandLiveVideoRtc,
      @NonNull LinearLayout llLandLiveLeftLayout, @NonNull LinearLayout llPcLandRightLayout,
      @NonNull RelativeLayout rlPcLandscapeLayout) {
    this.rootView = rootView;
    this.idLandLivePushMaskLayer = idLandLivePushMaskLayer;
    this.ivLandLiveChangeAudioVideo = ivLandLiveChangeAudioVideo;
    this.ivLandLiveChangeSource = ivLandLiveChangeSource;
    this.ivLandLiveVideoRtc = ivLandLiveVideoRtc;
    this.llLandLiveLeftLayout = llLandLiveLeftLayout;
    this.llPcLandRightLayout = llPcLandRightLayout;
    this.rlPcLandscapeLayout = rlPcLandscapeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePcLandscapeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePcLandscapeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed and attachment is done separately below. This way bind always
    // receives the layout's own root; inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.live_pc_landscape_layout, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePcLandscapeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is overwritten before every lookup, so its value after a break identifies exactly the
    // lookup that returned null. A layout lacking both iv_land_live_video_rtc and
    // ll_pc_land_right_layout reports only iv_land_live_video_rtc, the earlier check.
    missingId: {
      id = R.id.id_land_live_push_mask_layer;
      // findViewById searches the root and all its descendants and returns null when no view
      // carries the ID.
      FrameLayout idLandLivePushMaskLayer = rootView.findViewById(id);
      if (idLandLivePushMaskLayer == null) {
        break missingId;
      }

      id = R.id.iv_land_live_change_audio_video;
      ImageView ivLandLiveChangeAudioVideo = rootView.findViewById(id);
      if (ivLandLiveChangeAudioVideo == null) {
        break missingId;
      }

      id = R.id.iv_land_live_change_source;
      ImageView ivLandLiveChangeSource = rootView.findViewById(id);
      if (ivLandLiveChangeSource == null) {
        break missingId;
      }

      id = R.id.iv_land_live_video_rtc;
      ImageView ivLandLiveVideoRtc = rootView.findViewById(id);
      if (ivLandLiveVideoRtc == null) {
        break missingId;
      }

      id = R.id.ll_land_live_left_layout;
      LinearLayout llLandLiveLeftLayout = rootView.findViewById(id);
      if (llLandLiveLeftLayout == null) {
        break missingId;
      }

      id = R.id.ll_pc_land_right_layout;
      LinearLayout llPcLandRightLayout = rootView.findViewById(id);
      if (llPcLandRightLayout == null) {
        break missingId;
      }

      // Cast, not looked up, so this field always equals the root. A root that is not a
      // RelativeLayout throws ClassCastException before the constructor runs.
      RelativeLayout rlPcLandscapeLayout = (RelativeLayout) rootView;

      return new LivePcLandscapeLayoutBinding((RelativeLayout) rootView, idLandLivePushMaskLayer,
          ivLandLiveChangeAudioVideo, ivLandLiveChangeSource, ivLandLiveVideoRtc,
          llLandLiveLeftLayout, llPcLandRightLayout, rlPcLandscapeLayout);
    }
    // Reached only through a break, so id is always one of the six child IDs checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
