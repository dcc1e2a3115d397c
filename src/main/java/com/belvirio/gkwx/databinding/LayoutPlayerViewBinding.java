/*
 * Holds typed references to the views of the player layout, resolved once from an inflated or
 * supplied root. Both inflate overloads inflate the layout unattached, optionally add it to the
 * parent, and hand the root to bind. bind looks up each required id under that root and either
 * builds the binding or throws an exception naming the first id it could not find. The fields are
 * final and public, so callers read the views directly without further lookups, and the root is
 * exposed both through getRoot and as flRoot.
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

public final class LayoutPlayerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView. bind casts the root itself instead of looking up a child, so this
   * field always refers to the layout's root view.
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

  /**
   * Typed RelativeLayout, so the view with id ll_top must be a RelativeLayout or a subclass. Any
   * other type makes bind fail with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final ProgressBar pbBuffer;

  /**
   * Typed LinearLayout, so the view with id rl_bottom must be a LinearLayout or a subclass for
   * bind to succeed.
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

  @NonNull
  public final SeekBar sbProgress;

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
   * Declared as a plain View, so a view of any type carrying id view_bootom satisfies bind.
   */
  @NonNull
  public final View viewBootom;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before calling here.
   */
  private LayoutPlayerViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout flRoot,
      @NonNull ImageView ivBack, @NonNull ImageView ivExitFull, @NonNull ImageView ivFull,
      @NonNull ImageView ivPlaceholder, @NonNull ImageView ivPlay, @NonNull ImageView ivPlayPause,
      @NonNull ImageView ivShare, @NonNull LinearLayout llFullSpeed,
      @NonNull RelativeLayout llTop, @NonNull ProgressBar pbBuffer,
      @NonNull LinearLayout rlBottom, @NonNull RelativeLayout rlClarity,
      @NonNull RelativeLayout rlClarity1, @NonNull RelativeLayout rlClarityFull,
      @NonNull RelativeLayout rlDaotui, @NonNull RelativeLayout rlFindMistakes,
      @NonNull RelativeLayout rlFindMistakesFull, @NonNull RelativeLayout rlKuaijin,
      @NonNull RelativeLayout rlSpeed, @NonNull RelativeLayout rlSpeedFull,
      @NonNull SeekBar sbProgress, @NonNull SurfaceView svPlayer, @NonNull TextView tvClarity,
      @NonNull TextView tvClarityFull, @NonNull TextView tvCurrent, @NonNull TextView tvDuration,
      @NonNull TextView tvSpeed, @NonNull TextView tvSpeedFull, @NonNull TextView tvTitle,
      @NonNull View viewBootom) {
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view passed to bind, the same object held in flRoot.
    return rootView;
  }

  @NonNull
  public static LayoutPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup from which to build layout params, so the
    // root's own layout attributes are not turned into LayoutParams. Use the three-argument form
    // when the root will be placed in a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true, so the returned
    // View is the layout root rather than the parent. Passing parent still lets the inflater
    // generate LayoutParams from it.
    View root = inflater.inflate(R.layout.layout_player_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. Adding the view after inflation
      // means bind receives the new root in both cases.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains every required id. The root itself must be a
   * RelativeLayout because it is cast on entry.
   */
  @NonNull
  public static LayoutPlayerViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so a single error path can report it.
    int id;
    missingId: {
      // The root is cast without a check, so a root of any other type throws ClassCastException
      // here before any lookup runs.
      RelativeLayout flRoot = (RelativeLayout) rootView;

      // id is set before each lookup, so when a lookup fails and the block is left, id still holds
      // that view's id. The first missing view in this order is the one reported, even if later
      // views are also absent.
      id = R.id.iv_back;
      // findViewById searches the root and its descendants. The generic result is cast to the
      // declared type on assignment, so a view of the wrong type fails with ClassCastException
      // rather than returning null.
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

      id = R.id.view_bootom;
      View viewBootom = rootView.findViewById(id);
      if (viewBootom == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded, so all constructor arguments are non-null.
      // rootView is passed twice, once as the root and once as flRoot.
      return new LayoutPlayerViewBinding((RelativeLayout) rootView, flRoot, ivBack, ivExitFull,
          ivFull, ivPlaceholder, ivPlay, ivPlayPause, ivShare, llFullSpeed, llTop, pbBuffer,
          rlBottom, rlClarity, rlClarity1, rlClarityFull, rlDaotui, rlFindMistakes,
          rlFindMistakesFull, rlKuaijin, rlSpeed, rlSpeedFull, sbProgress, svPlayer, tvClarity,
          tvClarityFull, tvCurrent, tvDuration, tvSpeed, tvSpeedFull, tvTitle, viewBootom);
    }
    // Turns the numeric id into its resource name, in the form package:type/entry, so the message
    // names the view instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view surfaces as a NullPointerException. Callers that catch
    // only other exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
