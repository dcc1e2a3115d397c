/*
 * Binds FMSpecialActivity's views for ButterKnife. The constructor looks up each bound id in the
 * source view, which defaults to the window's decor view, and casts it to its field's type; a
 * missing id fails at once. It then routes back-button clicks through a debouncing listener to
 * onViewClicked. unbind nulls every bound field and removes that click listener, so the activity
 * must not touch these views afterwards.
 */
package com.belvirio.gkwx.mvp.ui.activity.AlbumFm;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.ExpandTabView;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;

public class FMSpecialActivity_ViewBinding implements Unbinder {
  private FMSpecialActivity target;

  private View ivBackView;

  public FMSpecialActivity_ViewBinding(FMSpecialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FMSpecialActivity_ViewBinding(final FMSpecialActivity target, View source) {
    this.target = target;

    View view;
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Found as a plain View first so the same instance serves the field and the click listener.
    // ivBackView keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", RelativeLayout.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvLists = Utils.findRequiredViewAsType(source, R.id.rv_lists, "field 'rvLists'", RecyclerView.class);
    target.expandTabview = Utils.findRequiredViewAsType(source, R.id.expand_tabview, "field 'expandTabview'", ExpandTabView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.datelayout = Utils.findRequiredViewAsType(source, R.id.dateloding, "field 'datelayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    FMSpecialActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.rvLists = null;
    target.expandTabview = null;
    target.mSwipeRefreshLayout = null;
    target.datelayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
