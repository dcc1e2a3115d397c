/*
 * Binds EquipmentActivity's loading layout, title and list views from a root view into the
 * activity's fields, and sends back-button clicks through a debouncing listener to its onClick.
 * The one-argument constructor uses the window's decor view as that root. unbind clears the fields
 * and the listener, and a second unbind throws.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;

public class EquipmentActivity_ViewBinding implements Unbinder {
  private EquipmentActivity target;

  /**
   * Keeps the back view found under R.id.iv_back so that unbind can detach its click listener.
   */
  private View view7f0a03ef;

  public EquipmentActivity_ViewBinding(EquipmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EquipmentActivity_ViewBinding(final EquipmentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // mismatched layout fails while binding rather than later.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0a03ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EquipmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first is what makes any later unbind call fail the check above.
    this.target = null;

    target.loadingLayout = null;
    target.tvTitle = null;
    target.recyclerView = null;

    view7f0a03ef.setOnClickListener(null);
    view7f0a03ef = null;
  }
}
