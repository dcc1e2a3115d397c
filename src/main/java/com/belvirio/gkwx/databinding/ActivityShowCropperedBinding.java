/*
 * Binds the activity_show_croppered layout to typed public fields for nineteen child views,
 * including a ProgressWebView and a LoadingLayout, under a RelativeLayout root. The two inflate
 * overloads share one path: inflate without attaching, optionally add the root to the parent, then
 * hand it to bind. bind checks the views in a fixed order and builds the object only if all are
 * present. The first absent ID aborts with a NullPointerException naming it. The fields are final,
 * so a binding always reflects the tree it was built from and is never re-pointed.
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
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.mvp.ui.view.ProgressWebView;

public final class ActivityShowCropperedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addWrongRl;

  @NonNull
  public final RelativeLayout flShowPic;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivAddWrong;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoAnswer;

  /**
   * Typed as LoadingLayout, not LoadingTransLayout, so a view of another class under ID loading
   * fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final RelativeLayout noAnswerRl;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * Declared LinearLayout, so the view with ID rl_button must be a LinearLayout or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final LinearLayout rlButton;

  @NonNull
  public final RelativeLayout rlTackAgain;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAddWrong;

  @NonNull
  public final TextView tvExercises;

  @NonNull
  public final TextView tvKnowlege;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final View view;

  /**
   * The view with ID webview must be a ProgressWebView; a plain WebView under that ID makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ProgressWebView webview;

  private ActivityShowCropperedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addWrongRl, @NonNull RelativeLayout flShowPic,
      @NonNull ImageView image, @NonNull ImageView ivAddWrong, @NonNull ImageView ivBack,
      @NonNull ImageView ivNoAnswer, @NonNull LoadingLayout loading,
      @NonNull RelativeLayout noAnswerRl, @NonNull RelativeLayout rlBack,
      @NonNull LinearLayout rlButton, @NonNull RelativeLayout rlTackAgain,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvAddWrong, @NonNull TextView tvExercises,
      @NonNull TextView tvKnowlege, @NonNull TextView tvTitle, @NonNull TextView tvVideo,
      @NonNull View view, @NonNull ProgressWebView webview) {
    this.rootView = rootView;
    this.addWrongRl = addWrongRl;
    this.flShowPic = flShowPic;
    this.image = image;
    this.ivAddWrong = ivAddWrong;
    this.ivBack = ivBack;
    this.ivNoAnswer = ivNoAnswer;
    this.loading = loading;
    this.noAnswerRl = noAnswerRl;
    this.rlBack = rlBack;
    this.rlButton = rlButton;
    this.rlTackAgain = rlTackAgain;
    this.rlTop = rlTop;
    this.tvAddWrong = tvAddWrong;
    this.tvExercises = tvExercises;
    this.tvKnowlege = tvKnowlege;
    this.tvTitle = tvTitle;
    this.tvVideo = tvVideo;
    this.view = view;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root type
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityShowCropperedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller is responsible for placing the
    // returned root, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowCropperedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_* attributes become params suited to it.
    // Attaching stays false so that root is the inflated view and not the parent.
    View root = inflater.inflate(R.layout.activity_show_croppered, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowCropperedBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.add_wrong_rl;
      RelativeLayout addWrongRl = rootView.findViewById(id);
      if (addWrongRl == null) {
        break missingId;
      }

      id = R.id.fl_show_pic;
      RelativeLayout flShowPic = rootView.findViewById(id);
      if (flShowPic == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_add_wrong;
      ImageView ivAddWrong = rootView.findViewById(id);
      if (ivAddWrong == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_no_answer;
      ImageView ivNoAnswer = rootView.findViewById(id);
      if (ivNoAnswer == null) {
        break missingId;
      }

      // ID loading is also used in other layouts with a different view class. The type expected
      // here is set by this field alone, not by the ID.
      id = R.id.loading;
      LoadingLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.no_answer_rl;
      RelativeLayout noAnswerRl = rootView.findViewById(id);
      if (noAnswerRl == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_button;
      LinearLayout rlButton = rootView.findViewById(id);
      if (rlButton == null) {
        break missingId;
      }

      id = R.id.rl_tack_again;
      RelativeLayout rlTackAgain = rootView.findViewById(id);
      if (rlTackAgain == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_add_wrong;
      TextView tvAddWrong = rootView.findViewById(id);
      if (tvAddWrong == null) {
        break missingId;
      }

      id = R.id.tv_exercises;
      TextView tvExercises = rootView.findViewById(id);
      if (tvExercises == null) {
        break missingId;
      }

      id = R.id.tv_knowlege;
      TextView tvKnowlege = rootView.findViewById(id);
      if (tvKnowlege == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // This is the last of the nineteen checks; reaching the constructor below means every field
      // is non-null.
      id = R.id.webview;
      ProgressWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast happens last, so a wrong root type surfaces as ClassCastException only when all
      // children were found.
      return new ActivityShowCropperedBinding((RelativeLayout) rootView, addWrongRl, flShowPic,
          image, ivAddWrong, ivBack, ivNoAnswer, loading, noAnswerRl, rlBack, rlButton, rlTackAgain,
          rlTop, tvAddWrong, tvExercises, tvKnowlege, tvTitle, tvVideo, view, webview);
    }
    // The message uses id, which still holds the ID whose lookup returned null. For example, if
    // fl_show_pic is missing but add_wrong_rl exists, the message names fl_show_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
