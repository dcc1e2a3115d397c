/*
 * Gives typed access to the views of live_rtc_layout, a RelativeLayout root holding three buttons,
 * five LinearLayout groups and three text views. Callers either inflate the layout through an
 * inflate overload or pass an already inflated tree to bind. Both routes end in bind, which looks
 * up every child by id, stops at the first absent one, and only then builds the holder through the
 * private constructor.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class LiveRtcLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once from a non-null lookup in bind, so callers can use them without
   * null checks.
   */
  @NonNull
  public final Button btnRtcApply;

  @NonNull
  public final Button btnRtcCancel;

  @NonNull
  public final Button btnRtcHangup;

  @NonNull
  public final LinearLayout llRtcApply;

  @NonNull
  public final LinearLayout llRtcApplyed;

  @NonNull
  public final LinearLayout llRtcConnected;

  @NonNull
  public final LinearLayout llRtcNoNetwork;

  @NonNull
  public final LinearLayout llRtcPermission;

  @NonNull
  public final TextView rtcAudioPermission;

  @NonNull
  public final TextView rtcCameraPermission;

  @NonNull
  public final TextView tvRtcCounter;

  /**
   * Private so every instance passes bind's checks; arguments pair with fields by position, and
   * since several share a type, a swapped pair would still compile.
   */
  private LiveRtcLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRtcApply,
      @NonNull Button btnRtcCancel, @NonNull Button btnRtcHangup, @NonNull LinearLayout llRtcApply,
      @NonNull LinearLayout llRtcApplyed, @NonNull LinearLayout llRtcConnected,
      @NonNull LinearLayout llRtcNoNetwork, @NonNull LinearLayout llRtcPermission,
      @NonNull TextView rtcAudioPermission, @NonNull TextView rtcCameraPermission,
      @NonNull TextView tvRtcCounter) {
    this.rootView = rootView;
    this.btnRtcApply = btnRtcApply;
    this.btnRtcCancel = btnRtcCancel;
    this.btnRtcHangup = btnRtcHangup;
    this.llRtcApply = llRtcApply;
    this.llRtcApplyed = llRtcApplyed;
    this.llRtcConnected = llRtcConnected;
    this.llRtcNoNetwork = llRtcNoNetwork;
    this.llRtcPermission = llRtcPermission;
    this.rtcAudioPermission = rtcAudioPermission;
    this.rtcCameraPermission = rtcCameraPermission;
    this.tvRtcCounter = tvRtcCounter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRtcLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRtcLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach: with attaching on it would return the parent instead
    // of this layout's root, and bind must cast the root.
    View root = inflater.inflate(R.layout.live_rtc_layout, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRtcLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    // Lookups follow this fixed order, so when several views are absent the first in it is
    // reported; a found view of the wrong class fails its cast with ClassCastException instead.
    missingId: {
      id = R.id.btn_rtc_apply;
      Button btnRtcApply = (Button) rootView.findViewById(id);
      if (btnRtcApply == null) {
        break missingId;
      }

      id = R.id.btn_rtc_cancel;
      Button btnRtcCancel = (Button) rootView.findViewById(id);
      if (btnRtcCancel == null) {
        break missingId;
      }

      id = R.id.btn_rtc_hangup;
      Button btnRtcHangup = (Button) rootView.findViewById(id);
      if (btnRtcHangup == null) {
        break missingId;
      }

      id = R.id.ll_rtc_apply;
      LinearLayout llRtcApply = (LinearLayout) rootView.findViewById(id);
      if (llRtcApply == null) {
        break missingId;
      }

      id = R.id.ll_rtc_applyed;
      LinearLayout llRtcApplyed = (LinearLayout) rootView.findViewById(id);
      if (llRtcApplyed == null) {
        break missingId;
      }

      id = R.id.ll_rtc_connected;
      LinearLayout llRtcConnected = (LinearLayout) rootView.findViewById(id);
      if (llRtcConnected == null) {
        break missingId;
      }

      id = R.id.ll_rtc_no_network;
      LinearLayout llRtcNoNetwork = (LinearLayout) rootView.findViewById(id);
      if (llRtcNoNetwork == null) {
        break missingId;
      }

      id = R.id.ll_rtc_permission;
      LinearLayout llRtcPermission = (LinearLayout) rootView.findViewById(id);
      if (llRtcPermission == null) {
        break missingId;
      }

      id = R.id.rtc_audio_permission;
      TextView rtcAudioPermission = (TextView) rootView.findViewById(id);
      if (rtcAudioPermission == null) {
        break missingId;
      }

      id = R.id.rtc_camera_permission;
      TextView rtcCameraPermission = (TextView) rootView.findViewById(id);
      if (rtcCameraPermission == null) {
        break missingId;
      }

      id = R.id.tv_rtc_counter;
      TextView tvRtcCounter = (TextView) rootView.findViewById(id);
      if (tvRtcCounter == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root itself must also be a
      // RelativeLayout for this cast.
      return new LiveRtcLayoutBinding((RelativeLayout) rootView, btnRtcApply, btnRtcCancel,
          btnRtcHangup, llRtcApply, llRtcApplyed, llRtcConnected, llRtcNoNetwork, llRtcPermission,
          rtcAudioPermission, rtcCameraPermission, tvRtcCounter);
    }
    // Turns the numeric id into a readable resource name, so a layout lacking the cancel button
    // yields a message ending in id/btn_rtc_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
