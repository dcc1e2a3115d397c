/*
 * ButterKnife binding for ZhanCuotiNullPopup. The constructor finds the required tv_close view,
 * stores it in the target's field and attaches a debouncing click listener that calls
 * target.click. unbind reverses this once by clearing the field and the listener, and it throws if
 * called again.
 */
package com.belvirio.gkwx.mvp.ui.view.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;

public class ZhanCuotiNullPopup_ViewBinding implements Unbinder {
  private ZhanCuotiNullPopup target;

  private View tvCloseView;

  public ZhanCuotiNullPopup_ViewBinding(ZhanCuotiNullPopup target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing; the message names the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tv_close' and method 'click'");
    target.tv_close = Utils.castView(view, R.id.tv_close, "field 'tv_close'", TextView.class);
    tvCloseView = view;
    // ButterKnife's debouncing listener drops clicks that come right after an accepted one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZhanCuotiNullPopup target = this.target;
    // target is nulled below, so a second unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_close = null;

    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
