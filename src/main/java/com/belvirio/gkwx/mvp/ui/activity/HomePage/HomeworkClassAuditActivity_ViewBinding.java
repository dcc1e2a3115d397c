/*
 * Connects HomeworkClassAuditActivity to its layout. It looks up recycler_audit and forwards
 * clicks on iv_class_back to the activity's onClick through a debouncing listener. unbind clears
 * the field and detaches that listener.
 */
package com.belvirio.gkwx.mvp.ui.activity.HomePage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;

public class HomeworkClassAuditActivity_ViewBinding implements Unbinder {
  private HomeworkClassAuditActivity target;

  private View view;

  @UiThread
  public HomeworkClassAuditActivity_ViewBinding(HomeworkClassAuditActivity target) {
    // Uses the window's decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeworkClassAuditActivity_ViewBinding(HomeworkClassAuditActivity target, View source) {
    this.target = target;

    target.recycler_audit = Utils.findRequiredViewAsType(source, R.id.recycler_audit, "field 'recycler_audit'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_class_back, "method 'onClick'");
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
    HomeworkClassAuditActivity target = this.target;
    // Because target is cleared below, a second call to unbind throws here instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_audit = null;

    view.setOnClickListener(null);
    view = null;
  }
}
