/*
 * Connects a PlayerView to the child views of a layout and later disconnects it. The constructor
 * looks up each required view by resource id, casts it to its declared widget type and stores it
 * in a field of the target. Fourteen of the views also get a click listener that forwards to the
 * target's single onClick method. The same fourteen views are kept in this object's own fields so
 * unbind can later remove their listeners. unbind clears every reference on both sides, and it may
 * run only once per instance.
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

public class PlayerView_ViewBinding implements Unbinder {
  /**
   * Holds the bound PlayerView until unbind; unbind uses null here to detect a second call.
   */
  private PlayerView target;

  /**
   * Each View field below keeps a view that received a click listener, so unbind can remove it.
   * The two full-screen speed and clarity views have no matching field on the target, so these
   * fields are the only place those views are kept.
   */
  private View ivBackView;
  private View ivShareView;
  private View ivExitFullView;
  private View ivPlayPauseView;
  private View ivFullView;
  private View rlSpeedView;
  private View rlClarityView;
  private View rlFindMistakesView;
  private View rlFindMistakesFullView;
  private View ivPlayView;
  private View rlKuaijinView;
  private View rlDaotuiView;
  private View rlSpeedFullView;
  private View rlClarityFullView;

  /**
   * Uses the PlayerView itself as the root for every lookup, so all ids must resolve among its own
   * descendants.
   */
  public PlayerView_ViewBinding(PlayerView target) {
    this(target, target);
  }

  /**
   * source is the root searched for every id. Each findRequired call throws instead of returning
   * null when an id is absent. The quoted description strings only feed that error message. If a
   * lookup throws partway, the target keeps the fields already assigned and this object is never
   * returned.
   */
  public PlayerView_ViewBinding(final PlayerView target, View source) {
    this.target = target;

    target.svPlayer = Utils.findRequiredViewAsType(source, R.id.sv_player, "field 'svPlayer'", SurfaceView.class);
    target.ivPlaceholder = Utils.findRequiredViewAsType(source, R.id.iv_placeholder, "field 'ivPlaceholder'", ImageView.class);
    // Temporary holder reused for each clickable view, so one lookup serves the target field, the
    // private field and the listener.
    View view;
    // For clickable views the order is: find the view, cast it into the target field, remember it
    // here, then attach the listener. unbind depends on that remembered reference.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Every listener forwards to the same target.onClick(v). The target must therefore tell the
    // clicks apart from v, for example by its id. DebouncingOnClickListener drops rapid repeat
    // clicks, so onClick may see fewer calls than raw taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_exit_full, "field 'ivExitFull' and method 'onClick'");
    target.ivExitFull = Utils.castView(view, R.id.iv_exit_full, "field 'ivExitFull'", ImageView.class);
    ivExitFullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // llTop is cast to RelativeLayout. The layout must declare this id with a compatible type, or
    // castView throws at bind time.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_play_pause, "field 'ivPlayPause' and method 'onClick'");
    target.ivPlayPause = Utils.castView(view, R.id.iv_play_pause, "field 'ivPlayPause'", ImageView.class);
    ivPlayPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
    target.sbProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'sbProgress'", SeekBar.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_full, "field 'ivFull' and method 'onClick'");
    target.ivFull = Utils.castView(view, R.id.iv_full, "field 'ivFull'", ImageView.class);
    ivFullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rlBottom is bound as a LinearLayout despite its prefix. The layout's declared type decides
    // whether this cast succeeds.
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", LinearLayout.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.tvSpeedFull = Utils.findRequiredViewAsType(source, R.id.tv_speed_full, "field 'tvSpeedFull'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_speed, "field 'rlSpeed' and method 'onClick'");
    target.rlSpeed = Utils.castView(view, R.id.rl_speed, "field 'rlSpeed'", RelativeLayout.class);
    rlSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvClarity = Utils.findRequiredViewAsType(source, R.id.tv_clarity, "field 'tvClarity'", TextView.class);
    target.tvClarityFull = Utils.findRequiredViewAsType(source, R.id.tv_clarity_full, "field 'tvClarityFull'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_clarity, "field 'rlClarity' and method 'onClick'");
    target.rlClarity = Utils.castView(view, R.id.rl_clarity, "field 'rlClarity'", RelativeLayout.class);
    rlClarityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same find, cast, remember and listen sequence as above. The target field keeps its
    // underscore name, and the description string must match it.
    view = Utils.findRequiredView(source, R.id.rl_find_mistakes, "field 'rl_find_mistakes' and method 'onClick'");
    target.rl_find_mistakes = Utils.castView(view, R.id.rl_find_mistakes, "field 'rl_find_mistakes'", RelativeLayout.class);
    rlFindMistakesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_find_mistakes_full, "field 'rl_find_mistakes_full' and method 'onClick'");
    target.rl_find_mistakes_full = Utils.castView(view, R.id.rl_find_mistakes_full, "field 'rl_find_mistakes_full'", RelativeLayout.class);
    rlFindMistakesFullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // pbBuffer is bound without a listener, so unbind only needs to clear the target field for it.
    target.pbBuffer = Utils.findRequiredViewAsType(source, R.id.pb_buffer, "field 'pbBuffer'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onClick'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    ivPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The volume, brightness and progress groups below are bound only as fields, with no
    // listeners, so nothing extra needs undoing for them.
    target.ivPlayerVolume = Utils.findRequiredViewAsType(source, R.id.iv_player_volume, "field 'ivPlayerVolume'", ImageView.class);
    target.tvVolumePercentage = Utils.findRequiredViewAsType(source, R.id.tv_volume_percentage, "field 'tvVolumePercentage'", TextView.class);
    target.rlVolumeLayout = Utils.findRequiredViewAsType(source, R.id.rl_volume_layout, "field 'rlVolumeLayout'", RelativeLayout.class);
    target.ivPlayerBright = Utils.findRequiredViewAsType(source, R.id.iv_player_bright, "field 'ivPlayerBright'", ImageView.class);
    target.tvBrightPercentage = Utils.findRequiredViewAsType(source, R.id.tv_bright_percentage, "field 'tvBrightPercentage'", TextView.class);
    target.rlBrightLayout = Utils.findRequiredViewAsType(source, R.id.rl_bright_layout, "field 'rlBrightLayout'", RelativeLayout.class);
    target.ivProgress = Utils.findRequiredViewAsType(source, R.id.iv_progress, "field 'ivProgress'", ImageView.class);
    target.tvProgressTime = Utils.findRequiredViewAsType(source, R.id.tv_progress_time, "field 'tvProgressTime'", TextView.class);
    target.rlProgressLayout = Utils.findRequiredViewAsType(source, R.id.rl_progress_layout, "field 'rlProgressLayout'", RelativeLayout.class);
    // flRoot is cast to RelativeLayout, so the layout must declare it with a compatible type.
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", RelativeLayout.class);
    // Bound as a plain View with no cast, so any widget type under this id is accepted.
    target.viewBootom = Utils.findRequiredView(source, R.id.view_bootom, "field 'viewBootom'");
    target.llFullSpeed = Utils.findRequiredViewAsType(source, R.id.ll_full_speed, "field 'llFullSpeed'", LinearLayout.class);
    // Bound as RelativeLayout and wired to onClick like the other clickable containers.
    view = Utils.findRequiredView(source, R.id.rl_kuaijin, "field 'kuaijin' and method 'onClick'");
    target.kuaijin = Utils.castView(view, R.id.rl_kuaijin, "field 'kuaijin'", RelativeLayout.class);
    rlKuaijinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_daotui, "field 'daotui' and method 'onClick'");
    target.daotui = Utils.castView(view, R.id.rl_daotui, "field 'daotui'", RelativeLayout.class);
    rlDaotuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // No target field is assigned here, only a click handler. The description mentions just the
    // method, and rlSpeedFullView becomes the only reference available to unbind.
    view = Utils.findRequiredView(source, R.id.rl_speed_full, "method 'onClick'");
    rlSpeedFullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same listener-only binding as the speed view above. rlClarityFullView is the only handle
    // that unbind uses.
    view = Utils.findRequiredView(source, R.id.rl_clarity_full, "method 'onClick'");
    rlClarityFullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Reverses the constructor. It clears the target's view fields and then detaches every listener
   * this object installed.
   */
  @Override
  public void unbind() {
    PlayerView target = this.target;
    // A second call finds target already null and throws. Callers must therefore unbind each
    // instance at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so even a failure further down leaves this instance
    // marked as unbound.
    this.target = null;

    // Nulls every field the constructor assigned. Code in PlayerView that reads these fields after
    // unbind will see null.
    target.svPlayer = null;
    target.ivPlaceholder = null;
    target.ivBack = null;
    target.ivShare = null;
    target.ivExitFull = null;
    target.tvTitle = null;
    target.llTop = null;
    target.ivPlayPause = null;
    target.tvCurrent = null;
    target.sbProgress = null;
    target.tvDuration = null;
    target.ivFull = null;
    target.rlBottom = null;
    target.tvSpeed = null;
    target.tvSpeedFull = null;
    target.rlSpeed = null;
    target.tvClarity = null;
    target.tvClarityFull = null;
    target.rlClarity = null;
    target.rl_find_mistakes = null;
    target.rl_find_mistakes_full = null;
    target.pbBuffer = null;
    target.ivPlay = null;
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
    target.viewBootom = null;
    target.llFullSpeed = null;
    target.kuaijin = null;
    target.daotui = null;

    // Each anonymous listener captures target, so a listener left on a view would keep the
    // PlayerView reachable from that view. These steps need the private fields to be non-null,
    // which holds only when the constructor completed.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivExitFullView.setOnClickListener(null);
    ivExitFullView = null;
    ivPlayPauseView.setOnClickListener(null);
    ivPlayPauseView = null;
    ivFullView.setOnClickListener(null);
    ivFullView = null;
    rlSpeedView.setOnClickListener(null);
    rlSpeedView = null;
    rlClarityView.setOnClickListener(null);
    rlClarityView = null;
    rlFindMistakesView.setOnClickListener(null);
    rlFindMistakesView = null;
    rlFindMistakesFullView.setOnClickListener(null);
    rlFindMistakesFullView = null;
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    rlKuaijinView.setOnClickListener(null);
    rlKuaijinView = null;
    rlDaotuiView.setOnClickListener(null);
    rlDaotuiView = null;
    // These two views were never assigned to the target, so this is the only cleanup they receive.
    rlSpeedFullView.setOnClickListener(null);
    rlSpeedFullView = null;
    rlClarityFullView.setOnClickListener(null);
    rlClarityFullView = null;
  }
}
