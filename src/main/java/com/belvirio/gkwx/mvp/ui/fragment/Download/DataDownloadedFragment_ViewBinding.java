/*
 * Connects a DataDownloadedFragment to the views of its inflated layout, and later clears those
 * links. The constructor looks up each required view by id, casts it and stores it in a field of
 * the fragment. It also gives the tv_all and tv_del text views debounced click listeners that both
 * call the fragment's single onClick. Those two views are kept here so unbind can detach their
 * listeners. After unbind the fragment's view fields are null.
 */
package com.belvirio.gkwx.mvp.ui.fragment.Download;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;

public class DataDownloadedFragment_ViewBinding implements Unbinder {
  private DataDownloadedFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view instance it was set on.
   */
  private View viewTvAll;

  private View viewTvDel;

  public DataDownloadedFragment_ViewBinding(final DataDownloadedFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another type, and the
    // quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.rl_editer_layout = Utils.findRequiredViewAsType(source, R.id.rl_editer_layout, "field 'rl_editer_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    viewTvAll = view;
    // The debouncing listener drops clicks that come in quick succession. Both listeners call the
    // same onClick, so the fragment has to tell tv_all from tv_del by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onClick'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    viewTvDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.can_use_space = Utils.findRequiredViewAsType(source, R.id.can_use_space, "field 'can_use_space'", TextView.class);
  }

  @Override
  public void unbind() {
    DataDownloadedFragment target = this.target;
    // A second unbind fails here instead of clearing an already released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llData = null;
    target.llNoData = null;
    target.rl_editer_layout = null;
    target.tvAll = null;
    target.tvDel = null;
    target.can_use_space = null;

    viewTvAll.setOnClickListener(null);
    viewTvAll = null;
    viewTvDel.setOnClickListener(null);
    viewTvDel = null;
  }
}
