/*
 * Connects WebActivity to its layout. The two-argument constructor looks up each required view by
 * id under the source view and stores it in the activity's field. Clickable views also get a
 * listener that forwards to the activity's single onClick. Each clickable view is kept in a
 * private field so that unbind can later detach its listener. unbind reverses this work once: it
 * nulls every view field on the activity, then clears each kept listener. Construction must finish
 * on the UI thread before the activity touches its views.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.ProgressWebView;

/** Binds WebActivity's views (the fields marked @BindView and the @OnClick methods) as ButterKnife's generated binding does. */
public class WebActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. The first unbind sets it to null, which is how a second call is detected.
   */
  private WebActivity target;

  /**
   * Kept only so unbind can detach its listener. The back button and the reload button have no
   * activity field, so these private fields are the binding's only references to them.
   */
  private View view_iv_back;

  private View view_iv_rigth_1;

  private View view_no_network_reload_btn;

  private View view_tv_rigth_1;

  private View view_tv_close;

  private View view_iv_mini_back;

  private View view_iv_mini_share;

  private View view_iv_mini_close;

  private View view_tv_title;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    // Searches the window's decor view, so an id anywhere in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, makes ButterKnife throw IllegalStateException
    // naming the quoted field. A layout without web_view therefore fails here rather than later
    // with a null.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", ProgressWebView.class);
    // Finds the raw view first, so the same instance can be cast into the field and also given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.iv_rigth_1, "field 'ivRigth1' and method 'onClick'");
    target.ivRigth1 = Utils.castView(view, R.id.iv_rigth_1, "field 'ivRigth1'", ImageView.class);
    view_iv_rigth_1 = view;
    // The debouncing listener lets one click through and ignores further ones until the main
    // thread has run its re-enable. A quick double tap therefore calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's one onClick receives the clicked view itself, which is how all nine
        // listeners here share that method.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rigth_1, "field 'tvRight1' and method 'onClick'");
    target.tvRight1 = Utils.castView(view, R.id.tv_rigth_1, "field 'tvRight1'", TextView.class);
    view_tv_rigth_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.backTv = Utils.findRequiredViewAsType(source, R.id.back_tv, "field 'backTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view_tv_title = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.general_top = Utils.findRequiredViewAsType(source, R.id.general_top, "field 'general_top'", RelativeLayout.class);
    target.no_network_error = Utils.findRequiredViewAsType(source, R.id.no_network_error, "field 'no_network_error'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onClick'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", ImageView.class);
    view_tv_close = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view1 = Utils.findRequiredViewAsType(source, R.id.view, "field 'view1'", View.class);
    target.testError = Utils.findRequiredViewAsType(source, R.id.view_test_error, "field 'testError'", View.class);
    target.testOk = Utils.findRequiredViewAsType(source, R.id.view_test_ok, "field 'testOk'", View.class);
    target.llMiniMenu = Utils.findRequiredViewAsType(source, R.id.ll_mini_menu, "field 'llMiniMenu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_mini_back, "field 'ivMiniBack' and method 'onClick'");
    target.ivMiniBack = Utils.castView(view, R.id.iv_mini_back, "field 'ivMiniBack'", ImageView.class);
    view_iv_mini_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mini_share, "field 'ivMiniShare' and method 'onClick'");
    target.ivMiniShare = Utils.castView(view, R.id.iv_mini_share, "field 'ivMiniShare'", ImageView.class);
    view_iv_mini_share = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mini_close, "field 'ivMiniClose' and method 'onClick'");
    target.ivMiniClose = Utils.castView(view, R.id.iv_mini_close, "field 'ivMiniClose'", ImageView.class);
    view_iv_mini_close = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for its click only. The activity gets no field for this view, so view_iv_back holds
    // the only reference to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_network_reload_btn, "method 'onClick'");
    view_no_network_reload_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    // Guards against a double teardown. The first call nulled target, so a repeat call throws
    // instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references means the activity no longer holds its view tree once it is
    // unbound.
    target.webView = null;
    target.ivRigth1 = null;
    target.tvRight1 = null;
    target.backTv = null;
    target.tvTitle = null;
    target.general_top = null;
    target.no_network_error = null;
    target.tvClose = null;
    target.view1 = null;
    target.testError = null;
    target.testOk = null;
    target.llMiniMenu = null;
    target.ivMiniBack = null;
    target.ivMiniShare = null;
    target.ivMiniClose = null;

    // Each listener is an anonymous class that captures the activity. Leaving it on the view would
    // keep the activity reachable through that view.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_iv_rigth_1.setOnClickListener(null);
    view_iv_rigth_1 = null;
    view_no_network_reload_btn.setOnClickListener(null);
    view_no_network_reload_btn = null;
    view_tv_rigth_1.setOnClickListener(null);
    view_tv_rigth_1 = null;
    view_tv_close.setOnClickListener(null);
    view_tv_close = null;
    view_iv_mini_back.setOnClickListener(null);
    view_iv_mini_back = null;
    view_iv_mini_share.setOnClickListener(null);
    view_iv_mini_share = null;
    view_iv_mini_close.setOnClickListener(null);
    view_iv_mini_close = null;
    view_tv_title.setOnClickListener(null);
    view_tv_title = null;
  }
}
