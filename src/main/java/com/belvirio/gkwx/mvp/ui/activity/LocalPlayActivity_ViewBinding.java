/*
 * Binds LocalPlayActivity's jzvdStd field to the player_view in a given view tree, or in the
 * window's decor view by default. unbind clears the field again.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.player.jiaozi.LocalJzvdStdShowBtn;

public class LocalPlayActivity_ViewBinding implements Unbinder {
  private LocalPlayActivity target;

  public LocalPlayActivity_ViewBinding(LocalPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LocalPlayActivity_ViewBinding(LocalPlayActivity target, View source) {
    this.target = target;

    // Throws if player_view is missing or is not a LocalJzvdStdShowBtn.
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'jzvdStd'", LocalJzvdStdShowBtn.class);
  }

  @Override
  public void unbind() {
    LocalPlayActivity target = this.target;
    // A second unbind call throws, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jzvdStd = null;
  }
}
