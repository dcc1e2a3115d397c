/*
 * Binds the activity's views and click handling. The constructor looks up each required view in
 * the source view and stores it in an activity field. It then attaches a debounced listener to
 * five ids, each forwarding to the activity's onClick(View). unbind clears the fields and detaches
 * those listeners, and it can succeed only once.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;

/**
 * Binds the course header, the lesson list, the title bar and the edit bar onto the activity; the
 * course header, back, edit, select-all and delete go to onClick(View).
 */
public class DownloadRecordCourseDetailActivity_ViewBinding implements Unbinder {
  private DownloadRecordCourseDetailActivity target;

  private View[] clickViews;

  public DownloadRecordCourseDetailActivity_ViewBinding(DownloadRecordCourseDetailActivity target) {
    // The decor view is used as the lookup root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DownloadRecordCourseDetailActivity_ViewBinding(final DownloadRecordCourseDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted description if the id is absent or the view has a
    // different type.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.item_iv, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'tvName'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.item_size, "field 'tvSize'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.item_size_tv, "field 'tvCount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_rigth_1, "field 'tvRight'", TextView.class);
    target.rlEditerLayout = Utils.findRequiredViewAsType(source, R.id.rl_editer_layout, "field 'rlEditerLayout'", RelativeLayout.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    // tv_del, tv_rigth_1 and tv_all are also bound as fields above, so those views both fill a
    // field and get a click listener. This array's order sets the order of clickViews.
    int[] ids = {R.id.course_ll, R.id.iv_back, R.id.tv_del, R.id.tv_rigth_1, R.id.tv_all};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onClick'");
      // The debouncing listener drops rapid repeat taps before they reach the activity.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    DownloadRecordCourseDetailActivity target = this.target;
    // A second unbind call throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call fails at the check above.
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.tvSize = null;
    target.tvCount = null;
    target.recyclerView = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rlEditerLayout = null;
    target.tvDel = null;
    target.tvAll = null;

    // Detaching the listeners stops the views from holding references back to the activity.
    for (View v : clickViews) v.setOnClickListener(null);
    clickViews = null;
  }
}
