/*
 * Attaches the views of an inflated layout to an FMDownloadingFragment's fields and later detaches
 * them. The constructor looks up eleven views in source by resource id and assigns them to the
 * target. unbind nulls the same fields and drops the target reference, so it must follow
 * construction and may run only once. No click listeners are attached here, so taps on these views
 * are handled elsewhere, if at all.
 */
package com.belvirio.gkwx.mvp.ui.fragment.Download;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;

public class FMDownloadingFragment_ViewBinding implements Unbinder {
  private FMDownloadingFragment target;

  public FMDownloadingFragment_ViewBinding(FMDownloadingFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, and the
    // quoted string names the field in that error.
    target.ivAllStart = Utils.findRequiredViewAsType(source, R.id.iv_all_start, "field 'ivAllStart'", ImageView.class);
    target.tvAllStart = Utils.findRequiredViewAsType(source, R.id.tv_all_start, "field 'tvAllStart'", TextView.class);
    target.tvEditer = Utils.findRequiredViewAsType(source, R.id.tv_editer, "field 'tvEditer'", TextView.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    // lineV stays a plain View, so no type check is made for it.
    target.lineV = Utils.findRequiredView(source, R.id.line_v, "field 'lineV'");
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.rlEditerLayout = Utils.findRequiredViewAsType(source, R.id.rl_editer_layout, "field 'rlEditerLayout'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // llData is cast to RelativeLayout, so the layout's ll_data element must be a RelativeLayout
    // or binding fails.
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", RelativeLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FMDownloadingFragment target = this.target;
    // The target is cleared on the first call, so a second unbind fails here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAllStart = null;
    target.tvAllStart = null;
    target.tvEditer = null;
    target.rl1 = null;
    target.tvAll = null;
    target.lineV = null;
    target.tvDel = null;
    target.rlEditerLayout = null;
    target.recyclerView = null;
    target.llData = null;
    target.llNoData = null;
  }
}
