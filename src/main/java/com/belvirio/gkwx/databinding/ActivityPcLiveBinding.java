/*
 * Binds the activity_pc_live layout, a LinearLayout root with eleven looked-up children, among
 * them a barrage layer, a TextureView, two render surfaces and several status views. inflate
 * builds the tree and calls bind, which looks up each child by id in a fixed order and builds the
 * binding only when every one is found, otherwise throwing with the first missing id. The root is
 * exposed twice, through getRoot and as pcLiveMain, and all fields are final.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bokecc.sdk.mobile.live.rtc.CCRTCRender;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.cclive.view.BarrageLayout;

import org.webrtc.SurfaceViewRenderer;

public final class ActivityPcLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarrageLayout blPcBarrage;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final RelativeLayout pcLiveInfosLayout;

  /**
   * Holds the same object as rootView, because bind assigns it from the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout pcLiveMain;

  @NonNull
  public final ProgressBar pcPortraitProgressBar;

  @NonNull
  public final RelativeLayout rlPcLiveTopLayout;

  @NonNull
  public final RelativeLayout rlSoundLayout;

  /**
   * bind only finds this view and does no renderer setup on it.
   */
  @NonNull
  public final SurfaceViewRenderer svrLocalRender;

  @NonNull
  public final CCRTCRender svrRemoteRender;

  @NonNull
  public final TextureView textureviewPcLivePlay;

  @NonNull
  public final TextView tvLiving;

  @NonNull
  public final TextView tvPcPortraitPrepare;

  /**
   * Takes the root and pcLiveMain separately, even though bind passes the same LinearLayout for
   * both.
   */
  private ActivityPcLiveBinding(@NonNull LinearLayout rootView,
      @NonNull BarrageLayout blPcBarrage, @NonNull ImageView ivSound,
      @NonNull RelativeLayout pcLiveInfosLayout, @NonNull LinearLayout pcLiveMain,
      @NonNull ProgressBar pcPortraitProgressBar, @NonNull RelativeLayout rlPcLiveTopLayout,
      @NonNull RelativeLayout rlSoundLayout, @NonNull SurfaceViewRenderer svrLocalRender,
      @NonNull CCRTCRender svrRemoteRender, @NonNull TextureView textureviewPcLivePlay,
      @NonNull TextView tvLiving, @NonNull TextView tvPcPortraitPrepare) {
    this.rootView = rootView;
    this.blPcBarrage = blPcBarrage;
    this.ivSound = ivSound;
    this.pcLiveInfosLayout = pcLiveInfosLayout;
    this.pcLiveMain = pcLiveMain;
    this.pcPortraitProgressBar = pcPortraitProgressBar;
    this.rlPcLiveTopLayout = rlPcLiveTopLayout;
    this.rlSoundLayout = rlSoundLayout;
    this.svrLocalRender = svrLocalRender;
    this.svrRemoteRender = svrRemoteRender;
    this.textureviewPcLivePlay = textureviewPcLivePlay;
    this.tvLiving = tvLiving;
    this.tvPcPortraitPrepare = tvPcPortraitPrepare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPcLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPcLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to parent below only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_pc_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPcLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Eleven findViewById checks run in order, from bl_pc_barrage to tv_pc_portrait_prepare; e.g.
    // if svr_local_render and tv_living were both absent, the block exits at svr_local_render, and
    // that is the name reported.
    missingId: {
      id = R.id.bl_pc_barrage;
      BarrageLayout blPcBarrage = rootView.findViewById(id);
      if (blPcBarrage == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      ImageView ivSound = rootView.findViewById(id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.pc_live_infos_layout;
      RelativeLayout pcLiveInfosLayout = rootView.findViewById(id);
      if (pcLiveInfosLayout == null) {
        break missingId;
      }

      // This is the layout root itself, so no lookup or null check happens and id keeps its
      // previous value, pc_live_infos_layout; the cast throws ClassCastException if the root is
      // another type.
      LinearLayout pcLiveMain = (LinearLayout) rootView;

      id = R.id.pc_portrait_progressBar;
      ProgressBar pcPortraitProgressBar = rootView.findViewById(id);
      if (pcPortraitProgressBar == null) {
        break missingId;
      }

      id = R.id.rl_pc_live_top_layout;
      RelativeLayout rlPcLiveTopLayout = rootView.findViewById(id);
      if (rlPcLiveTopLayout == null) {
        break missingId;
      }

      id = R.id.rl_sound_layout;
      RelativeLayout rlSoundLayout = rootView.findViewById(id);
      if (rlSoundLayout == null) {
        break missingId;
      }

      id = R.id.svr_local_render;
      SurfaceViewRenderer svrLocalRender = rootView.findViewById(id);
      if (svrLocalRender == null) {
        break missingId;
      }

      // Typed as CCRTCRender; if the view with this id is of another class, the assignment throws
      // ClassCastException rather than breaking to the missing-id path.
      id = R.id.svr_remote_render;
      CCRTCRender svrRemoteRender = rootView.findViewById(id);
      if (svrRemoteRender == null) {
        break missingId;
      }

      id = R.id.textureview_pc_live_play;
      TextureView textureviewPcLivePlay = rootView.findViewById(id);
      if (textureviewPcLivePlay == null) {
        break missingId;
      }

      id = R.id.tv_living;
      TextView tvLiving = rootView.findViewById(id);
      if (tvLiving == null) {
        break missingId;
      }

      id = R.id.tv_pc_portrait_prepare;
      TextView tvPcPortraitPrepare = rootView.findViewById(id);
      if (tvPcPortraitPrepare == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null.
      return new ActivityPcLiveBinding((LinearLayout) rootView, blPcBarrage, ivSound,
          pcLiveInfosLayout, pcLiveMain, pcPortraitProgressBar, rlPcLiveTopLayout, rlSoundLayout,
          svrLocalRender, svrRemoteRender, textureviewPcLivePlay, tvLiving, tvPcPortraitPrepare);
    }
    // getResourceName turns the int id of the failed lookup into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
