/*
 * Attaches RecordDownloadedFragment's views and sends taps on its tv_all and tv_del views to the
 * fragment's onClick. The constructor finds eight views and keeps the two clickable ones in
 * fields. It wraps each click in a DebouncingOnClickListener. unbind nulls the fragment's fields,
 * then removes both listeners through the kept views. It may run only once per binding.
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

public class RecordDownloadedFragment_ViewBinding implements Unbinder {
  private RecordDownloadedFragment target;

  /**
   * Kept only so unbind can still reach the view after the fragment's own tvAll field has been
   * nulled.
   */
  private View tvAllClickView;
  private View tvDelClickView;

  public RecordDownloadedFragment_ViewBinding(RecordDownloadedFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.rl_editer_layout = Utils.findRequiredViewAsType(source, R.id.rl_editer_layout, "field 'rl_editer_layout'", RelativeLayout.class);
    View view;
    // The view is found once as a plain View and then cast, so one instance serves as both the
    // field and the click source.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllClickView = view;
    // The debouncing wrapper ignores a tap that arrives while an earlier tap is still being
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both views share one onClick, so the fragment has to tell them apart by the clicked
        // view's id.
        target.onClick(clicked);
      }
    });
    target.tvOtherCourse = Utils.findRequiredViewAsType(source, R.id.tv_other_course, "field 'tvOtherCourse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onClick'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    tvDelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.can_use_space = Utils.findRequiredViewAsType(source, R.id.can_use_space, "field 'can_use_space'", TextView.class);
  }

  @Override
  public void unbind() {
    RecordDownloadedFragment target = this.target;
    // The target is cleared on the first call, so a second unbind throws rather than touching null
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llData = null;
    target.llNoData = null;
    target.rl_editer_layout = null;
    target.tvAll = null;
    target.tvOtherCourse = null;
    target.tvDel = null;
    target.can_use_space = null;

    // Removing the listeners stops the anonymous classes, which capture target, from keeping the
    // fragment reachable through these views.
    tvAllClickView.setOnClickListener(null);
    tvAllClickView = null;
    tvDelClickView.setOnClickListener(null);
    tvDelClickView = null;
  }
}
