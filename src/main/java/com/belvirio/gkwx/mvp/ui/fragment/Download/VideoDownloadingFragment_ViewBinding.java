/*
 * Connects the fragment's annotated fields to views looked up in the inflated layout and routes
 * clicks on the four bottom-bar buttons to the fragment's onClick; unbind undoes both. Each
 * required lookup throws when the id is missing or the view has the wrong type, and uses the given
 * field description in its message. Clicks pass through ButterKnife's DebouncingOnClickListener,
 * which drops rapid repeat clicks.
 */
package com.belvirio.gkwx.mvp.ui.fragment.Download;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;

public class VideoDownloadingFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, which lets a second unbind call detect that bindings are already gone.
   */
  private VideoDownloadingFragment target;

  /**
   * The clickable views are kept separately so unbind can detach their click listeners after the
   * fragment fields are nulled.
   */
  private View tvAllStartView;

  private View tvEditerView;

  private View tvAllView;

  private View tvDelView;

  public VideoDownloadingFragment_ViewBinding(final VideoDownloadingFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", RelativeLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    // Each clickable button is looked up once, cast into its fragment field, stored, and given a
    // listener that passes the view to target.onClick, which switches on the view's id.
    view = Utils.findRequiredView(source, R.id.tv_all_start, "field 'tvAllStart' and method 'onClick'");
    target.tvAllStart = Utils.castView(view, R.id.tv_all_start, "field 'tvAllStart'", TextView.class);
    tvAllStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivAllStart = Utils.findRequiredViewAsType(source, R.id.iv_all_start, "field 'ivAllStart'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_editer, "field 'tvEditer' and method 'onClick'");
    target.tvEditer = Utils.castView(view, R.id.tv_editer, "field 'tvEditer'", TextView.class);
    tvEditerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onClick'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    tvDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlEditerLayout = Utils.findRequiredViewAsType(source, R.id.rl_editer_layout, "field 'rlEditerLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VideoDownloadingFragment target = this.target;
    // A second call throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llData = null;
    target.llNoData = null;
    target.tvAllStart = null;
    target.ivAllStart = null;
    target.tvEditer = null;
    target.tvAll = null;
    target.tvDel = null;
    target.rlEditerLayout = null;

    // Removing the listeners drops the references from these views back to the fragment.
    tvAllStartView.setOnClickListener(null);
    tvAllStartView = null;
    tvEditerView.setOnClickListener(null);
    tvEditerView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvDelView.setOnClickListener(null);
    tvDelView = null;
  }
}
