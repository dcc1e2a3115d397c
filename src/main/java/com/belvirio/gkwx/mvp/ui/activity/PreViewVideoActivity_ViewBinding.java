/*
 * Binds the video screen's player, loading overlay, player container and back icon to the
 * activity's fields by id, and clears them on unbind. No click listeners are set here, because the
 * activity registers its own listener for the back icon in initData.
 */
package com.belvirio.gkwx.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.mvp.ui.view.player.VideoView;

public class PreViewVideoActivity_ViewBinding implements Unbinder {
  private PreViewVideoActivity target;

  /**
   * The decor view is the search root, so this only works once the content view exists. An absent
   * id or a wrong view type throws.
   */
  public PreViewVideoActivity_ViewBinding(PreViewVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PreViewVideoActivity_ViewBinding(PreViewVideoActivity target, View source) {
    this.target = target;

    target.play_video = Utils.findRequiredViewAsType(source, R.id.play_video, "field 'play_video'", VideoView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingLayout'", LoadingLayout.class);
    target.player_parent = Utils.findRequiredViewAsType(source, R.id.player_parent, "field 'player_parent'", RelativeLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    PreViewVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.play_video = null;
    target.loadingLayout = null;
    target.player_parent = null;
    target.iv_back = null;
  }
}
