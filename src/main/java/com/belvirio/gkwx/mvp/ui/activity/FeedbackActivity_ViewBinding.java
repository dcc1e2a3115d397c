/*
 * Connects FeedbackActivity's views from a root view to its fields and forwards their events. Each
 * text change in the input reaches afterTextChanged. Clicks on submit, back and add-photo go
 * through debouncing listeners to the single onClick, which dispatches by view id. Views that
 * carry listeners are kept in fields, so unbind can remove the watcher and click listeners after
 * clearing the activity's fields, and a second unbind throws.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View etInputView;

  private TextWatcher etInputWatcher;

  private View submitView;

  private View view7f0a03ef;

  private View view7f0a0084;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The input is both a bound field and a listener source, so it is looked up once, cast to
    // EditText for the field and also kept as etInputView.
    view = Utils.findRequiredView(source, R.id.et_input, "field 'etInput' and method 'afterTextChanged'");
    target.etInput = Utils.castView(view, R.id.et_input, "field 'etInput'", EditText.class);
    etInputView = view;
    // Only afterTextChanged is forwarded, and the other two callbacks do nothing.
    etInputWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etInputWatcher);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rigth_1, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_rigth_1, "field 'tv_submit'", TextView.class);
    submitView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it resets, which keeps
    // fast taps on submit from sending twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.no_photos_tv = Utils.findRequiredViewAsType(source, R.id.no_photos_tv, "field 'no_photos_tv'", TextView.class);
    target.photo_recycle = Utils.findRequiredViewAsType(source, R.id.photo_recycle, "field 'photo_recycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0a03ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_photo_ll, "method 'onClick'");
    view7f0a0084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // After the first call target is null, so any repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etInput = null;
    target.tvNum = null;
    target.tv_submit = null;
    target.no_photos_tv = null;
    target.photo_recycle = null;

    ((TextView) etInputView).removeTextChangedListener(etInputWatcher);
    etInputWatcher = null;
    etInputView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    view7f0a03ef.setOnClickListener(null);
    view7f0a03ef = null;
    view7f0a0084.setOnClickListener(null);
    view7f0a0084 = null;
  }
}
