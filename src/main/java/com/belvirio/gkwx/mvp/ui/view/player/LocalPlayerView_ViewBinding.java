/*
 * Connects a LocalPlayerView to the views in its layout. The constructor looks up each view by id,
 * casts it and stores it in the matching field on the target. It also hooks four clickable views
 * to the target's onClick. Those views are kept here as well, so unbind can detach their
 * listeners. unbind reverses the work by nulling the target's fields and dropping the listeners,
 * and it may run only once per binding.
 */
package com.belvirio.gkwx.mvp.ui.view.player;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;

public class LocalPlayerView_ViewBinding implements Unbinder {
  private LocalPlayerView target;

  /**
   * Kept only so unbind can remove the click listeners; the back view has no field on the target,
   * so ivBackView is the sole reference to it.
   */
  private View ivPlayPauseView;
  private View kuaijinView;
  private View daotuiView;
  private View ivBackView;

  /**
   * Searches the target itself, which works because LocalPlayerView is a View; the two-argument
   * form allows a different root.
   */
  public LocalPlayerView_ViewBinding(LocalPlayerView target) {
    this(target, target);
  }

  public LocalPlayerView_ViewBinding(final LocalPlayerView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // so a layout missing any of these views fails here at construction rather than later.
    target.svPlayer = Utils.findRequiredViewAsType(source, R.id.sv_player, "field 'svPlayer'", SurfaceView.class);
    target.ivPlaceholder = Utils.findRequiredViewAsType(source, R.id.iv_placeholder, "field 'ivPlaceholder'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    // For views with a click handler, lookup and cast are split so the plain View can be kept for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_play_pause, "field 'ivPlayPause' and method 'onClick'");
    target.ivPlayPause = Utils.castView(view, R.id.iv_play_pause, "field 'ivPlayPause'", ImageView.class);
    ivPlayPauseView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the main thread has
    // finished with the first, so a fast double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four views share target.onClick, which has to tell them apart by the View it
        // receives, for example by its id.
        target.onClick(v);
      }
    });
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
    target.sbProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'sbProgress'", SeekBar.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.pbBuffer = Utils.findRequiredViewAsType(source, R.id.pb_buffer, "field 'pbBuffer'", ProgressBar.class);
    target.ivPlayerVolume = Utils.findRequiredViewAsType(source, R.id.iv_player_volume, "field 'ivPlayerVolume'", ImageView.class);
    target.tvVolumePercentage = Utils.findRequiredViewAsType(source, R.id.tv_volume_percentage, "field 'tvVolumePercentage'", TextView.class);
    target.rlVolumeLayout = Utils.findRequiredViewAsType(source, R.id.rl_volume_layout, "field 'rlVolumeLayout'", RelativeLayout.class);
    target.ivPlayerBright = Utils.findRequiredViewAsType(source, R.id.iv_player_bright, "field 'ivPlayerBright'", ImageView.class);
    target.tvBrightPercentage = Utils.findRequiredViewAsType(source, R.id.tv_bright_percentage, "field 'tvBrightPercentage'", TextView.class);
    target.rlBrightLayout = Utils.findRequiredViewAsType(source, R.id.rl_bright_layout, "field 'rlBrightLayout'", RelativeLayout.class);
    target.ivProgress = Utils.findRequiredViewAsType(source, R.id.iv_progress, "field 'ivProgress'", ImageView.class);
    target.tvProgressTime = Utils.findRequiredViewAsType(source, R.id.tv_progress_time, "field 'tvProgressTime'", TextView.class);
    target.rlProgressLayout = Utils.findRequiredViewAsType(source, R.id.rl_progress_layout, "field 'rlProgressLayout'", RelativeLayout.class);
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_kuaijin, "field 'kuaijin' and method 'onClick'");
    target.kuaijin = Utils.castView(view, R.id.rl_kuaijin, "field 'kuaijin'", RelativeLayout.class);
    kuaijinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_daotui, "field 'daotui' and method 'onClick'");
    target.daotui = Utils.castView(view, R.id.rl_daotui, "field 'daotui'", RelativeLayout.class);
    daotuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back button is bound for its click only; no field on the target receives it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LocalPlayerView target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping this reference lets the view be collected even if this binding object outlives it.
    this.target = null;

    // After this, any use of these fields inside LocalPlayerView throws NullPointerException, so
    // the view must not touch them once unbound.
    target.svPlayer = null;
    target.ivPlaceholder = null;
    target.tvTitle = null;
    target.llTop = null;
    target.ivPlayPause = null;
    target.tvCurrent = null;
    target.sbProgress = null;
    target.tvDuration = null;
    target.rlBottom = null;
    target.pbBuffer = null;
    target.ivPlayerVolume = null;
    target.tvVolumePercentage = null;
    target.rlVolumeLayout = null;
    target.ivPlayerBright = null;
    target.tvBrightPercentage = null;
    target.rlBrightLayout = null;
    target.ivProgress = null;
    target.tvProgressTime = null;
    target.rlProgressLayout = null;
    target.flRoot = null;
    target.kuaijin = null;
    target.daotui = null;

    // Removing the listeners stops the views from holding the anonymous callbacks, each of which
    // references target.
    ivPlayPauseView.setOnClickListener(null);
    ivPlayPauseView = null;
    kuaijinView.setOnClickListener(null);
    kuaijinView = null;
    daotuiView.setOnClickListener(null);
    daotuiView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
