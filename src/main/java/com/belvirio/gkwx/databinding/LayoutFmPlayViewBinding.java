/*
 * Resolves the views of a playback layout that holds a speed button, a background image and a
 * Vitamio VideoView, and keeps them in final fields. inflate creates the tree without attaching
 * it, optionally adds it to the parent, then delegates to bind, which performs every lookup. An
 * instance exists only when all three views were found.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

import io.vov.vitamio.widget.VideoView;

public final class LayoutFmPlayViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSpeed;

  @NonNull
  public final ImageView imgBigBg;

  @NonNull
  public final VideoView videoView;

  private LayoutFmPlayViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnSpeed,
      @NonNull ImageView imgBigBg, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnSpeed = btnSpeed;
    this.imgBigBg = imgBigBg;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFmPlayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFmPlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the tree. When attachToParent is true the
    // root is added with addView instead, so both paths return the same root view.
    View root = inflater.inflate(R.layout.layout_fm_play_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFmPlayViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several views are missing, only the first of
      // btn_speed, img_big_bg and video_view is reported.
      id = R.id.btn_speed;
      Button btnSpeed = rootView.findViewById(id);
      if (btnSpeed == null) {
        break missingId;
      }

      id = R.id.img_big_bg;
      ImageView imgBigBg = rootView.findViewById(id);
      if (imgBigBg == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the layout's outermost element to be a LinearLayout; any other type
      // throws ClassCastException here.
      return new LayoutFmPlayViewBinding((LinearLayout) rootView, btnSpeed, imgBigBg, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
