/*
 * Connects HomeworkClassGroupActivity to its layout. It assigns the four view fields and routes
 * clicks from five views to the activity's onClick through debouncing listeners. Each clicked view
 * is kept in its own field so that unbind can detach its listener. unbind then nulls the
 * activity's fields and these references, and it works only once.
 */
package com.belvirio.gkwx.mvp.ui.activity.HomePage;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;

public class HomeworkClassGroupActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while the bindings are active. unbind clears it first.
   */
  private HomeworkClassGroupActivity target;

  /**
   * Each of these five fields keeps a view that has a click listener, so unbind can remove that
   * listener later.
   */
  private View viewToolRemove;

  private View viewCheckboxSelect;

  private View viewClassBack;

  private View viewTextSelect;

  private View viewTextSubmit;

  /**
   * Uses the window's decor view as the root for all lookups.
   */
  @UiThread
  public HomeworkClassGroupActivity_ViewBinding(HomeworkClassGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeworkClassGroupActivity_ViewBinding(HomeworkClassGroupActivity target, View source) {
    this.target = target;

    target.recycler_group = Utils.findRequiredViewAsType(source, R.id.recycler_group, "field 'recycler_group'", RecyclerView.class);
    // tv_tool_remove is both a bound field and a click source, so it is found once, cast to
    // TextView, and that same view gets the listener.
    View view = Utils.findRequiredView(source, R.id.tv_tool_remove, "field 'tv_tool_remove' and method 'onClick'");
    target.tv_tool_remove = Utils.castView(view, R.id.tv_tool_remove, "field 'tv_tool_remove'", TextView.class);
    viewToolRemove = view;
    // ButterKnife's debouncing wrapper collapses rapid repeated taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_tool_title = Utils.findRequiredViewAsType(source, R.id.tv_tool_title, "field 'tv_tool_title'", TextView.class);
    // checkbox_select follows the same pattern: one lookup serves both the CheckBox field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.checkbox_select, "field 'checkbox_select' and method 'onClick'");
    target.checkbox_select = Utils.castView(view, R.id.checkbox_select, "field 'checkbox_select'", CheckBox.class);
    viewCheckboxSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv_class_back, text_select and text_submit only forward clicks; no activity field is set for
    // them.
    view = Utils.findRequiredView(source, R.id.iv_class_back, "method 'onClick'");
    viewClassBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_select, "method 'onClick'");
    viewTextSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_submit, "method 'onClick'");
    viewTextSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkClassGroupActivity target = this.target;
    // Calling unbind a second time throws here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so the activity no longer references the layout's views.
    target.recycler_group = null;
    target.tv_tool_remove = null;
    target.tv_tool_title = null;
    target.checkbox_select = null;

    // Detaches each listener before dropping the reference, so the views no longer call back into
    // the activity.
    viewToolRemove.setOnClickListener(null);
    viewToolRemove = null;
    viewCheckboxSelect.setOnClickListener(null);
    viewCheckboxSelect = null;
    viewClassBack.setOnClickListener(null);
    viewClassBack = null;
    viewTextSelect.setOnClickListener(null);
    viewTextSelect = null;
    viewTextSubmit.setOnClickListener(null);
    viewTextSubmit = null;
  }
}
