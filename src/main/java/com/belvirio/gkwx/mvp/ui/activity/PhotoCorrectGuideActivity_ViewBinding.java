/*
 * Binds the guide screen's back icon, second image view and back container from the layout onto
 * the activity's fields, and clears them on unbind. The one-argument constructor searches the
 * window's decor view, so it only works after the content view is set. A missing id or a wrong
 * view type makes the lookup throw.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;

public class PhotoCorrectGuideActivity_ViewBinding implements Unbinder {
  private PhotoCorrectGuideActivity target;

  public PhotoCorrectGuideActivity_ViewBinding(PhotoCorrectGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoCorrectGuideActivity_ViewBinding(PhotoCorrectGuideActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_support_tixing = Utils.findRequiredViewAsType(source, R.id.iv_support_tixing, "field 'iv_support_tixing'", ImageView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PhotoCorrectGuideActivity target = this.target;
    // A second call to unbind fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.iv_support_tixing = null;
    target.rl_back = null;
  }
}
