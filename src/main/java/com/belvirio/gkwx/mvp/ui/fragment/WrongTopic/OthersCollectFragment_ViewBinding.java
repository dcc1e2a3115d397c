/*
 * Finds the loading layout and list under the inflated root and stores them in the fragment;
 * unbind nulls both fields and throws if called a second time. No click listeners are set.
 */
package com.belvirio.gkwx.mvp.ui.fragment.WrongTopic;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class OthersCollectFragment_ViewBinding implements Unbinder {
  private OthersCollectFragment target;

  public OthersCollectFragment_ViewBinding(OthersCollectFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    OthersCollectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.mRecyclerView = null;
  }
}
