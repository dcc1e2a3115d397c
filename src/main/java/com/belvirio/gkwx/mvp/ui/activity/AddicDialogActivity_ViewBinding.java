/*
 * Binds the views of AddicDialogActivity's layout to its fields and routes clicks on the image,
 * the checkbox and the close icon to onViewClicked. The constructor finds each view in the given
 * root and fails if a required view is missing. It keeps the three clickable views so unbind can
 * detach their listeners. unbind clears every field and can run only once.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;

public class AddicDialogActivity_ViewBinding implements Unbinder {
  private AddicDialogActivity target;

  private View view2131362853;

  private View view2131362110;

  private View view2131362812;

  public AddicDialogActivity_ViewBinding(AddicDialogActivity target) {
    // Without an explicit root, the activity window's decor view is searched, so the content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddicDialogActivity_ViewBinding(final AddicDialogActivity target, View source) {
    this.target = target;

    View view;
    target.ivGone = Utils.findRequiredViewAsType(source, R.id.iv_gone, "field 'ivGone'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onViewClicked'");
    target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
    view2131362853 = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive before the previous one has
    // been handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_no, "field 'cbNo' and method 'onViewClicked'");
    target.cbNo = Utils.castView(view, R.id.cb_no, "field 'cbNo'", CheckBox.class);
    view2131362110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlCb = Utils.findRequiredViewAsType(source, R.id.rl_cb, "field 'rlCb'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131362812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddicDialogActivity target = this.target;
    // A second unbind throws IllegalStateException because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGone = null;
    target.ivImg = null;
    target.llImg = null;
    target.cbNo = null;
    target.rlCb = null;
    target.ivClose = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener objects.
    view2131362853.setOnClickListener(null);
    view2131362853 = null;
    view2131362110.setOnClickListener(null);
    view2131362110 = null;
    view2131362812.setOnClickListener(null);
    view2131362812 = null;
  }
}
