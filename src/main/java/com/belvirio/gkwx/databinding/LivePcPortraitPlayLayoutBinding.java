/*
 * Wraps a layout rooted in a RelativeLayout, exposing fourteen looked-up child views plus the root
 * as typed fields. The two inflate overloads build the tree from live_pc_portrait_play_layout and
 * pass its root to bind, and bind also works on a tree inflated elsewhere. bind runs the fourteen
 * lookups in the order the fields are declared and breaks to a shared error path on the first
 * null. Between the right LinearLayout and the top RelativeLayout lookups, it takes
 * rlPcPortraitLayout straight from the root. The resulting object only holds references; it sets
 * no text, images or listeners on the views.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class LivePcPortraitPlayLayoutBinding implements ViewBinding {
  /**
   * Also exposed as rlPcPortraitLayout; both names point at one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPortraitAnnounceNew;

  @NonNull
  public final ImageView ivPortraitDocFull;

  @NonNull
  public final ImageView ivPortraitLiveBarrage;

  @NonNull
  public final ImageView ivPortraitLiveChangeAudioVideo;

  @NonNull
  public final ImageView ivPortraitLiveChangeLine;

  @NonNull
  public final ImageView ivPortraitLiveClose;

  @NonNull
  public final ImageView ivPortraitLiveFull;

  @NonNull
  public final ImageView ivPortraitLiveRtc;

  @NonNull
  public final LinearLayout llPortraitLiveLeftLayout;

  @NonNull
  public final LinearLayout llPortraitLiveRightLayout;

  /**
   * Assigned from the root by a cast in bind, with no ID lookup or null check.
   */
  @NonNull
  public final RelativeLayout rlPcPortraitLayout;

  /**
   * Found by ID within the root's tree, unlike rlPcPortraitLayout, which is the root itself.
   */
  @NonNull
  public final RelativeLayout rlPortraitLiveTopLayout;

  @NonNull
  public final TextView tvPortraitLiveAnnounce;

  @NonNull
  public final TextView tvPortraitLiveTitle;

  @NonNull
  public final TextView tvPortraitLiveUserCount;

  /**
   * The parameter list mirrors the field declarations one for one. bind must pass arguments in
   * this exact order, because many share a type and a swap would still compile.
   */
  private LivePcPortraitPlayLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPortraitAnnounceNew, @NonNull ImageView ivPortraitDocFull,
      @NonNull ImageView ivPortraitLiveBarrage, @NonNull ImageView ivPortraitLiveChangeAudioVideo,
      @NonNull ImageView ivPortraitLiveChangeLine, @NonNull ImageView ivPortraitLiveClose,
      @NonNull ImageView ivPortraitLiveFull, @NonNull ImageView ivPortraitLiveRtc,
      @NonNull LinearLayout llPortraitLiveLeftLayout,
      @NonNull LinearLayout llPortraitLiveRightLayout, @NonNull RelativeLayout rlPcPortraitLayout,
      @NonNull RelativeLayout rlPortraitLiveTopLayout, @NonNull TextView tvPortraitLiveAnnounce,
      @NonNull TextView tvPortraitLiveTitle, @NonNull TextView tvPortraitLiveUserCount) {
    this.rootView = rootView;
    this.ivPortraitAnnounceNew = ivPortraitAnnounceNew;
    this.ivPortraitDocFull = ivPortraitDocFull;
    this.ivPortraitLiveBarrage = ivPortraitLiveBarrage;
    this.ivPortraitLiveChangeAudioVideo = ivPortraitLiveChangeAudioVideo;
    this.ivPortraitLiveChangeLine = ivPortraitLiveChangeLine;
    this.ivPortraitLiveClose = ivPortraitLiveClose;
    this.ivPortraitLiveFull = ivPortraitLiveFull;
    this.ivPortraitLiveRtc = ivPortraitLiveRtc;
    this.llPortraitLiveLeftLayout = llPortraitLiveLeftLayout;
    this.llPortraitLiveRightLayout = llPortraitLiveRightLayout;
    this.rlPcPortraitLayout = rlPcPortraitLayout;
    this.rlPortraitLiveTopLayout = rlPortraitLiveTopLayout;
    this.tvPortraitLiveAnnounce = tvPortraitLiveAnnounce;
    this.tvPortraitLiveTitle = tvPortraitLiveTitle;
    this.tvPortraitLiveUserCount = tvPortraitLiveUserCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePcPortraitPlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields an unattached root with no layout parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePcPortraitPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; passing parent still lets the root's layout attributes be turned
    // into that parent's LayoutParams type.
    View root = inflater.inflate(R.layout.live_pc_portrait_play_layout, parent, false);
    // A null parent with attachToParent true throws at addView, so true needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown after the root
    // has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static LivePcPortraitPlayLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // All fourteen lookups share one id variable; whichever assignment ran last before the break
    // names the missing view.
    missingId: {
      id = R.id.iv_portrait_announce_new;
      // findViewById returns a single match, so if several views in the tree share this ID only
      // one of them is bound.
      ImageView ivPortraitAnnounceNew = rootView.findViewById(id);
      if (ivPortraitAnnounceNew == null) {
        break missingId;
      }

      id = R.id.iv_portrait_doc_full;
      ImageView ivPortraitDocFull = rootView.findViewById(id);
      if (ivPortraitDocFull == null) {
        break missingId;
      }

      id = R.id.iv_portrait_live_barrage;
      ImageView ivPortraitLiveBarrage = rootView.findViewById(id);
      if (ivPortraitLiveBarrage == null) {
        break missingId;
      }

      id = R.id.iv_portrait_live_change_audio_video;
      ImageView ivPortraitLiveChangeAudioVideo = rootView.findViewById(id);
      if (ivPortraitLiveChangeAudioVideo == null) {
        break missingId;
      }

      id = R.id.iv_portrait_live_change_line;
      ImageView ivPortraitLiveChangeLine = rootView.findViewById(id);
      if (ivPortraitLiveChangeLine == null) {
        break missingId;
      }

      id = R.id.iv_portrait_live_close;
      ImageView ivPortraitLiveClose = rootView.findViewById(id);
      if (ivPortraitLiveClose == null) {
        break missingId;
      }

      id = R.id.iv_portrait_live_full;
      ImageView ivPortraitLiveFull = rootView.findViewById(id);
      if (ivPortraitLiveFull == null) {
        break missingId;
      }

      id = R.id.iv_portrait_live_rtc;
      ImageView ivPortraitLiveRtc = rootView.findViewById(id);
      if (ivPortraitLiveRtc == null) {
        break missingId;
      }

      id = R.id.ll_portrait_live_left_layout;
      LinearLayout llPortraitLiveLeftLayout = rootView.findViewById(id);
      if (llPortraitLiveLeftLayout == null) {
        break missingId;
      }

      id = R.id.ll_portrait_live_right_layout;
      LinearLayout llPortraitLiveRightLayout = rootView.findViewById(id);
      if (llPortraitLiveRightLayout == null) {
        break missingId;
      }

      // No null check is needed because the root cannot be null. A root of another class throws
      // ClassCastException, aborting bind after the ten earlier lookups have already succeeded.
      RelativeLayout rlPcPortraitLayout = (RelativeLayout) rootView;

      id = R.id.rl_portrait_live_top_layout;
      RelativeLayout rlPortraitLiveTopLayout = rootView.findViewById(id);
      if (rlPortraitLiveTopLayout == null) {
        break missingId;
      }

      id = R.id.tv_portrait_live_announce;
      TextView tvPortraitLiveAnnounce = rootView.findViewById(id);
      if (tvPortraitLiveAnnounce == null) {
        break missingId;
      }

      id = R.id.tv_portrait_live_title;
      TextView tvPortraitLiveTitle = rootView.findViewById(id);
      if (tvPortraitLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_portrait_live_user_count;
      TextView tvPortraitLiveUserCount = rootView.findViewById(id);
      if (tvPortraitLiveUserCount == null) {
        break missingId;
      }

      // Argument order matches the constructor: root, eight ImageViews, two LinearLayouts, two
      // RelativeLayouts, three TextViews.
      return new LivePcPortraitPlayLayoutBinding((RelativeLayout) rootView, ivPortraitAnnounceNew,
          ivPortraitDocFull, ivPortraitLiveBarrage, ivPortraitLiveChangeAudioVideo,
          ivPortraitLiveChangeLine, ivPortraitLiveClose, ivPortraitLiveFull, ivPortraitLiveRtc,
          llPortraitLiveLeftLayout, llPortraitLiveRightLayout, rlPcPortraitLayout,
          rlPortraitLiveTopLayout, tvPortraitLiveAnnounce, tvPortraitLiveTitle,
          tvPortraitLiveUserCount);
    }
    // For example, if every view is present except tv_portrait_live_title, the last assignment
    // before the break was R.id.tv_portrait_live_title, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name, never as a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
