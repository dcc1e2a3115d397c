/*
 * Binds the activity's view fields by resource id, attaches the back-button click handler, and
 * undoes both in unbind. The one-argument constructor searches from the window's decor view, so it
 * needs the content view set first. Each findRequired call throws if the id is missing or the view
 * has another type. The description string names the field in that error.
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
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.mvp.ui.view.MyRecyclerView;

public class FMHomeEducationActivity_ViewBinding implements Unbinder {
  private FMHomeEducationActivity target;

  private View ivBackView;

  public FMHomeEducationActivity_ViewBinding(FMHomeEducationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FMHomeEducationActivity_ViewBinding(final FMHomeEducationActivity target, View source) {
    this.target = target;

    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // The description names both the field and the click method, because this one view serves both
    // bindings.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", RelativeLayout.class);
    ivBackView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so onViewClicked, which finishes
    // the activity, runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyTypes = Utils.findRequiredViewAsType(source, R.id.recy_types, "field 'recyTypes'", RecyclerView.class);
    target.rvLists = Utils.findRequiredViewAsType(source, R.id.rv_lists, "field 'rvLists'", MyRecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.loadingData = Utils.findRequiredViewAsType(source, R.id.loading_data, "field 'loadingData'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    FMHomeEducationActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.recyTypes = null;
    target.rvLists = null;
    target.mSwipeRefreshLayout = null;
    target.loadingData = null;

    // Removing the listener from the saved view stops it from keeping a reference to the cleared
    // target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
