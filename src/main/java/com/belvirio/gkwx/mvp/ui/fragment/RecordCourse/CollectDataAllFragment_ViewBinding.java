/*
 * Connects the view fields of CollectDataAllFragment to views in its inflated layout. The
 * constructor looks up each field by id in source and casts it to the field's type; unbind clears
 * those fields again, and it may run only once for each binding.
 */
package com.belvirio.gkwx.mvp.ui.fragment.RecordCourse;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class CollectDataAllFragment_ViewBinding implements Unbinder {
  private CollectDataAllFragment target;

  public CollectDataAllFragment_ViewBinding(CollectDataAllFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing from the layout or belongs to a view of
    // another type, so removing one of these ids breaks the fragment when it binds.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", LRecyclerView.class);
    target.goto_select_collect_data = Utils.findRequiredViewAsType(source, R.id.goto_select_collect_data, "field 'goto_select_collect_data'", RelativeLayout.class);
    target.goto_select_data = Utils.findRequiredViewAsType(source, R.id.goto_select_data, "field 'goto_select_data'", ImageView.class);
  }

  @Override
  public void unbind() {
    CollectDataAllFragment target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding on to views that are no longer in use.
    target.loadingLayout = null;
    target.mRecyclerView = null;
    target.goto_select_collect_data = null;
    target.goto_select_data = null;
  }
}
