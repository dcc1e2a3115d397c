/*
 * Connects WebNewActivity to its layout using the same steps. Each required view is found by id
 * under the source and put into the activity's field. Six of these views get a listener that
 * forwards to the activity's onClick. The clickable views are also held privately, so unbind can
 * detach their listeners after nulling the activity's eight view fields. Here back_tv is both a
 * field and clickable, and the right-hand text view goes into a field named tv_rigth_1.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.ProgressWebView;

/** Binds WebNewActivity's views (the fields marked @BindView and the @OnClick methods) as ButterKnife's generated binding does. */
public class WebNewActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by the first unbind, so a later call sees null and throws.
   */
  private WebNewActivity target;

  private View view_tv_close;

  private View view_back_tv;

  private View view_tv_title;

  private View view_no_network_reload_btn;

  private View view_iv_rigth_1;

  private View view_tv_rigth_1;

  @UiThread
  public WebNewActivity_ViewBinding(WebNewActivity target) {
    // Uses the decor view, so the lookup covers the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebNewActivity_ViewBinding(final WebNewActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", ProgressWebView.class);
    // A missing id or a view of the wrong type throws IllegalStateException here, quoting the
    // field description.
    view = Utils.findRequiredView(source, R.id.back_tv, "field 'backTv' and method 'onClick'");
    target.backTv = Utils.castView(view, R.id.back_tv, "field 'backTv'", TextView.class);
    view_back_tv = view;
    // The debouncing listener drops a second click that arrives before the main thread re-enables
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view_tv_title = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onClick'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", ImageView.class);
    view_tv_close = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rigth_1, "field 'ivRigth1' and method 'onClick'");
    target.ivRigth1 = Utils.castView(view, R.id.iv_rigth_1, "field 'ivRigth1'", ImageView.class);
    view_iv_rigth_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view1 = Utils.findRequiredViewAsType(source, R.id.view, "field 'view1'", View.class);
    target.no_network_error = Utils.findRequiredViewAsType(source, R.id.no_network_error, "field 'no_network_error'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_rigth_1, "field 'tv_rigth_1' and method 'onClick'");
    target.tv_rigth_1 = Utils.castView(view, R.id.tv_rigth_1, "field 'tv_rigth_1'", TextView.class);
    view_tv_rigth_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the click is bound. view_no_network_reload_btn is the single reference kept so the
    // listener can be detached.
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
    WebNewActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.backTv = null;
    target.tvTitle = null;
    target.tvClose = null;
    target.ivRigth1 = null;
    target.view1 = null;
    target.no_network_error = null;
    target.tv_rigth_1 = null;

    // The listeners capture the activity, so detaching them stops these views from keeping it
    // reachable.
    view_tv_close.setOnClickListener(null);
    view_tv_close = null;
    view_back_tv.setOnClickListener(null);
    view_back_tv = null;
    view_tv_title.setOnClickListener(null);
    view_tv_title = null;
    view_no_network_reload_btn.setOnClickListener(null);
    view_no_network_reload_btn = null;
    view_iv_rigth_1.setOnClickListener(null);
    view_iv_rigth_1 = null;
    view_tv_rigth_1.setOnClickListener(null);
    view_tv_rigth_1 = null;
  }
}
