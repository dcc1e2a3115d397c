/*
 * Binds a layout whose root is a LinearLayout, exposing a HeadView, a LinearLayout child, three
 * TextViews and the root as typed fields. bind resolves each child by ID and throws on the first
 * one that is absent, while llQaSingleLayout is cast straight from the root. An instance can come
 * from inflate, with or without a parent, or from calling bind on a view that is already inflated.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.app.cclive.view.HeadView;

public final class LivePcQaSingleLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadView idPrivateHead;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final LinearLayout llQaSingleLayout;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionName;

  @NonNull
  public final TextView tvQuestionTime;

  /**
   * Only bind calls this, after checking that every looked-up argument is non-null.
   */
  private LivePcQaSingleLineBinding(@NonNull LinearLayout rootView,
      @NonNull HeadView idPrivateHead, @NonNull LinearLayout llAnswer,
      @NonNull LinearLayout llQaSingleLayout, @NonNull TextView tvQuestion,
      @NonNull TextView tvQuestionName, @NonNull TextView tvQuestionTime) {
    this.rootView = rootView;
    this.idPrivateHead = idPrivateHead;
    this.llAnswer = llAnswer;
    this.llQaSingleLayout = llQaSingleLayout;
    this.tvQuestion = tvQuestion;
    this.tvQuestionName = tvQuestionName;
    this.tvQuestionTime = tvQuestionTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePcQaSingleLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: nothing is attached and the root has no layout
    // parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePcQaSingleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.live_pc_qa_single_line, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePcQaSingleLineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.id_private_head;
      // The lookup is typed to HeadView, so a view of another class under this ID raises
      // ClassCastException instead of the missing-view error.
      HeadView idPrivateHead = rootView.findViewById(id);
      if (idPrivateHead == null) {
        break missingId;
      }

      id = R.id.ll_answer;
      LinearLayout llAnswer = rootView.findViewById(id);
      if (llAnswer == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so this reference is always present. A root that is
      // not a LinearLayout fails here with ClassCastException.
      LinearLayout llQaSingleLayout = (LinearLayout) rootView;

      id = R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question_name;
      TextView tvQuestionName = rootView.findViewById(id);
      if (tvQuestionName == null) {
        break missingId;
      }

      id = R.id.tv_question_time;
      TextView tvQuestionTime = rootView.findViewById(id);
      if (tvQuestionTime == null) {
        break missingId;
      }

      return new LivePcQaSingleLineBinding((LinearLayout) rootView, idPrivateHead, llAnswer,
          llQaSingleLayout, tvQuestion, tvQuestionName, tvQuestionTime);
    }
    // If only tv_question_time is absent, the four earlier checks pass, id ends as
    // R.id.tv_question_time, and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
