/*
 * Connects the activity's annotated fields and click handler to views in the inflated layout. The
 * constructor looks up each view by id and stores it in the matching field. It attaches debounced
 * click listeners to the "all" tab, the "end" tab, the right-hand entry and the back button, and
 * each listener calls target.onClick. References to those four views are kept so unbind can remove
 * their listeners. unbind nulls the activity's view fields and works only once.
 */
package com.belvirio.gkwx.mvp.ui.activity.Live;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class LivePublicListActivity_ViewBinding implements Unbinder {
  private LivePublicListActivity target;

  private View tvAllView;

  private View tvEndView;

  private View tvRigth1View;

  private View ivBackView;

  public LivePublicListActivity_ViewBinding(LivePublicListActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public LivePublicListActivity_ViewBinding(final LivePublicListActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequired helpers throw when the id is missing or the view has the wrong
    // type, so a layout without these ids fails here at bind time.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap on
    // a tab triggers at most one switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onClick'");
    target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
    tvEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_rigth_1, "field 'tvRigth1' and method 'onClick'");
    target.tvRigth1 = Utils.castView(view, R.id.tv_rigth_1, "field 'tvRigth1'", TextView.class);
    tvRigth1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button has no field on the activity; it is kept only in ivBackView so its listener
    // can be detached later.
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
    LivePublicListActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.tvTitle = null;
    target.tvAll = null;
    target.tvEnd = null;
    target.mRecyclerView = null;
    target.tvRigth1 = null;

    // Removing the listeners stops the views from holding the activity through these anonymous
    // classes.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvEndView.setOnClickListener(null);
    tvEndView = null;
    tvRigth1View.setOnClickListener(null);
    tvRigth1View = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
