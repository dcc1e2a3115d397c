/*
 * Binds the activity_upload_wrong_topic layout to typed references for its RelativeLayout root and
 * thirty-three children. Most children are stored as the views themselves. course_arrow,
 * reason_arrow and source_arrow are instead each passed to LayoutArrowBinding.bind and stored as
 * that nested binding, so callers reach their inner views through it. The inflate overloads load
 * the layout and call bind, which checks ids in a fixed order and throws NullPointerException
 * naming the first one it cannot find. A complete binding is returned only when every lookup
 * succeeds.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.ielse.view.SwitchView;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.ProgressWebView;

public final class ActivityUploadWrongTopicBinding implements ViewBinding {
  /**
   * The root handed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchView cbCheck;

  /**
   * Holds a LayoutArrowBinding made from the course_arrow view rather than the view itself;
   * reasonArrow and sourceArrow follow the same pattern.
   */
  @NonNull
  public final LayoutArrowBinding courseArrow;

  @NonNull
  public final RelativeLayout generalTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCorrect;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivRigth1;

  @NonNull
  public final LinearLayout llAgainUploadCorrect;

  @NonNull
  public final LinearLayout llAgainUploadError;

  @NonNull
  public final LinearLayout llCorrectOne;

  @NonNull
  public final LinearLayout llCorrectTwo;

  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final LinearLayout llErrorOne;

  @NonNull
  public final LinearLayout llErrorTwo;

  @NonNull
  public final Button llUpload;

  @NonNull
  public final LinearLayout llUseOrc;

  @NonNull
  public final LinearLayout llZhishidian;

  @NonNull
  public final LayoutArrowBinding reasonArrow;

  @NonNull
  public final RelativeLayout rlCourse;

  @NonNull
  public final RelativeLayout rlErrorSource;

  @NonNull
  public final RelativeLayout rlWhyError;

  @NonNull
  public final LayoutArrowBinding sourceArrow;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvLabelZhishi;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRigth1;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZhishidian;

  @NonNull
  public final ProgressWebView uploadContentParseWeb;

  @NonNull
  public final ProgressWebView uploadContentTopicWeb;

  /**
   * Found by R.id.view and kept as a plain View, so subtype methods need a cast by the caller.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind. The three arrow parameters arrive as bindings
   * already built there, and every argument is stored in field order with no further checks.
   */
  private ActivityUploadWrongTopicBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchView cbCheck, @NonNull LayoutArrowBinding courseArrow,
      @NonNull RelativeLayout generalTop, @NonNull ImageView ivBack, @NonNull ImageView ivCorrect,
      @NonNull ImageView ivError, @NonNull ImageView ivRigth1,
      @NonNull LinearLayout llAgainUploadCorrect, @NonNull LinearLayout llAgainUploadError,
      @NonNull LinearLayout llCorrectOne, @NonNull LinearLayout llCorrectTwo,
      @NonNull LinearLayout llCourse, @NonNull LinearLayout llErrorOne,
      @NonNull LinearLayout llErrorTwo, @NonNull Button llUpload, @NonNull LinearLayout llUseOrc,
      @NonNull LinearLayout llZhishidian, @NonNull LayoutArrowBinding reasonArrow,
      @NonNull RelativeLayout rlCourse, @NonNull RelativeLayout rlErrorSource,
      @NonNull RelativeLayout rlWhyError, @NonNull LayoutArrowBinding sourceArrow,
      @NonNull TextView tvCourse, @NonNull TextView tvGrade, @NonNull TextView tvLabelZhishi,
      @NonNull TextView tvReason, @NonNull TextView tvRigth1, @NonNull TextView tvSource,
      @NonNull TextView tvTitle, @NonNull TextView tvZhishidian,
      @NonNull ProgressWebView uploadContentParseWeb,
      @NonNull ProgressWebView uploadContentTopicWeb, @NonNull View view) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.courseArrow = courseArrow;
    this.generalTop = generalTop;
    this.ivBack = ivBack;
    this.ivCorrect = ivCorrect;
    this.ivError = ivError;
    this.ivRigth1 = ivRigth1;
    this.llAgainUploadCorrect = llAgainUploadCorrect;
    this.llAgainUploadError = llAgainUploadError;
    this.llCorrectOne = llCorrectOne;
    this.llCorrectTwo = llCorrectTwo;
    this.llCourse = llCourse;
    this.llErrorOne = llErrorOne;
    this.llErrorTwo = llErrorTwo;
    this.llUpload = llUpload;
    this.llUseOrc = llUseOrc;
    this.llZhishidian = llZhishidian;
    this.reasonArrow = reasonArrow;
    this.rlCourse = rlCourse;
    this.rlErrorSource = rlErrorSource;
    this.rlWhyError = rlWhyError;
    this.sourceArrow = sourceArrow;
    this.tvCourse = tvCourse;
    this.tvGrade = tvGrade;
    this.tvLabelZhishi = tvLabelZhishi;
    this.tvReason = tvReason;
    this.tvRigth1 = tvRigth1;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
    this.tvZhishidian = tvZhishidian;
    this.uploadContentParseWeb = uploadContentParseWeb;
    this.uploadContentTopicWeb = uploadContentTopicWeb;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no container layout params.
   */
  @NonNull
  public static ActivityUploadWrongTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadWrongTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only informs layout params. The addView below needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_upload_wrong_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be this layout's RelativeLayout root, since it is cast unchecked at the
   * end. Lookups run in the order below and stop at the first miss.
   */
  @NonNull
  public static ActivityUploadWrongTopicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so a break leaves the failing id in place. For
    // example, if course_arrow is missing, cb_check is found first, id becomes R.id.course_arrow,
    // the lookup returns null, and the message names course_arrow; LayoutArrowBinding.bind is
    // never reached for it.
    missingId: {
      id = R.id.cb_check;
      SwitchView cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.course_arrow;
      // Found as a plain View, because only the nested binding made from it is kept.
      View courseArrow = rootView.findViewById(id);
      if (courseArrow == null) {
        break missingId;
      }
      // The wrapping happens right after the null check and before later lookups. Anything
      // LayoutArrowBinding.bind throws therefore surfaces before the remaining ids are checked.
      LayoutArrowBinding binding_courseArrow = LayoutArrowBinding.bind(courseArrow);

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

      id = R.id.iv_correct;
      ImageView ivCorrect = rootView.findViewById(id);
      if (ivCorrect == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_rigth_1;
      ImageView ivRigth1 = rootView.findViewById(id);
      if (ivRigth1 == null) {
        break missingId;
      }

      id = R.id.ll_again_upload_correct;
      LinearLayout llAgainUploadCorrect = rootView.findViewById(id);
      if (llAgainUploadCorrect == null) {
        break missingId;
      }

      id = R.id.ll_again_upload_error;
      LinearLayout llAgainUploadError = rootView.findViewById(id);
      if (llAgainUploadError == null) {
        break missingId;
      }

      id = R.id.ll_correct_one;
      LinearLayout llCorrectOne = rootView.findViewById(id);
      if (llCorrectOne == null) {
        break missingId;
      }

      id = R.id.ll_correct_two;
      LinearLayout llCorrectTwo = rootView.findViewById(id);
      if (llCorrectTwo == null) {
        break missingId;
      }

      id = R.id.ll_course;
      LinearLayout llCourse = rootView.findViewById(id);
      if (llCourse == null) {
        break missingId;
      }

      id = R.id.ll_error_one;
      LinearLayout llErrorOne = rootView.findViewById(id);
      if (llErrorOne == null) {
        break missingId;
      }

      id = R.id.ll_error_two;
      LinearLayout llErrorTwo = rootView.findViewById(id);
      if (llErrorTwo == null) {
        break missingId;
      }

      id = R.id.ll_upload;
      Button llUpload = rootView.findViewById(id);
      if (llUpload == null) {
        break missingId;
      }

      id = R.id.ll_use_orc;
      LinearLayout llUseOrc = rootView.findViewById(id);
      if (llUseOrc == null) {
        break missingId;
      }

      id = R.id.ll_zhishidian;
      LinearLayout llZhishidian = rootView.findViewById(id);
      if (llZhishidian == null) {
        break missingId;
      }

      id = R.id.reason_arrow;
      View reasonArrow = rootView.findViewById(id);
      if (reasonArrow == null) {
        break missingId;
      }
      // Same pattern as course_arrow: the raw view is wrapped at once, and only the binding goes
      // to the constructor.
      LayoutArrowBinding binding_reasonArrow = LayoutArrowBinding.bind(reasonArrow);

      id = R.id.rl_course;
      RelativeLayout rlCourse = rootView.findViewById(id);
      if (rlCourse == null) {
        break missingId;
      }

      id = R.id.rl_error_source;
      RelativeLayout rlErrorSource = rootView.findViewById(id);
      if (rlErrorSource == null) {
        break missingId;
      }

      id = R.id.rl_why_error;
      RelativeLayout rlWhyError = rootView.findViewById(id);
      if (rlWhyError == null) {
        break missingId;
      }

      id = R.id.source_arrow;
      View sourceArrow = rootView.findViewById(id);
      if (sourceArrow == null) {
        break missingId;
      }
      // The third and last nested binding; the lookups after this point are plain views.
      LayoutArrowBinding binding_sourceArrow = LayoutArrowBinding.bind(sourceArrow);

      id = R.id.tv_course;
      TextView tvCourse = rootView.findViewById(id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_label_zhishi;
      TextView tvLabelZhishi = rootView.findViewById(id);
      if (tvLabelZhishi == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_rigth_1;
      TextView tvRigth1 = rootView.findViewById(id);
      if (tvRigth1 == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zhishidian;
      TextView tvZhishidian = rootView.findViewById(id);
      if (tvZhishidian == null) {
        break missingId;
      }

      id = R.id.upload_content_parse_web;
      ProgressWebView uploadContentParseWeb = rootView.findViewById(id);
      if (uploadContentParseWeb == null) {
        break missingId;
      }

      id = R.id.upload_content_topic_web;
      ProgressWebView uploadContentTopicWeb = rootView.findViewById(id);
      if (uploadContentTopicWeb == null) {
        break missingId;
      }

      // R.id.view is the last id checked, so its absence is reported only when every earlier child
      // exists.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The constructor gets binding_courseArrow, binding_reasonArrow and binding_sourceArrow in
      // place of the views found for those ids.
      return new ActivityUploadWrongTopicBinding((RelativeLayout) rootView, cbCheck,
          binding_courseArrow, generalTop, ivBack, ivCorrect, ivError, ivRigth1,
          llAgainUploadCorrect, llAgainUploadError, llCorrectOne, llCorrectTwo, llCourse,
          llErrorOne, llErrorTwo, llUpload, llUseOrc, llZhishidian, binding_reasonArrow, rlCourse,
          rlErrorSource, rlWhyError, binding_sourceArrow, tvCourse, tvGrade, tvLabelZhishi,
          tvReason, tvRigth1, tvSource, tvTitle, tvZhishidian, uploadContentParseWeb,
          uploadContentTopicWeb, view);
    }
    // Converts the failing numeric id to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
