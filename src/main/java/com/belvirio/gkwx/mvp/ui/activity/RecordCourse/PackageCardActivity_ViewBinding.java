/*
 * Connects a PackageCardActivity's loading layout, recycler view and title text to its fields,
 * sends back-button clicks to its onClick method, and undoes all of this on unbind. The
 * one-argument constructor searches the window's decor view. Each lookup throws at bind time if
 * the id is missing or the view has another type. unbind may run only once; afterwards the
 * activity's bound fields are null.
 */
package com.belvirio.gkwx.mvp.ui.activity.RecordCourse;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class PackageCardActivity_ViewBinding implements Unbinder {
  private PackageCardActivity target;

  /**
   * Keeps the iv_back view so unbind can remove the click listener set on it.
   */
  private View view2131362799;

  public PackageCardActivity_ViewBinding(PackageCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PackageCardActivity_ViewBinding(final PackageCardActivity target, View source) {
    this.target = target;

    View view;
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", LRecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131362799 = view;
    // The debouncing listener filters rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    PackageCardActivity target = this.target;
    // target is cleared before the fields, so a second unbind reaches this exception instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.mRecyclerView = null;
    target.tvTitle = null;

    view2131362799.setOnClickListener(null);
    view2131362799 = null;
  }
}
