/*
 * Wraps the activity_show_correct layout in an object that holds typed references to seven of its
 * child views and to its RelativeLayout root. Both inflate overloads end in bind, which resolves
 * every reference once with findViewById. After that, callers read the public final fields instead
 * of searching the tree again. A layout that lacks any listed ID fails inside bind, not later when
 * the view is first used.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingTransLayout;

public final class ActivityShowCorrectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivNoAnswer;

  /**
   * Declared as LoadingTransLayout, so the view with ID loading must be that class or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LoadingTransLayout loading;

  @NonNull
  public final RelativeLayout noAnswerRl;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final View view;

  private ActivityShowCorrectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ImageView ivNoAnswer, @NonNull LoadingTransLayout loading,
      @NonNull RelativeLayout noAnswerRl, @NonNull TextView tvAgain, @NonNull TextView tvBack,
      @NonNull View view) {
    this.rootView = rootView;
    this.image = image;
    this.ivNoAnswer = ivNoAnswer;
    this.loading = loading;
    this.noAnswerRl = noAnswerRl;
    this.tvAgain = tvAgain;
    this.tvBack = tvBack;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowCorrectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no layout params from the root's layout_*
    // attributes; the container that later receives the root supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent is used only to build layout params. With
    // true, inflate would return the parent instead of the inflated root, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.activity_show_correct, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowCorrectBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_no_answer;
      ImageView ivNoAnswer = rootView.findViewById(id);
      if (ivNoAnswer == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingTransLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.no_answer_rl;
      RelativeLayout noAnswerRl = rootView.findViewById(id);
      if (noAnswerRl == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView tvAgain = rootView.findViewById(id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast runs only after every child lookup has succeeded. It assumes the root element is
      // a RelativeLayout and throws ClassCastException for any other root type.
      return new ActivityShowCorrectBinding((RelativeLayout) rootView, image, ivNoAnswer, loading,
          noAnswerRl, tvAgain, tvBack, view);
    }
    // id still holds the failing ID because each step assigns it before searching. For example, if
    // tv_back is absent, the message ends with its resource name in package:id/tv_back form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
