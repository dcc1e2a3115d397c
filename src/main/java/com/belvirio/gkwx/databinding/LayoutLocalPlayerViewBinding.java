/*
 * Holds typed references to the views of the local player layout: a SurfaceView, a SeekBar, a
 * ProgressBar, three image views, three text views, the llTop LinearLayout and the RelativeLayouts
 * rlBottom, rlDaotui and rlKuaijin. inflate expands R.layout.layout_local_player_view and hands
 * the root to bind. bind checks thirteen ids in order and builds the object only when all are
 * found. The root itself is stored twice, as rootView and as flRoot.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class LayoutLocalPlayerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout as rootView, and no id lookup is done for it, so changes
   * made through it change the root.
   */
  @NonNull
  public final RelativeLayout flRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ProgressBar pbBuffer;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlDaotui;

  @NonNull
  public final RelativeLayout rlKuaijin;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final SurfaceView svPlayer;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this private constructor, and only after every view has been found, which is
   * why all fields can be final and non-null.
   */
  private LayoutLocalPlayerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flRoot, @NonNull ImageView ivBack, @NonNull ImageView ivPlaceholder,
      @NonNull ImageView ivPlayPause, @NonNull LinearLayout llTop, @NonNull ProgressBar pbBuffer,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlDaotui,
      @NonNull RelativeLayout rlKuaijin, @NonNull SeekBar sbProgress,
      @NonNull SurfaceView svPlayer, @NonNull TextView tvCurrent, @NonNull TextView tvDuration,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivBack = ivBack;
    this.ivPlaceholder = ivPlaceholder;
    this.ivPlayPause = ivPlayPause;
    this.llTop = llTop;
    this.pbBuffer = pbBuffer;
    this.rlBottom = rlBottom;
    this.rlDaotui = rlDaotui;
    this.rlKuaijin = rlKuaijin;
    this.sbProgress = sbProgress;
    this.svPlayer = svPlayer;
    this.tvCurrent = tvCurrent;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocalPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocalPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_local_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocalPlayerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a tree whose root is not a RelativeLayout throws
      // ClassCastException even when all thirteen ids exist. The cast in the constructor call
      // later repeats the same check.
      RelativeLayout flRoot = (RelativeLayout) rootView;

      id = R.id.iv_back;
      // findViewById searches the root and all its descendants, so a matching id anywhere in the
      // tree satisfies the lookup. With duplicate ids, the first match in the traversal is taken.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      ImageView ivPlaceholder = rootView.findViewById(id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      ImageView ivPlayPause = rootView.findViewById(id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.pb_buffer;
      ProgressBar pbBuffer = rootView.findViewById(id);
      if (pbBuffer == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_daotui;
      RelativeLayout rlDaotui = rootView.findViewById(id);
      if (rlDaotui == null) {
        break missingId;
      }

      id = R.id.rl_kuaijin;
      RelativeLayout rlKuaijin = rootView.findViewById(id);
      if (rlKuaijin == null) {
        break missingId;
      }

      id = R.id.sb_progress;
      SeekBar sbProgress = rootView.findViewById(id);
      if (sbProgress == null) {
        break missingId;
      }

      // The SurfaceView is checked tenth. If both sv_player and tv_title were absent, the
      // exception would name only sv_player, because the first null ends the search.
      id = R.id.sv_player;
      SurfaceView svPlayer = rootView.findViewById(id);
      if (svPlayer == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutLocalPlayerViewBinding((RelativeLayout) rootView, flRoot, ivBack,
          ivPlaceholder, ivPlayPause, llTop, pbBuffer, rlBottom, rlDaotui, rlKuaijin, sbProgress,
          svPlayer, tvCurrent, tvDuration, tvTitle);
    }
    // This point is reached only through a break, so id always holds one of the thirteen ids.
    // getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
