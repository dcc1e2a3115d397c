/*
 * Binds the loadingLayout and recyclerView fields of FMDownloadedFragment to the views with ids
 * loading and recycler_view, and throws if either is absent or of another type. unbind sets both
 * fields to null and clears target. A second call then throws IllegalStateException instead of
 * touching the fragment again.
 */
package com.belvirio.gkwx.mvp.ui.fragment.Download;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;

public class FMDownloadedFragment_ViewBinding implements Unbinder {
  private FMDownloadedFragment target;

  public FMDownloadedFragment_ViewBinding(FMDownloadedFragment target, View source) {
    this.target = target;

    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FMDownloadedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.recyclerView = null;
  }
}
