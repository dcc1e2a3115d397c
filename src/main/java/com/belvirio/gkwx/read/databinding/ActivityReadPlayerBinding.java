/*
 * View binding for the read-player activity layout. inflate loads R.layout.activity_read_player
 * and hands its root to bind, which looks up each required child by id and stops at the first one
 * absent, naming it in the exception. The result keeps one final reference per child, so callers
 * reach views without repeated findViewById. The root must be a ConstraintLayout and is exposed
 * both through getRoot and through the public rootView field.
 */
package com.belvirio.gkwx.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.read.R;

public final class ActivityReadPlayerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root here and to rootView.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final FrameLayout flCoverProbe;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChangeStyle;

  @NonNull
  public final ImageView ivCoverProbe;

  @NonNull
  public final ImageView ivPlayerCoverBg;

  @NonNull
  public final ImageView ivPlayerMode;

  @NonNull
  public final ImageView ivPlayerNext;

  @NonNull
  public final ImageView ivPlayerPlay;

  @NonNull
  public final ImageView ivPlayerPre;

  @NonNull
  public final ImageView ivPlayerSpeed;

  @NonNull
  public final ImageView ivPlayerTimer;

  @NonNull
  public final ImageView ivTextSize;

  @NonNull
  public final ImageView ivTranslate;

  @NonNull
  public final LinearLayout llTranslateGroup;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView_: the inflated root itself, not a separate child found by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SeekBar slider;

  @NonNull
  public final TextView tvBookTitle;

  @NonNull
  public final TextView tvChangeStyle;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvPlayTitle;

  @NonNull
  public final TextView tvPlayerMode;

  @NonNull
  public final TextView tvPlayerSpeed;

  @NonNull
  public final TextView tvPlayerTimer;

  @NonNull
  public final TextView tvTextSize;

  @NonNull
  public final TextView tvTranslate;

  /**
   * Typed only as View, so a widget of any type with this id satisfies bind.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Declared as TextView, so the element with this id must be a TextView or subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView viewChapterBg;

  private ActivityReadPlayerBinding(@NonNull ConstraintLayout rootView_,
      @NonNull FrameLayout flCoverProbe, @NonNull ImageView ivBack, @NonNull ImageView ivChangeStyle,
      @NonNull ImageView ivCoverProbe, @NonNull ImageView ivPlayerCoverBg,
      @NonNull ImageView ivPlayerMode, @NonNull ImageView ivPlayerNext,
      @NonNull ImageView ivPlayerPlay, @NonNull ImageView ivPlayerPre,
      @NonNull ImageView ivPlayerSpeed, @NonNull ImageView ivPlayerTimer,
      @NonNull ImageView ivTextSize, @NonNull ImageView ivTranslate,
      @NonNull LinearLayout llTranslateGroup, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootView, @NonNull SeekBar slider, @NonNull TextView tvBookTitle,
      @NonNull TextView tvChangeStyle, @NonNull TextView tvPlayTime, @NonNull TextView tvPlayTitle,
      @NonNull TextView tvPlayerMode, @NonNull TextView tvPlayerSpeed,
      @NonNull TextView tvPlayerTimer, @NonNull TextView tvTextSize, @NonNull TextView tvTranslate,
      @NonNull View viewBottom, @NonNull TextView viewChapterBg) {
    this.rootView_ = rootView_;
    this.flCoverProbe = flCoverProbe;
    this.ivBack = ivBack;
    this.ivChangeStyle = ivChangeStyle;
    this.ivCoverProbe = ivCoverProbe;
    this.ivPlayerCoverBg = ivPlayerCoverBg;
    this.ivPlayerMode = ivPlayerMode;
    this.ivPlayerNext = ivPlayerNext;
    this.ivPlayerPlay = ivPlayerPlay;
    this.ivPlayerPre = ivPlayerPre;
    this.ivPlayerSpeed = ivPlayerSpeed;
    this.ivPlayerTimer = ivPlayerTimer;
    this.ivTextSize = ivTextSize;
    this.ivTranslate = ivTranslate;
    this.llTranslateGroup = llTranslateGroup;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.slider = slider;
    this.tvBookTitle = tvBookTitle;
    this.tvChangeStyle = tvChangeStyle;
    this.tvPlayTime = tvPlayTime;
    this.tvPlayTitle = tvPlayTitle;
    this.tvPlayerMode = tvPlayerMode;
    this.tvPlayerSpeed = tvPlayerSpeed;
    this.tvPlayerTimer = tvPlayerTimer;
    this.tvTextSize = tvTextSize;
    this.tvTranslate = tvTranslate;
    this.viewBottom = viewBottom;
    this.viewChapterBg = viewChapterBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityReadPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done by addView below, so bind always receives
    // the layout's own root rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_read_player, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadPlayerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Each lookup sets id first and breaks out of this block on null. Leaving the block reaches
    // the error path, while full success returns from inside it. Lookups run in declaration order,
    // so only the first missing view is reported.
    missingId: {
      id = R.id.flCoverProbe;
      // findViewById searches rootView itself and its descendants, so the match may be the root.
      FrameLayout flCoverProbe = rootView.findViewById(id);
      if (flCoverProbe == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChangeStyle;
      ImageView ivChangeStyle = rootView.findViewById(id);
      if (ivChangeStyle == null) {
        break missingId;
      }

      id = R.id.ivCoverProbe;
      ImageView ivCoverProbe = rootView.findViewById(id);
      if (ivCoverProbe == null) {
        break missingId;
      }

      id = R.id.ivPlayerCoverBg;
      ImageView ivPlayerCoverBg = rootView.findViewById(id);
      if (ivPlayerCoverBg == null) {
        break missingId;
      }

      id = R.id.ivPlayerMode;
      ImageView ivPlayerMode = rootView.findViewById(id);
      if (ivPlayerMode == null) {
        break missingId;
      }

      id = R.id.ivPlayerNext;
      ImageView ivPlayerNext = rootView.findViewById(id);
      if (ivPlayerNext == null) {
        break missingId;
      }

      id = R.id.ivPlayerPlay;
      ImageView ivPlayerPlay = rootView.findViewById(id);
      if (ivPlayerPlay == null) {
        break missingId;
      }

      id = R.id.ivPlayerPre;
      ImageView ivPlayerPre = rootView.findViewById(id);
      if (ivPlayerPre == null) {
        break missingId;
      }

      id = R.id.ivPlayerSpeed;
      ImageView ivPlayerSpeed = rootView.findViewById(id);
      if (ivPlayerSpeed == null) {
        break missingId;
      }

      id = R.id.ivPlayerTimer;
      ImageView ivPlayerTimer = rootView.findViewById(id);
      if (ivPlayerTimer == null) {
        break missingId;
      }

      id = R.id.ivTextSize;
      ImageView ivTextSize = rootView.findViewById(id);
      if (ivTextSize == null) {
        break missingId;
      }

      id = R.id.ivTranslate;
      ImageView ivTranslate = rootView.findViewById(id);
      if (ivTranslate == null) {
        break missingId;
      }

      id = R.id.llTranslateGroup;
      LinearLayout llTranslateGroup = rootView.findViewById(id);
      if (llTranslateGroup == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is taken by cast, not lookup, so no id check applies. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the first fifteen lookups have
      // succeeded.
      ConstraintLayout rootViewLayout = (ConstraintLayout) rootView;

      id = R.id.slider;
      SeekBar slider = rootView.findViewById(id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.tvBookTitle;
      TextView tvBookTitle = rootView.findViewById(id);
      if (tvBookTitle == null) {
        break missingId;
      }

      id = R.id.tvChangeStyle;
      TextView tvChangeStyle = rootView.findViewById(id);
      if (tvChangeStyle == null) {
        break missingId;
      }

      id = R.id.tvPlayTime;
      TextView tvPlayTime = rootView.findViewById(id);
      if (tvPlayTime == null) {
        break missingId;
      }

      id = R.id.tvPlayTitle;
      TextView tvPlayTitle = rootView.findViewById(id);
      if (tvPlayTitle == null) {
        break missingId;
      }

      id = R.id.tvPlayerMode;
      TextView tvPlayerMode = rootView.findViewById(id);
      if (tvPlayerMode == null) {
        break missingId;
      }

      id = R.id.tvPlayerSpeed;
      TextView tvPlayerSpeed = rootView.findViewById(id);
      if (tvPlayerSpeed == null) {
        break missingId;
      }

      id = R.id.tvPlayerTimer;
      TextView tvPlayerTimer = rootView.findViewById(id);
      if (tvPlayerTimer == null) {
        break missingId;
      }

      id = R.id.tvTextSize;
      TextView tvTextSize = rootView.findViewById(id);
      if (tvTextSize == null) {
        break missingId;
      }

      id = R.id.tvTranslate;
      TextView tvTranslate = rootView.findViewById(id);
      if (tvTranslate == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewChapterBg;
      TextView viewChapterBg = rootView.findViewById(id);
      if (viewChapterBg == null) {
        break missingId;
      }

      // The root is cast again for rootView_ and also passed as rootViewLayout for rootView, so
      // both fields hold one object.
      return new ActivityReadPlayerBinding((ConstraintLayout) rootView, flCoverProbe, ivBack,
          ivChangeStyle, ivCoverProbe, ivPlayerCoverBg, ivPlayerMode, ivPlayerNext, ivPlayerPlay,
          ivPlayerPre, ivPlayerSpeed, ivPlayerTimer, ivTextSize, ivTranslate, llTranslateGroup,
          recyclerView, rootViewLayout, slider, tvBookTitle, tvChangeStyle, tvPlayTime, tvPlayTitle,
          tvPlayerMode, tvPlayerSpeed, tvPlayerTimer, tvTextSize, tvTranslate, viewBottom,
          viewChapterBg);
    }
    // Example: if ivBack is absent, id still equals R.id.ivBack when the block is left, so the
    // message carries that resource's full name. An id unknown to the resources would make
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals a required view missing from the inflated layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
