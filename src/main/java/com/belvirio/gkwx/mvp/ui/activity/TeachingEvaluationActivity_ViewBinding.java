/*
 * Connects TeachingEvaluationActivity's five view fields to its layout. Submit and back clicks go
 * to the activity's onClick, and text changes in the input field go to its afterTextChanged. The
 * submit view, the back view, the input view and its watcher are stored here, so unbind() can take
 * off each listener after clearing the activity's fields. unbind() may run only once per binding.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.MyRatingBarLarge;

/** Binds TeachingEvaluationActivity's views (the fields marked @BindView, the @OnClick methods and the @OnTextChanged one) as ButterKnife's generated binding does. */
public class TeachingEvaluationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which lets a second unbind be detected.
   */
  private TeachingEvaluationActivity target;

  private View view_bt_submit;

  private View view_iv_back;

  private View view_et_input;

  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added.
   */
  private TextWatcher view_et_inputTextWatcher;

  @UiThread
  public TeachingEvaluationActivity_ViewBinding(TeachingEvaluationActivity target) {
    // The layout must already be set, because the lookups below search the whole window and throw
    // when an id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeachingEvaluationActivity_ViewBinding(final TeachingEvaluationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if bt_submit is absent, and castView throws if it is not a Button.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onClick'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    view_bt_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_input, "field 'etInput' and method 'afterTextChanged'");
    target.etInput = Utils.castView(view, R.id.et_input, "field 'etInput'", EditText.class);
    view_et_input = view;
    // Only afterTextChanged forwards to the activity. The other two callbacks do nothing.
    view_et_inputTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Runs after every edit of the input.
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view_et_inputTextWatcher);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // Only bound, with no listener, like tvTitle and tvNum.
    target.rbPl = Utils.findRequiredViewAsType(source, R.id.rb_pl, "field 'rbPl'", MyRatingBarLarge.class);
    // Wired for the click only: no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view_iv_back = view;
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
    TeachingEvaluationActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btSubmit = null;
    target.tvTitle = null;
    target.etInput = null;
    target.tvNum = null;
    target.rbPl = null;

    view_bt_submit.setOnClickListener(null);
    view_bt_submit = null;
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    ((TextView) view_et_input).removeTextChangedListener(view_et_inputTextWatcher);
    // The watcher was removed above while view_et_input still held the view. Clearing the view
    // first would make that removal impossible.
    view_et_inputTextWatcher = null;
    view_et_input = null;
  }
}
