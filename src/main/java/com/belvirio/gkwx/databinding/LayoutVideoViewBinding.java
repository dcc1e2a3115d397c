/*
 * Wraps the video player layout, whose RelativeLayout root holds a Vitamio VideoView along with
 * playback buttons, a seek bar, time and name labels and an audio area, and exposes each one as a
 * final field. inflate loads the layout and calls bind. bind looks up twelve children in a fixed
 * order and stops at the first absent one. Only when all twelve are found does it construct the
 * holder, with the root itself doubling as flRoot.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

import io.vov.vitamio.widget.VideoView;

public final class LayoutVideoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root into this field instead of searching
   * for a child.
   */
  @NonNull
  public final RelativeLayout flRoot;

  @NonNull
  public final ImageButton ibPlayPause;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final RelativeLayout rlTimeName;

  @NonNull
  public final SeekBar seekBae;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAudioSpeed;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimeCurrent;

  @NonNull
  public final TextView tvTimeTotal;

  @NonNull
  public final VideoView videoView;

  private LayoutVideoViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout flRoot,
      @NonNull ImageButton ibPlayPause, @NonNull ImageView ivBack,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlAudio,
      @NonNull RelativeLayout rlTimeName, @NonNull SeekBar seekBae, @NonNull TextView tv,
      @NonNull TextView tvAudioSpeed, @NonNull TextView tvName, @NonNull TextView tvTimeCurrent,
      @NonNull TextView tvTimeTotal, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ibPlayPause = ibPlayPause;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.rlAudio = rlAudio;
    this.rlTimeName = rlTimeName;
    this.seekBae = seekBae;
    this.tv = tv;
    this.tvAudioSpeed = tvAudioSpeed;
    this.tvName = tvName;
    this.tvTimeCurrent = tvTimeCurrent;
    this.tvTimeTotal = tvTimeTotal;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the parent only supplies layout params. Attaching happens
    // below only if requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoViewBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException even when every child exists.
    RelativeLayout flRoot = (RelativeLayout) rootView;

    int id;
    // Each step stores the resource id in id before searching, so a null result leaves id on that
    // view when the break jumps to the throw. For example, if ib_play_pause and iv_back are found
    // but progressBar is not, the message names the progressBar resource and the later views are
    // never searched.
    missingId: {
      id = R.id.ib_play_pause;
      ImageButton ibPlayPause = rootView.findViewById(id);
      if (ibPlayPause == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // findViewById searches the root and all its descendants, so each child may sit at any depth
      // under the root. The assignment throws ClassCastException if the view found is not of the
      // declared class.
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_audio;
      RelativeLayout rlAudio = rootView.findViewById(id);
      if (rlAudio == null) {
        break missingId;
      }

      id = R.id.rl_time_name;
      RelativeLayout rlTimeName = rootView.findViewById(id);
      if (rlTimeName == null) {
        break missingId;
      }

      id = R.id.seek_bae;
      SeekBar seekBae = rootView.findViewById(id);
      if (seekBae == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_audio_speed;
      TextView tvAudioSpeed = rootView.findViewById(id);
      if (tvAudioSpeed == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time_current;
      TextView tvTimeCurrent = rootView.findViewById(id);
      if (tvTimeCurrent == null) {
        break missingId;
      }

      id = R.id.tv_time_total;
      TextView tvTimeTotal = rootView.findViewById(id);
      if (tvTimeTotal == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as flRoot, so getRoot() and flRoot
      // return the same RelativeLayout.
      return new LayoutVideoViewBinding((RelativeLayout) rootView, flRoot, ibPlayPause, ivBack,
          progressBar, rlAudio, rlTimeName, seekBae, tv, tvAudioSpeed, tvName, tvTimeCurrent,
          tvTimeTotal, videoView);
    }
    // getResourceName turns the numeric id into its full package:type/name string for the message.
    // That names the first missing view rather than an opaque number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
