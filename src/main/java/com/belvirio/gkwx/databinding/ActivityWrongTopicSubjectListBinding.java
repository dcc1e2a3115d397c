/*
 * Binds the layout activity_wrong_topic_subject_list, whose root is a RelativeLayout, to nineteen
 * required child views. The inflate methods produce the tree and pass it to bind, which looks the
 * children up one by one in a fixed order. bind stops at the first child that is absent and throws
 * with its resource name; otherwise it hands all nineteen to the private constructor. Callers
 * reach the views through the public final fields and the root through getRoot.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ch.ielse.view.SwitchView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public final class ActivityWrongTopicSubjectListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton fabUploadError;

  @NonNull
  public final RelativeLayout generalTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SwitchView ivRemind;

  @NonNull
  public final ImageView ivRigth1;

  @NonNull
  public final LoadingLayout loading;

  /**
   * Two list views are bound: this LRecyclerView under m_recycler_view and a plain RecyclerView
   * under recycler_view, and both must exist in the layout.
   */
  @NonNull
  public final LRecyclerView mRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlGoAlarm;

  @NonNull
  public final RelativeLayout rlStart;

  /**
   * Typed as LinearLayout; the view under rl_time must be that class, or the lookup in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayout rlTime;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRigth1;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWrongHint;

  /**
   * Bound as a plain View, so any view class under this ID is accepted.
   */
  @NonNull
  public final View view;

  /**
   * Private, so the only way to obtain an instance is through bind with every view resolved.
   */
  private ActivityWrongTopicSubjectListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton fabUploadError, @NonNull RelativeLayout generalTop,
      @NonNull ImageView ivBack, @NonNull SwitchView ivRemind, @NonNull ImageView ivRigth1,
      @NonNull LoadingLayout loading, @NonNull LRecyclerView mRecyclerView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlGoAlarm,
      @NonNull RelativeLayout rlStart, @NonNull LinearLayout rlTime, @NonNull TextView tv,
      @NonNull TextView tvDate, @NonNull TextView tvNum, @NonNull TextView tvRigth1,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvWrongHint,
      @NonNull View view) {
    this.rootView = rootView;
    this.fabUploadError = fabUploadError;
    this.generalTop = generalTop;
    this.ivBack = ivBack;
    this.ivRemind = ivRemind;
    this.ivRigth1 = ivRigth1;
    this.loading = loading;
    this.mRecyclerView = mRecyclerView;
    this.recyclerView = recyclerView;
    this.rlGoAlarm = rlGoAlarm;
    this.rlStart = rlStart;
    this.rlTime = rlTime;
    this.tv = tv;
    this.tvDate = tvDate;
    this.tvNum = tvNum;
    this.tvRigth1 = tvRigth1;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWrongHint = tvWrongHint;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWrongTopicSubjectListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root receives no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWrongTopicSubjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, so the returned view is the new root. When
    // attachToParent is true the root is added afterward, which gives the same attached result
    // while bind still gets the root.
    View root = inflater.inflate(R.layout.activity_wrong_topic_subject_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWrongTopicSubjectListBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; when the label is broken it still names the missing
    // view, for example R.id.rl_go_alarm if every view before it was found.
    int id;
    // All nineteen checks share this label, so one exit point builds the error message for
    // whichever lookup failed first.
    missingId: {
      id = R.id.fab_upload_error;
      ImageButton fabUploadError = rootView.findViewById(id);
      if (fabUploadError == null) {
        break missingId;
      }

      id = R.id.general_top;
      RelativeLayout generalTop = rootView.findViewById(id);
      if (generalTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_remind;
      // The view under iv_remind must be a SwitchView, since the lookup casts to it.
      SwitchView ivRemind = rootView.findViewById(id);
      if (ivRemind == null) {
        break missingId;
      }

      id = R.id.iv_rigth_1;
      ImageView ivRigth1 = rootView.findViewById(id);
      if (ivRigth1 == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.m_recycler_view;
      LRecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_go_alarm;
      RelativeLayout rlGoAlarm = rootView.findViewById(id);
      if (rlGoAlarm == null) {
        break missingId;
      }

      id = R.id.rl_start;
      RelativeLayout rlStart = rootView.findViewById(id);
      if (rlStart == null) {
        break missingId;
      }

      id = R.id.rl_time;
      LinearLayout rlTime = rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_rigth_1;
      TextView tvRigth1 = rootView.findViewById(id);
      if (tvRigth1 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wrong_hint;
      TextView tvWrongHint = rootView.findViewById(id);
      if (tvWrongHint == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a layout with another root class fails here after all
      // children were found.
      return new ActivityWrongTopicSubjectListBinding((RelativeLayout) rootView, fabUploadError,
          generalTop, ivBack, ivRemind, ivRigth1, loading, mRecyclerView, recyclerView, rlGoAlarm,
          rlStart, rlTime, tv, tvDate, tvNum, tvRigth1, tvTime, tvTitle, tvWrongHint, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
