/*
 * Gives typed access to the include_play_control layout, a LinearLayout holding two image
 * controls, a time text, a SeekBar and a voice image. The inflate overloads build the tree and
 * pass its root to bind. bind resolves the five children in a fixed order and builds the holder
 * only if each one is present. All fields are final, so a holder stays tied to the views it was
 * bound with.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

/**
 * View Binding对象，用于辅助获取指定布局文件下的所有View
 */
public final class IncludePlayControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView requestOrien;

  @NonNull
  public final ImageView stopPlay;

  @NonNull
  public final TextView timeProcess;

  /**
   * Declared as SeekBar, so the view with ID timeline must be a SeekBar or a subclass; otherwise
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SeekBar timeline;

  @NonNull
  public final ImageView voice;

  private IncludePlayControlBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView requestOrien, @NonNull ImageView stopPlay,
      @NonNull TextView timeProcess, @NonNull SeekBar timeline, @NonNull ImageView voice) {
    this.rootView = rootView;
    this.requestOrien = requestOrien;
    this.stopPlay = stopPlay;
    this.timeProcess = timeProcess;
    this.timeline = timeline;
    this.voice = voice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlayControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePlayControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_play_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePlayControlBinding bind(@NonNull View rootView) {
    // Lookups run in the order request_orien, stop_play, timeProcess, timeline, voice, and id is
    // updated before each one. So if both timeline and voice are absent, the message names
    // timeline.
    int id;
    missingId: {
      id = R.id.request_orien;
      ImageView requestOrien = rootView.findViewById(id);
      if (requestOrien == null) {
        break missingId;
      }

      id = R.id.stop_play;
      ImageView stopPlay = rootView.findViewById(id);
      if (stopPlay == null) {
        break missingId;
      }

      id = R.id.timeProcess;
      TextView timeProcess = rootView.findViewById(id);
      if (timeProcess == null) {
        break missingId;
      }

      id = R.id.timeline;
      SeekBar timeline = rootView.findViewById(id);
      if (timeline == null) {
        break missingId;
      }

      id = R.id.voice;
      ImageView voice = rootView.findViewById(id);
      if (voice == null) {
        break missingId;
      }

      return new IncludePlayControlBinding((LinearLayout) rootView, requestOrien, stopPlay,
          timeProcess, timeline, voice);
    }
    // Reached only through a break; the resource name of the stored ID is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
