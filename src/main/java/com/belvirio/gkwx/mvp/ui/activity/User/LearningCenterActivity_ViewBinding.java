/*
 * Binds LearningCenterActivity's views and click handlers, and later clears them. The constructor
 * looks up each view by id, either from the window's decor view or from a given root, and assigns
 * it to the activity's fields. The back button and the header right button both call the
 * activity's onClick through debouncing listeners. unbind nulls the fields and listeners, and it
 * can run only once.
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

public class LearningCenterActivity_ViewBinding implements Unbinder {
  private LearningCenterActivity target;

  private View tvRight1ClickView;

  private View backClickView;

  public LearningCenterActivity_ViewBinding(LearningCenterActivity target) {
    // With no root given, the lookup searches the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LearningCenterActivity_ViewBinding(final LearningCenterActivity target, View source) {
    this.target = target;

    View view;
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // This view is both assigned to a field and wired to onClick, so it is kept in
    // tvRight1ClickView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_rigth_1, "field 'tvRight1' and method 'onClick'");
    target.tvRight1 = Utils.castView(view, R.id.tv_rigth_1, "field 'tvRight1'", TextView.class);
    tvRight1ClickView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession before onClick runs;
    // the activity's isFastClick check is a second guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", LRecyclerView.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
    // The back button is bound only for its click and has no field in the activity, so
    // backClickView is its only reference.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LearningCenterActivity target = this.target;
    // A second unbind fails here, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.tvTitle = null;
    target.tvRight1 = null;
    target.mRecyclerView = null;
    target.tvLength = null;

    // Removing the listeners breaks the reference from the views back to the activity through the
    // anonymous listeners.
    tvRight1ClickView.setOnClickListener(null);
    tvRight1ClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
