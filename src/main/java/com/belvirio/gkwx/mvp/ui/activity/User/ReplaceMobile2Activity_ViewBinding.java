/*
 * Connects the ReplaceMobile2Activity layout to that activity's fields, and sends the two inputs'
 * text changes and three views' clicks to its methods. The constructor looks up each id under the
 * source view, casts it and stores it in the target field. It also attaches a TextWatcher or a
 * DebouncingOnClickListener that calls back into the target. The views and watchers it attached to
 * are kept here so that unbind can clear the target's fields and detach exactly those listeners.
 * unbind may run only once per instance.
 */
package com.belvirio.gkwx.mvp.ui.activity.User;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.xw.repo.xedittext.XEditText;

public class ReplaceMobile2Activity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null marks the bindings as cleared.
   */
  private ReplaceMobile2Activity target;

  /**
   * Views and watchers kept only so unbind can remove the same listener objects it added.
   */
  private View etMobileView;
  private TextWatcher etMobileTextWatcher;
  private View etCodeView;
  private TextWatcher etCodeTextWatcher;
  private View btCodeView;
  private View btSubmitView;
  private View ivBackView;

  /**
   * Uses the window's decor view as the lookup root, so every id is searched across the whole
   * window; the content view must already be set.
   */
  public ReplaceMobile2Activity_ViewBinding(ReplaceMobile2Activity target) {
    this(target, target.getWindow().getDecorView()); 
  }

  public ReplaceMobile2Activity_ViewBinding(final ReplaceMobile2Activity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A missing id raises an error that quotes this description; the view is kept untyped so it
    // can be cast to TextView for the watcher.
    view = Utils.findRequiredView(source, R.id.et_mobile, "field 'etMobile' and method 'afterTextChanged'");
    target.etMobile = Utils.castView(view, R.id.et_mobile, "field 'etMobile'", XEditText.class);
    etMobileView = view;
    // Only afterTextChanged forwards; the other two callbacks are empty.
    etMobileTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Both inputs call this same target method, which receives only the Editable and not the
        // view it came from.
        target.afterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(etMobileTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_code, "field 'etCode' and method 'afterTextChanged'");
    target.etCode = Utils.castView(view, R.id.et_code, "field 'etCode'", XEditText.class);
    etCodeView = view;
    etCodeTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(etCodeTextWatcher);
    view = Utils.findRequiredView(source, R.id.bt_code, "field 'btCode' and method 'onClick'");
    target.btCode = Utils.castView(view, R.id.bt_code, "field 'btCode'", TextView.class);
    btCodeView = view;
    // ButterKnife's debouncing listener drops further clicks on debounced views until its posted
    // re-enable runs, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'bt_submit' and method 'onClick'");
    target.bt_submit = Utils.castView(view, R.id.bt_submit, "field 'bt_submit'", TextView.class);
    btSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", LinearLayout.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    // iv_back is bound for its click only, so unbind has no target field to clear for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReplaceMobile2Activity target = this.target;
    // A second unbind throws instead of failing later on the already-null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first; the listeners are removed afterwards through the views kept in
    // this object, not through the target.
    target.tvTitle = null;
    target.etMobile = null;
    target.etCode = null;
    target.btCode = null;
    target.bt_submit = null;
    target.root_view = null;
    target.scroll_view = null;

    ((TextView) etMobileView).removeTextChangedListener(etMobileTextWatcher);
    etMobileTextWatcher = null;
    etMobileView = null;
    ((TextView) etCodeView).removeTextChangedListener(etCodeTextWatcher);
    etCodeTextWatcher = null;
    etCodeView = null;
    // Setting a null listener releases the anonymous listener, which holds a reference to the
    // target.
    btCodeView.setOnClickListener(null);
    btCodeView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
