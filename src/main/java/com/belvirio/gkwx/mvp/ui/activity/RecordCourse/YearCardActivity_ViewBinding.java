/*
 * Connects YearCardActivity's annotated fields and click handlers to views in its layout, found
 * either from the window's decor view or from a given root. A missing id fails the lookup with the
 * quoted field or method description. Each clickable view gets a debouncing listener that forwards
 * to the activity. unbind clears the fields and listeners once, and a second call throws
 * IllegalStateException.
 */
package com.belvirio.gkwx.mvp.ui.activity.RecordCourse;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class YearCardActivity_ViewBinding implements Unbinder {
  private YearCardActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners.
   */
  private View ivRight1ClickView;

  private View ivRight2ClickView;

  private View ivBackClickView;

  private View rlChooseClickView;

  public YearCardActivity_ViewBinding(YearCardActivity target) {
    // Without an explicit root, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public YearCardActivity_ViewBinding(final YearCardActivity target, View source) {
    this.target = target;

    View view;
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Looked up untyped first because the same view also gets a click listener, then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.iv_rigth_1, "field 'ivRight1' and method 'onClick'");
    target.ivRight1 = Utils.castView(view, R.id.iv_rigth_1, "field 'ivRight1'", ImageView.class);
    ivRight1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rigth_2, "field 'ivRight2' and method 'onClick'");
    target.ivRight2 = Utils.castView(view, R.id.iv_rigth_2, "field 'ivRight2'", ImageView.class);
    ivRight2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlChose = Utils.findRequiredViewAsType(source, R.id.rl_chose, "field 'rlChose'", RelativeLayout.class);
    target.recyTitle = Utils.findRequiredViewAsType(source, R.id.recy_title, "field 'recyTitle'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", LRecyclerView.class);
    target.tvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    // The back button has no field; it is found only to attach its click handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_choose carries two handlers: each click runs onClick, which the fast-click check may end
    // early, and then onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_choose, "method 'onClick' and method 'onViewClicked'");
    rlChooseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    YearCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.loadingLayout = null;
    target.tvTitle = null;
    target.ivRight1 = null;
    target.ivRight2 = null;
    target.rlChose = null;
    target.recyTitle = null;
    target.mRecyclerView = null;
    target.tvChoose = null;

    ivRight1ClickView.setOnClickListener(null);
    ivRight1ClickView = null;
    ivRight2ClickView.setOnClickListener(null);
    ivRight2ClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    rlChooseClickView.setOnClickListener(null);
    rlChooseClickView = null;
  }
}
