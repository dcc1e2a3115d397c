/*
 * Collects the views of the AI voice screen under a ConstraintLayout root: a Lottie animation, a
 * recording button, a close area, two guidelines, a replace icon and row, a function list, three
 * TextViews and a wave line view. inflate creates the tree and bind resolves all twelve children
 * by id. bind returns a binding only when none is missing. Otherwise it throws a
 * NullPointerException that names the first id, in lookup order, that was not found. getRoot
 * returns the ConstraintLayout that bind cast from the given root view.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.aiVoice.wave.WaveLineView;

public final class ActivityAiVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout btnAiRecording;

  @NonNull
  public final FrameLayout flClose;

  /**
   * ConstraintLayout guidelines are Views with ids, so they are required here and checked like any
   * visible widget.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView ivAiReplace;

  @NonNull
  public final LinearLayout llAiReplace;

  @NonNull
  public final RecyclerView rvAiFunction;

  @NonNull
  public final TextView tvAiInput;

  @NonNull
  public final TextView tvAiRecording;

  @NonNull
  public final TextView tvSpeak;

  @NonNull
  public final WaveLineView waveLineView;

  private ActivityAiVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout btnAiRecording,
      @NonNull FrameLayout flClose, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull ImageView ivAiReplace,
      @NonNull LinearLayout llAiReplace, @NonNull RecyclerView rvAiFunction,
      @NonNull TextView tvAiInput, @NonNull TextView tvAiRecording, @NonNull TextView tvSpeak,
      @NonNull WaveLineView waveLineView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnAiRecording = btnAiRecording;
    this.flClose = flClose;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivAiReplace = ivAiReplace;
    this.llAiReplace = llAiReplace;
    this.rvAiFunction = rvAiFunction;
    this.tvAiInput = tvAiInput;
    this.tvAiRecording = tvAiRecording;
    this.tvSpeak = tvSpeak;
    this.waveLineView = waveLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root during inflation, but the view is not
    // attached yet, so inflate returns the inflated root itself.
    View root = inflater.inflate(R.layout.activity_ai_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching, when requested, has already happened above, so bind sees the root in its final
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAiVoiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and any null result leaves this block with id set to the id
    // just searched.
    missingId: {
      // Assigning to LottieAnimationView casts the found view, so a view of another class under
      // this id fails with ClassCastException, not the missing-view message.
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_ai_recording;
      LinearLayout btnAiRecording = rootView.findViewById(id);
      if (btnAiRecording == null) {
        break missingId;
      }

      id = R.id.fl_close;
      FrameLayout flClose = rootView.findViewById(id);
      if (flClose == null) {
        break missingId;
      }

      // Both guidelines are searched across the whole tree from the root, as every lookup here is,
      // not only among direct children.
      id = R.id.guideline_left;
      Guideline guidelineLeft = rootView.findViewById(id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = rootView.findViewById(id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.iv_ai_replace;
      ImageView ivAiReplace = rootView.findViewById(id);
      if (ivAiReplace == null) {
        break missingId;
      }

      id = R.id.ll_ai_replace;
      LinearLayout llAiReplace = rootView.findViewById(id);
      if (llAiReplace == null) {
        break missingId;
      }

      id = R.id.rv_ai_function;
      RecyclerView rvAiFunction = rootView.findViewById(id);
      if (rvAiFunction == null) {
        break missingId;
      }

      id = R.id.tv_ai_input;
      TextView tvAiInput = rootView.findViewById(id);
      if (tvAiInput == null) {
        break missingId;
      }

      id = R.id.tv_ai_recording;
      TextView tvAiRecording = rootView.findViewById(id);
      if (tvAiRecording == null) {
        break missingId;
      }

      id = R.id.tv_speak;
      TextView tvSpeak = rootView.findViewById(id);
      if (tvSpeak == null) {
        break missingId;
      }

      // The id is written in camelCase, unlike most ids here; it is looked up exactly as declared.
      id = R.id.waveLineView;
      WaveLineView waveLineView = rootView.findViewById(id);
      if (waveLineView == null) {
        break missingId;
      }

      // The root view is cast to ConstraintLayout and not looked up, so any other root type throws
      // ClassCastException here.
      return new ActivityAiVoiceBinding((ConstraintLayout) rootView, animationView,
          btnAiRecording, flClose, guidelineLeft, guidelineRight, ivAiReplace, llAiReplace,
          rvAiFunction, tvAiInput, tvAiRecording, tvSpeak, waveLineView);
    }
    // Example: if fl_close is missing but the animation view and recording button exist, id holds
    // fl_close's id and its full package:id/fl_close name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
