/*
 * Connects ReceiveAddrActivity to its layout: the constructor finds each required view by id and
 * stores it in the activity's bound fields, and wires the back button to the activity's onClick.
 * unbind undoes this once: it clears the fields and the click listener, and a second call fails.
 */
package com.belvirio.gkwx.mvp.ui.activity.User;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class ReceiveAddrActivity_ViewBinding implements Unbinder {
  private ReceiveAddrActivity target;

  private View ivBackView;

  public ReceiveAddrActivity_ViewBinding(ReceiveAddrActivity activity) {
    // With no source view given, views are looked up from the activity window's decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  public ReceiveAddrActivity_ViewBinding(final ReceiveAddrActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRecyclerView =
        Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'",
            LRecyclerView.class);
    target.tv_manage = Utils.findRequiredViewAsType(source, R.id.tv_rigth_1, "field 'tv_manage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // The debouncing listener drops a click that follows too quickly after another, so a double
    // tap on back closes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ReceiveAddrActivity target = this.target;
    // The target being null marks bindings already cleared, so unbind can succeed only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.tvTitle = null;
    target.mRecyclerView = null;
    target.tv_manage = null;

    // The back view is kept only so its listener can be removed here.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
