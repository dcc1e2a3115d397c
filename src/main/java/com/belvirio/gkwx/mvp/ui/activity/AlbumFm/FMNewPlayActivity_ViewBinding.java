/*
 * Binds a FMNewPlayActivity's views and click handlers to a view tree with ButterKnife's Utils
 * helpers, then releases them in unbind. The constructor finds each required view by resource id,
 * stores it in the activity's field, and for clickable controls attaches a
 * DebouncingOnClickListener that forwards to target.onViewClicked. The fourteen view7f0a… fields
 * keep those clickable views so unbind can detach their listeners. The constructor must run before
 * the activity touches its bound fields, and unbind may run only once per instance.
 */
package com.belvirio.gkwx.mvp.ui.activity.AlbumFm;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.mvp.ui.view.MyReboundScrollView;
import com.belvirio.gkwx.mvp.ui.view.player.FMPlayView;

import de.hdodenhof.circleimageview.CircleImageView;

public class FMNewPlayActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; set to null by unbind, which also marks the bindings as
   * cleared.
   */
  private FMNewPlayActivity target;

  /**
   * Each view7f0a… field holds one view that got a click listener in the constructor, so unbind
   * can remove that listener without looking the view up again.
   */
  private View view7f0a0416;

  private View view7f0a042f;

  private View view7f0a043d;

  private View view7f0a03ef;

  private View view7f0a0466;

  private View view7f0a0481;

  private View view7f0a0509;

  private View view7f0a052b;

  private View view7f0a00b9;

  private View view7f0a09fd;

  private View view7f0a08da;

  private View view7f0a050b;

  private View view7f0a054a;

  private View view7f0a00ba;

  /**
   * Binds against the window's decor view, so every id below is looked up in the activity's whole
   * window hierarchy.
   */
  public FMNewPlayActivity_ViewBinding(FMNewPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the root to search explicitly, so a caller can bind against any view tree that holds
   * these ids.
   */
  public FMNewPlayActivity_ViewBinding(final FMNewPlayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.llNoDate = Utils.findRequiredViewAsType(source, R.id.ll_no_date, "field 'llNoDate'", LoadingLayout.class);
    target.viewFmPlay = Utils.findRequiredViewAsType(source, R.id.view_fm_play, "field 'viewFmPlay'", FMPlayView.class);
    // Clickable controls are found untyped first so the same View can be cast for the field, kept
    // for unbind and given a listener; the description names both the field and onViewClicked for
    // error messages.
    view = Utils.findRequiredView(source, R.id.iv_fm_play, "field 'ivFmPlay' and method 'onViewClicked'");
    target.ivFmPlay = Utils.castView(view, R.id.iv_fm_play, "field 'ivFmPlay'", ImageView.class);
    // Without this reference unbind could not clear the listener, which holds the activity through
    // target.
    view7f0a0416 = view;
    // The debouncing listener drops repeat clicks that arrive while an earlier click is still
    // being handled, so doClick runs once for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener here forwards the clicked view itself, so one handler serves all
        // controls; for example a tap on iv_next arrives as onViewClicked(v) with v being the
        // ivNext view.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_last, "field 'ivLast' and method 'onViewClicked'");
    target.ivLast = Utils.castView(view, R.id.iv_last, "field 'ivLast'", ImageView.class);
    view7f0a042f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    view7f0a043d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Progress row: text for the current position, the seek bar and the total duration are bound
    // as plain fields with no listener here.
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
    target.sbProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'sbProgress'", SeekBar.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The back control is bound as a RelativeLayout, so the field type must stay compatible with
    // that class or the cast throws when binding.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", RelativeLayout.class);
    view7f0a03ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rigth_1, "field 'ivRigth1' and method 'onViewClicked'");
    target.ivRigth1 = Utils.castView(view, R.id.iv_rigth_1, "field 'ivRigth1'", ImageView.class);
    view7f0a0466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivFm1 = Utils.findRequiredViewAsType(source, R.id.iv_fm1, "field 'ivFm1'", ImageView.class);
    target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
    // The scroll container and the top bar are bound for the activity's own use; neither gets a
    // listener here.
    target.viewScroll = Utils.findRequiredViewAsType(source, R.id.view_scroll, "field 'viewScroll'", MyReboundScrollView.class);
    target.generalTop = Utils.findRequiredViewAsType(source, R.id.general_top, "field 'generalTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_title_play, "field 'ivTitlePlay' and method 'onViewClicked'");
    target.ivTitlePlay = Utils.castView(view, R.id.iv_title_play, "field 'ivTitlePlay'", ImageView.class);
    view7f0a0481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPlayType = Utils.findRequiredViewAsType(source, R.id.tv_play_type, "field 'tvPlayType'", TextView.class);
    target.llTitlePlay = Utils.findRequiredViewAsType(source, R.id.ll_title_play, "field 'llTitlePlay'", LinearLayout.class);
    target.rlPlay = Utils.findRequiredViewAsType(source, R.id.rl_play, "field 'rlPlay'", RelativeLayout.class);
    target.rlPlayControls = Utils.findRequiredViewAsType(source, R.id.rl_play_controls, "field 'rlPlayControls'", RelativeLayout.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.llPl = Utils.findRequiredViewAsType(source, R.id.ll_pl, "field 'llPl'", RelativeLayout.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", TextView.class);
    // findRequiredView returns a plain View, used where the field needs no narrower type.
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.tvFg = Utils.findRequiredViewAsType(source, R.id.tv_fg, "field 'tvFg'", TextView.class);
    target.viewLeft = Utils.findRequiredView(source, R.id.view_left, "field 'viewLeft'");
    // The left and right tab layouts are clickable, while the viewLeft and viewRight views next to
    // them are bound only as fields.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    view7f0a0509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.viewRight = Utils.findRequiredView(source, R.id.view_right, "field 'viewRight'");
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    view7f0a052b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_like, "field 'bottomLike' and method 'onViewClicked'");
    target.bottomLike = Utils.castView(view, R.id.bottom_like, "field 'bottomLike'", LinearLayout.class);
    view7f0a00b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // WebView and comment list are bound with no listener here; any setup for them is left to the
    // activity.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.recyPl = Utils.findRequiredViewAsType(source, R.id.recy_pl, "field 'recyPl'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_wirte, "field 'tvWirte' and method 'onViewClicked'");
    target.tvWirte = Utils.castView(view, R.id.tv_wirte, "field 'tvWirte'", TextView.class);
    view7f0a09fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBottomPl = Utils.findRequiredViewAsType(source, R.id.tv_bottom_pl, "field 'tvBottomPl'", TextView.class);
    target.tvPlSize = Utils.findRequiredViewAsType(source, R.id.tv_pl_size, "field 'tvPlSize'", TextView.class);
    target.tvBottomLike = Utils.findRequiredViewAsType(source, R.id.tv_bottom_like, "field 'tvBottomLike'", TextView.class);
    target.rlPl = Utils.findRequiredViewAsType(source, R.id.rl_pl, "field 'rlPl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    view7f0a08da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A CircleImageView from the hdodenhof library, so the field must be typed compatibly with
    // that class.
    target.ivXuanzhuan = Utils.findRequiredViewAsType(source, R.id.iv_xuanzhuan, "field 'ivXuanzhuan'", CircleImageView.class);
    target.ivGone = Utils.findRequiredViewAsType(source, R.id.iv_gone, "field 'ivGone'", ImageView.class);
    target.itemNum = Utils.findRequiredViewAsType(source, R.id.item_num, "field 'itemNum'", TextView.class);
    // This view gets a listener only: no activity field receives it, and the description names
    // just the method.
    view = Utils.findRequiredView(source, R.id.ll_list, "method 'onViewClicked'");
    view7f0a050b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_timer and bottom_pl follow the same listener-only pattern; their views are reachable only
    // through the view7f0a… fields.
    view = Utils.findRequiredView(source, R.id.ll_timer, "method 'onViewClicked'");
    view7f0a054a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_pl, "method 'onViewClicked'");
    view7f0a00ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Reverses the constructor: clears every activity field, then removes each click listener.
   */
  @Override
  public void unbind() {
    FMNewPlayActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once per
    // binding instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so even if a later step throws, the binding already counts
    // as released.
    this.target = null;

    // Setting the fields to null stops the activity from holding views after unbinding; any later
    // use of them by the activity will see null.
    target.loadingLayout = null;
    target.llNoDate = null;
    target.viewFmPlay = null;
    target.ivFmPlay = null;
    target.ivLast = null;
    target.ivNext = null;
    target.tvCurrent = null;
    target.sbProgress = null;
    target.tvDuration = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.ivRigth1 = null;
    target.ivFm1 = null;
    target.ivGood = null;
    target.viewScroll = null;
    target.generalTop = null;
    target.ivTitlePlay = null;
    target.tvPlayType = null;
    target.llTitlePlay = null;
    target.rlPlay = null;
    target.rlPlayControls = null;
    target.llDetail = null;
    target.llPl = null;
    target.tvTimer = null;
    target.view1 = null;
    target.tvFg = null;
    target.viewLeft = null;
    target.llLeft = null;
    target.viewRight = null;
    target.llRight = null;
    target.bottomLike = null;
    target.webView = null;
    target.recyPl = null;
    target.tvWirte = null;
    target.tvBottomPl = null;
    target.tvPlSize = null;
    target.tvBottomLike = null;
    target.rlPl = null;
    target.tvAll = null;
    target.ivXuanzhuan = null;
    target.ivGone = null;
    target.itemNum = null;

    // Removing the listener breaks the link from each view back to the activity; the view field is
    // then nulled so this binding keeps no views either.
    view7f0a0416.setOnClickListener(null);
    view7f0a0416 = null;
    view7f0a042f.setOnClickListener(null);
    view7f0a042f = null;
    view7f0a043d.setOnClickListener(null);
    view7f0a043d = null;
    view7f0a03ef.setOnClickListener(null);
    view7f0a03ef = null;
    view7f0a0466.setOnClickListener(null);
    view7f0a0466 = null;
    view7f0a0481.setOnClickListener(null);
    view7f0a0481 = null;
    view7f0a0509.setOnClickListener(null);
    view7f0a0509 = null;
    view7f0a052b.setOnClickListener(null);
    view7f0a052b = null;
    view7f0a00b9.setOnClickListener(null);
    view7f0a00b9 = null;
    view7f0a09fd.setOnClickListener(null);
    view7f0a09fd = null;
    view7f0a08da.setOnClickListener(null);
    view7f0a08da = null;
    view7f0a050b.setOnClickListener(null);
    view7f0a050b = null;
    view7f0a054a.setOnClickListener(null);
    view7f0a054a = null;
    // Last of the fourteen listener views; every view given a listener in the constructor is
    // cleared here, in the same order it was bound.
    view7f0a00ba.setOnClickListener(null);
    view7f0a00ba = null;
  }
}
