/*
 * Binds the back_iv image view from a root view into GrowingCampActivity's ivBack and clears it on
 * unbind. The root defaults to the window's decor view, and a second unbind throws.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;

public class GrowingCampActivity_ViewBinding implements Unbinder {
  private GrowingCampActivity target;

  public GrowingCampActivity_ViewBinding(GrowingCampActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GrowingCampActivity_ViewBinding(GrowingCampActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    GrowingCampActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null is what makes the check above fail on a repeat call.
    this.target = null;

    target.ivBack = null;
  }
}
