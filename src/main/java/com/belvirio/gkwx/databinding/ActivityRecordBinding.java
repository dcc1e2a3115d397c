/*
 * Gives typed access to the thirteen views of the activity_record layout, covering two circular
 * bars, a wave view, image and text controls and two frame containers. inflate builds the tree
 * from the layout and passes it to bind. bind may also be called on a tree inflated elsewhere.
 * bind checks the views one at a time in a fixed order and throws at the first one missing. It
 * names that view in the message. A successful bind stores all thirteen references together with
 * the root, and none of them can change afterwards.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.CircleseekbarView;
import com.belvirio.gkwx.mvp.ui.view.SweetAlert.LineWaveVoiceView;

/**
 * A returned instance guarantees all thirteen views were present under the root passed to bind.
 */
public final class ActivityRecordBinding implements ViewBinding {
  /**
   * bind casts the passed root to RelativeLayout, so the layout's outer element must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelPlay;

  /**
   * This and circlePlayBar share the CircleseekbarView type but come from different ids,
   * circle_audio_bar and circle_play_bar, so they are separate views.
   */
  @NonNull
  public final CircleseekbarView circleAudioBar;

  @NonNull
  public final CircleseekbarView circlePlayBar;

  @NonNull
  public final LineWaveVoiceView horvoiceview;

  @NonNull
  public final LinearLayout llRecordBtn;

  @NonNull
  public final FrameLayout playAudioFabRecord;

  @NonNull
  public final ImageView playImg;

  @NonNull
  public final FrameLayout recordAudioFabRecord;

  @NonNull
  public final ImageView recordAudioIvClose;

  @NonNull
  public final ImageView recordImg;

  @NonNull
  public final TextView sendRecord;

  @NonNull
  public final TextView statusHint;

  @NonNull
  public final View viewLine;

  /**
   * Arguments follow the same order as the lookups in bind; swapping two of the same type, such as
   * the two FrameLayouts, would compile but bind the wrong view.
   */
  private ActivityRecordBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelPlay,
      @NonNull CircleseekbarView circleAudioBar, @NonNull CircleseekbarView circlePlayBar,
      @NonNull LineWaveVoiceView horvoiceview, @NonNull LinearLayout llRecordBtn,
      @NonNull FrameLayout playAudioFabRecord, @NonNull ImageView playImg,
      @NonNull FrameLayout recordAudioFabRecord, @NonNull ImageView recordAudioIvClose,
      @NonNull ImageView recordImg, @NonNull TextView sendRecord, @NonNull TextView statusHint,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.cancelPlay = cancelPlay;
    this.circleAudioBar = circleAudioBar;
    this.circlePlayBar = circlePlayBar;
    this.horvoiceview = horvoiceview;
    this.llRecordBtn = llRecordBtn;
    this.playAudioFabRecord = playAudioFabRecord;
    this.playImg = playImg;
    this.recordAudioFabRecord = recordAudioFabRecord;
    this.recordAudioIvClose = recordAudioIvClose;
    this.recordImg = recordImg;
    this.sendRecord = sendRecord;
    this.statusHint = statusHint;
    this.viewLine = viewLine;
  }

  /**
   * Returns the root given to bind, not a fresh lookup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching.
   */
  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root itself; a non-null
    // parent only lends its layout params.
    View root = inflater.inflate(R.layout.activity_record, parent, false);
    // The root is added by hand, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported
    int id;
    // Lookups stop at the first null: id keeps that view's id, the labeled break skips the return,
    // and control falls to the throw below.
    missingId: {
      id = R.id.cancel_play;
      TextView cancelPlay = rootView.findViewById(id);
      if (cancelPlay == null) {
        break missingId;
      }

      id = R.id.circle_audio_bar;
      CircleseekbarView circleAudioBar = rootView.findViewById(id);
      if (circleAudioBar == null) {
        break missingId;
      }

      id = R.id.circle_play_bar;
      CircleseekbarView circlePlayBar = rootView.findViewById(id);
      if (circlePlayBar == null) {
        break missingId;
      }

      // Looked up from the passed root like the rest; no view is created here, so the layout must
      // declare a LineWaveVoiceView with this id.
      id = R.id.horvoiceview;
      LineWaveVoiceView horvoiceview = rootView.findViewById(id);
      if (horvoiceview == null) {
        break missingId;
      }

      id = R.id.ll_record_btn;
      LinearLayout llRecordBtn = rootView.findViewById(id);
      if (llRecordBtn == null) {
        break missingId;
      }

      id = R.id.play_audio_fab_record;
      FrameLayout playAudioFabRecord = rootView.findViewById(id);
      if (playAudioFabRecord == null) {
        break missingId;
      }

      id = R.id.play_img;
      ImageView playImg = rootView.findViewById(id);
      if (playImg == null) {
        break missingId;
      }

      id = R.id.record_audio_fab_record;
      FrameLayout recordAudioFabRecord = rootView.findViewById(id);
      if (recordAudioFabRecord == null) {
        break missingId;
      }

      id = R.id.record_audio_iv_close;
      ImageView recordAudioIvClose = rootView.findViewById(id);
      if (recordAudioIvClose == null) {
        break missingId;
      }

      id = R.id.record_img;
      ImageView recordImg = rootView.findViewById(id);
      if (recordImg == null) {
        break missingId;
      }

      id = R.id.send_record;
      TextView sendRecord = rootView.findViewById(id);
      if (sendRecord == null) {
        break missingId;
      }

      id = R.id.status_hint;
      TextView statusHint = rootView.findViewById(id);
      if (statusHint == null) {
        break missingId;
      }

      // Kept as a plain View, so the layout may use any view type under view_line.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null.
      return new ActivityRecordBinding((RelativeLayout) rootView, cancelPlay, circleAudioBar,
          circlePlayBar, horvoiceview, llRecordBtn, playAudioFabRecord, playImg,
          recordAudioFabRecord, recordAudioIvClose, recordImg, sendRecord, statusHint, viewLine);
    }
    // getResourceName turns the missing id into its package:type/name text for the message. With
    // an id the resources do not know, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
