/*
 * Binds the views of an AccountSecurityActivity layout into the activity's fields and sends clicks
 * and text edits to the activity's onClick and afterTextChanged methods through Butter Knife. The
 * constructor looks up each required view by id under the source view, casts it, stores it on the
 * target, and for interactive views registers a debouncing click listener or a text watcher. Each
 * view that gets a listener is also kept in a *BoundView field, and each watcher in its own field,
 * so unbind can detach exactly those listeners. unbind may run once; it nulls the target's fields
 * and these references.
 */
package com.belvirio.gkwx.mvp.ui.activity.User;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.xw.repo.xedittext.XEditText;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private AccountSecurityActivity target;

  /**
   * Views that received a listener, kept only so unbind can remove it; views bound without a
   * listener are not stored here.
   */
  private View ivBackBoundView;
  private View etMobileBoundView;
  /**
   * Watcher instances are kept because removeTextChangedListener needs the same object that was
   * added.
   */
  private TextWatcher etMobileTextWatcher;
  private View etCodeBoundView;
  private TextWatcher etCodeTextWatcher;
  private View btCodeBoundView;
  private View etPasswordBoundView;
  private TextWatcher etPasswordTextWatcher;
  private View ivShowPasswordBoundView;
  private View tvSkipBoundView;
  private View ivCommitBoundView;

  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredViewAsType throws when the id is not found or has the wrong type,
    // with the quoted description in the message, so a layout change that drops one of these ids
    // fails here rather than later.
    target.tvBinding1 = Utils.findRequiredViewAsType(source, R.id.tv_binding1, "field 'tvBinding1'", TextView.class);
    target.llBinding1 = Utils.findRequiredViewAsType(source, R.id.ll_binding1, "field 'llBinding1'", LinearLayout.class);
    target.rlMobileInput = Utils.findRequiredViewAsType(source, R.id.rl_mobile_input, "field 'rlMobileInput'", RelativeLayout.class);
    // The description names both the field and the method so a missing view reports both bindings
    // that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", LinearLayout.class);
    ivBackBoundView = view;
    // The anonymous listener captures target, so the view holds a reference to the activity until
    // unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_mobile, "field 'etMobile' and method 'afterTextChanged'");
    target.etMobile = Utils.castView(view, R.id.et_mobile, "field 'etMobile'", XEditText.class);
    etMobileBoundView = view;
    // All three edit fields feed the same target method, which gets only the Editable, not the
    // view it came from.
    etMobileTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(etMobileTextWatcher);
    target.rlMobile = Utils.findRequiredViewAsType(source, R.id.rl_mobile, "field 'rlMobile'", RelativeLayout.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_code, "field 'etCode' and method 'afterTextChanged'");
    target.etCode = Utils.castView(view, R.id.et_code, "field 'etCode'", XEditText.class);
    etCodeBoundView = view;
    etCodeTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(etCodeTextWatcher);
    view = Utils.findRequiredView(source, R.id.bt_code, "field 'btCode' and method 'onClick'");
    target.btCode = Utils.castView(view, R.id.bt_code, "field 'btCode'", TextView.class);
    btCodeBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_password, "field 'etPassword' and method 'afterTextChanged'");
    target.etPassword = Utils.castView(view, R.id.et_password, "field 'etPassword'", XEditText.class);
    etPasswordBoundView = view;
    etPasswordTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    };
    ((TextView) view).addTextChangedListener(etPasswordTextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_show_password, "field 'ivShowPassword' and method 'onClick'");
    target.ivShowPassword = Utils.castView(view, R.id.iv_show_password, "field 'ivShowPassword'", ImageView.class);
    ivShowPasswordBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBinding = Utils.findRequiredViewAsType(source, R.id.tv_binding, "field 'tvBinding'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onClick'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    tvSkipBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_commit, "field 'iv_commit' and method 'onClick'");
    target.iv_commit = Utils.castView(view, R.id.iv_commit, "field 'iv_commit'", TextView.class);
    ivCommitBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // root_view and scroll_view get no listener, so they have no bound-view field and unbind only
    // nulls them.
    target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", LinearLayout.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local and clears the field first, so a second call reaches the
    // exception below instead of running the cleanup twice.
    AccountSecurityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBinding1 = null;
    target.llBinding1 = null;
    target.rlMobileInput = null;
    target.ivBack = null;
    target.etMobile = null;
    target.rlMobile = null;
    target.tvMobile = null;
    target.etCode = null;
    target.btCode = null;
    target.etPassword = null;
    target.ivShowPassword = null;
    target.tvBinding = null;
    target.tvTitle = null;
    target.tvSkip = null;
    target.iv_commit = null;
    target.root_view = null;
    target.scroll_view = null;

    // Detaching listeners removes the views' references to the anonymous classes that capture the
    // activity; without this the views would keep the activity reachable.
    ivBackBoundView.setOnClickListener(null);
    ivBackBoundView = null;
    ((TextView) etMobileBoundView).removeTextChangedListener(etMobileTextWatcher);
    // The watcher is nulled only after removal, since removal looks it up by identity.
    etMobileTextWatcher = null;
    etMobileBoundView = null;
    ((TextView) etCodeBoundView).removeTextChangedListener(etCodeTextWatcher);
    etCodeTextWatcher = null;
    etCodeBoundView = null;
    btCodeBoundView.setOnClickListener(null);
    btCodeBoundView = null;
    ((TextView) etPasswordBoundView).removeTextChangedListener(etPasswordTextWatcher);
    etPasswordTextWatcher = null;
    etPasswordBoundView = null;
    ivShowPasswordBoundView.setOnClickListener(null);
    ivShowPasswordBoundView = null;
    tvSkipBoundView.setOnClickListener(null);
    tvSkipBoundView = null;
    ivCommitBoundView.setOnClickListener(null);
    ivCommitBoundView = null;
  }
}
