/*
 * ButterKnife binding for LiveCourseOneToOneDetailActivity: it finds each annotated view by id in
 * the source view, casts it to the field's type and assigns it to the activity. bt_call and
 * iv_back get debounced listeners that call onClick. Both clicked views are kept here so unbind
 * can remove their listeners once the activity's fields are set to null.
 */
package com.belvirio.gkwx.mvp.ui.activity.Live;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;

public class LiveCourseOneToOneDetailActivity_ViewBinding implements Unbinder {
  private LiveCourseOneToOneDetailActivity target;

  private View btCallView;

  private View ivBackView;

  public LiveCourseOneToOneDetailActivity_ViewBinding(LiveCourseOneToOneDetailActivity target) {
    // Without an explicit source, lookups run under the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LiveCourseOneToOneDetailActivity_ViewBinding(final LiveCourseOneToOneDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
    // bt_call is both a field and a click target, so the view is found once, cast for btCall and
    // saved as btCallView for unbind.
    view = Utils.findRequiredView(source, R.id.bt_call, "field 'btCall' and method 'onClick'");
    target.btCall = Utils.castView(view, R.id.bt_call, "field 'btCall'", Button.class);
    btCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // iv_back has only a click handler, so it is looked up without a cast and no field is set.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveCourseOneToOneDetailActivity target = this.target;
    // Unbinding twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingLayout = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvTeacher = null;
    target.btCall = null;
    target.tvTotal = null;
    target.tvNum = null;
    target.recyclerView = null;

    // The saved views are used here because the activity's matching fields were already set to
    // null above.
    btCallView.setOnClickListener(null);
    btCallView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
