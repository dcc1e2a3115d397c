/*
 * Attaches VideoDownloadedFragment's list, data layout and empty layout from the inflated view,
 * and clears them in unbind. Both of those layouts must be LinearLayouts, or the cast fails at
 * binding time.
 */
package com.belvirio.gkwx.mvp.ui.fragment.Download;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;

public class VideoDownloadedFragment_ViewBinding implements Unbinder {
  private VideoDownloadedFragment target;

  public VideoDownloadedFragment_ViewBinding(VideoDownloadedFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoDownloadedFragment target = this.target;
    // The target is cleared on the first call, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llData = null;
    target.llNoData = null;
  }
}
