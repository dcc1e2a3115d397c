/*
 * Binds FreeCourseActivity's annotated fields to views found under a source view, and sends clicks
 * on the back, filter and search views to the activity's onClick. The one-argument constructor
 * uses the window's decor view as the source. Butter Knife's findRequired* helpers throw when an
 * id is missing or has the wrong type, and name the quoted field in the message. unbind reverses
 * everything once.
 */
package com.belvirio.gkwx.mvp.ui.activity.RecordCourse;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class FreeCourseActivity_ViewBinding implements Unbinder {
  private FreeCourseActivity target;

  /**
   * These clickable views are kept only so unbind can remove their listeners. Without them the
   * listeners would keep the activity reachable.
   */
  private View ivRigth1Clickable;
  private View ivRigth2Clickable;
  private View ivBackClickable;

  public FreeCourseActivity_ViewBinding(FreeCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FreeCourseActivity_ViewBinding(final FreeCourseActivity target, View source) {
    this.target = target;

    View view;
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", LRecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'llNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_rigth_1, "field 'ivRigth1' and method 'onClick'");
    target.ivRigth1 = Utils.castView(view, R.id.iv_rigth_1, "field 'ivRigth1'", ImageView.class);
    ivRigth1Clickable = view;
    // A debouncing listener is used, so closely repeated taps do not each reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rigth_2, "field 'ivRigth2' and method 'onClick'");
    target.ivRigth2 = Utils.castView(view, R.id.iv_rigth_2, "field 'ivRigth2'", ImageView.class);
    ivRigth2Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.generalTop = Utils.findRequiredViewAsType(source, R.id.general_top, "field 'generalTop'", RelativeLayout.class);
    // The back view has no field in the activity, only its click handler, so unbind nulls no field
    // for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FreeCourseActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so activity code touching views after
    // unbind sees null.
    target.loadingLayout = null;
    target.tvTitle = null;
    target.mRecyclerView = null;
    target.llNoData = null;
    target.ivRigth1 = null;
    target.ivRigth2 = null;
    target.generalTop = null;

    ivRigth1Clickable.setOnClickListener(null);
    ivRigth1Clickable = null;
    ivRigth2Clickable.setOnClickListener(null);
    ivRigth2Clickable = null;
    ivBackClickable.setOnClickListener(null);
    ivBackClickable = null;
  }
}
