/*
 * Binds a player layout rooted in a RelativeLayout to thirty-one public fields: the root itself
 * plus image views, nested layouts, a SeekBar, a SurfaceView, a ProgressBar and several text
 * views. inflate creates the tree without letting the inflater attach it, adds it to the parent
 * when asked, and delegates to bind. bind first casts the root, then resolves thirty children by
 * id in a fixed order. It stops at the first absent child and throws NullPointerException with
 * that child's resource name. Only a fully resolved tree produces an instance, so every field is
 * non-null afterwards.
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

public final class LayoutIjkplayerViewBinding implements ViewBinding {
  /**
   * Same reference as flRoot, because both are filled from the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Assigned from the root, not from an id lookup, so no missing-view check applies to it.
   */
  @NonNull
  public final RelativeLayout flRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExitFull;

  @NonNull
  public final ImageView ivFull;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llFullSpeed;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final ProgressBar pbBuffer;

  /**
   * Typed LinearLayout, so the element carrying rl_bottom must be a LinearLayout or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RelativeLayout rlClarity;

  @NonNull
  public final RelativeLayout rlClarity1;

  @NonNull
  public final RelativeLayout rlClarityFull;

  @NonNull
  public final RelativeLayout rlDaotui;

  @NonNull
  public final RelativeLayout rlFindMistakes;

  @NonNull
  public final RelativeLayout rlFindMistakesFull;

  @NonNull
  public final RelativeLayout rlKuaijin;

  @NonNull
  public final RelativeLayout rlSpeed;

  @NonNull
  public final RelativeLayout rlSpeedFull;

  /**
   * sb_progress must exist as a SeekBar. bind only finds it and sets no listener on it.
   */
  @NonNull
  public final SeekBar sbProgress;

  /**
   * The only SurfaceView in the binding. bind checks only that it exists, not that its surface is
   * ready.
   */
  @NonNull
  public final SurfaceView svPlayer;

  @NonNull
  public final TextView tvClarity;

  @NonNull
  public final TextView tvClarityFull;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedFull;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any element with the id view_bootom satisfies the lookup.
   */
  @NonNull
  public final View viewBootom;

  /**
   * The parameter order must match the argument list in bind exactly. With 32 parameters, many of
   * the same type, a swapped pair would still compile and bind the wrong views.
   */
  private LayoutIjkplayerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flRoot, @NonNull ImageView ivBack, @NonNull ImageView ivExitFull,
      @NonNull ImageView ivFull, @NonNull ImageView ivPlaceholder, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPlayPause, @NonNull ImageView ivShare, @NonNull LinearLayout llFullSpeed,
      @NonNull RelativeLayout llTop, @NonNull ProgressBar pbBuffer, @NonNull LinearLayout rlBottom,
      @NonNull RelativeLayout rlClarity, @NonNull RelativeLayout rlClarity1,
      @NonNull RelativeLayout rlClarityFull, @NonNull RelativeLayout rlDaotui,
      @NonNull RelativeLayout rlFindMistakes, @NonNull RelativeLayout rlFindMistakesFull,
      @NonNull RelativeLayout rlKuaijin, @NonNull RelativeLayout rlSpeed,
      @NonNull RelativeLayout rlSpeedFull, @NonNull SeekBar sbProgress,
      @NonNull SurfaceView svPlayer, @NonNull TextView tvClarity, @NonNull TextView tvClarityFull,
      @NonNull TextView tvCurrent, @NonNull TextView tvDuration, @NonNull TextView tvSpeed,
      @NonNull TextView tvSpeedFull, @NonNull TextView tvTitle, @NonNull View viewBootom) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivBack = ivBack;
    this.ivExitFull = ivExitFull;
    this.ivFull = ivFull;
    this.ivPlaceholder = ivPlaceholder;
    this.ivPlay = ivPlay;
    this.ivPlayPause = ivPlayPause;
    this.ivShare = ivShare;
    this.llFullSpeed = llFullSpeed;
    this.llTop = llTop;
    this.pbBuffer = pbBuffer;
    this.rlBottom = rlBottom;
    this.rlClarity = rlClarity;
    this.rlClarity1 = rlClarity1;
    this.rlClarityFull = rlClarityFull;
    this.rlDaotui = rlDaotui;
    this.rlFindMistakes = rlFindMistakes;
    this.rlFindMistakesFull = rlFindMistakesFull;
    this.rlKuaijin = rlKuaijin;
    this.rlSpeed = rlSpeed;
    this.rlSpeedFull = rlSpeedFull;
    this.sbProgress = sbProgress;
    this.svPlayer = svPlayer;
    this.tvClarity = tvClarity;
    this.tvClarityFull = tvClarityFull;
    this.tvCurrent = tvCurrent;
    this.tvDuration = tvDuration;
    this.tvSpeed = tvSpeed;
    this.tvSpeedFull = tvSpeedFull;
    this.tvTitle = tvTitle;
    this.viewBootom = viewBootom;
  }

  /**
   * Returns the RelativeLayout type so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root gets no layout parameters from a parent and is
   * not attached.
   */
  @NonNull
  public static LayoutIjkplayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIjkplayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the layout root itself; with true, inflate
    // would return the parent instead. A parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_ijkplayer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIjkplayerViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view NullPointerException. The same reference later fills both
      // rootView and flRoot.
      RelativeLayout root = (RelativeLayout) rootView;

      // The lookups follow the field order. If iv_back and tv_title are both missing, only iv_back
      // is reported, because the block is left at the first null.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_exit_full;
      ImageView ivExitFull = rootView.findViewById(id);
      if (ivExitFull == null) {
        break missingId;
      }

      id = R.id.iv_full;
      ImageView ivFull = rootView.findViewById(id);
      if (ivFull == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      ImageView ivPlaceholder = rootView.findViewById(id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_play_pause;
      ImageView ivPlayPause = rootView.findViewById(id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_full_speed;
      LinearLayout llFullSpeed = rootView.findViewById(id);
      if (llFullSpeed == null) {
        break missingId;
      }

      // Typed RelativeLayout, so a different element type under ll_top throws ClassCastException
      // at this assignment instead of taking the missing-view path.
      id = R.id.ll_top;
      RelativeLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.pb_buffer;
      ProgressBar pbBuffer = rootView.findViewById(id);
      if (pbBuffer == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_clarity;
      RelativeLayout rlClarity = rootView.findViewById(id);
      if (rlClarity == null) {
        break missingId;
      }

      // rl_clarity1 is a separate id from rl_clarity. Each is looked up on its own, and both must
      // exist.
      id = R.id.rl_clarity1;
      RelativeLayout rlClarity1 = rootView.findViewById(id);
      if (rlClarity1 == null) {
        break missingId;
      }

      id = R.id.rl_clarity_full;
      RelativeLayout rlClarityFull = rootView.findViewById(id);
      if (rlClarityFull == null) {
        break missingId;
      }

      id = R.id.rl_daotui;
      RelativeLayout rlDaotui = rootView.findViewById(id);
      if (rlDaotui == null) {
        break missingId;
      }

      id = R.id.rl_find_mistakes;
      RelativeLayout rlFindMistakes = rootView.findViewById(id);
      if (rlFindMistakes == null) {
        break missingId;
      }

      id = R.id.rl_find_mistakes_full;
      RelativeLayout rlFindMistakesFull = rootView.findViewById(id);
      if (rlFindMistakesFull == null) {
        break missingId;
      }

      id = R.id.rl_kuaijin;
      RelativeLayout rlKuaijin = rootView.findViewById(id);
      if (rlKuaijin == null) {
        break missingId;
      }

      id = R.id.rl_speed;
      RelativeLayout rlSpeed = rootView.findViewById(id);
      if (rlSpeed == null) {
        break missingId;
      }

      id = R.id.rl_speed_full;
      RelativeLayout rlSpeedFull = rootView.findViewById(id);
      if (rlSpeedFull == null) {
        break missingId;
      }

      id = R.id.sb_progress;
      SeekBar sbProgress = rootView.findViewById(id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.sv_player;
      SurfaceView svPlayer = rootView.findViewById(id);
      if (svPlayer == null) {
        break missingId;
      }

      id = R.id.tv_clarity;
      TextView tvClarity = rootView.findViewById(id);
      if (tvClarity == null) {
        break missingId;
      }

      id = R.id.tv_clarity_full;
      TextView tvClarityFull = rootView.findViewById(id);
      if (tvClarityFull == null) {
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

      id = R.id.tv_speed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed_full;
      TextView tvSpeedFull = rootView.findViewById(id);
      if (tvSpeedFull == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all thirty ids were found and the constructor
      // can run.
      id = R.id.view_bootom;
      View viewBootom = rootView.findViewById(id);
      if (viewBootom == null) {
        break missingId;
      }

      // root is passed twice: once for the private rootView returned by getRoot and once for the
      // public flRoot.
      return new LayoutIjkplayerViewBinding(root, root, ivBack, ivExitFull, ivFull, ivPlaceholder,
          ivPlay, ivPlayPause, ivShare, llFullSpeed, llTop, pbBuffer, rlBottom, rlClarity,
          rlClarity1, rlClarityFull, rlDaotui, rlFindMistakes, rlFindMistakesFull, rlKuaijin,
          rlSpeed, rlSpeedFull, sbProgress, svPlayer, tvClarity, tvClarityFull, tvCurrent,
          tvDuration, tvSpeed, tvSpeedFull, tvTitle, viewBootom);
    }
    // id holds the last value assigned before the break, which is the first missing id. For a
    // missing rl_speed, getResourceName turns it into a name of the form package:id/rl_speed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
