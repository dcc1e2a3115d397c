/*
 * Binds the fragment_wrong_topic_review layout to typed fields. Both inflate overloads build the
 * view tree from that layout resource and pass its root to bind. Bind finds seventeen descendant
 * views by id and hands them, with the LinearLayout root, to the private constructor. Every path
 * to an instance goes through bind's presence checks, so each public field is non-null once an
 * instance exists. The object keeps no other state, and its fields are final.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.activity.HomePage.FixedWebView;

/**
 * Holds direct references to the views of one inflated tree; a different tree needs a new instance
 * from inflate or bind.
 */
public final class FragmentWrongTopicReviewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout courseRecommendRl;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivCorrect;

  @NonNull
  public final ImageView ivCourseRecommend;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llExamine;

  @NonNull
  public final ProgressBar pbAnswer;

  @NonNull
  public final RelativeLayout rlCorrect;

  @NonNull
  public final RelativeLayout rlPrictice;

  @NonNull
  public final TextView tvCollection;

  /**
   * Declared as FixedWebView although its name starts with tv. If the layout gives tv_content
   * another view class, the assignment in bind throws ClassCastException instead of yielding null.
   */
  @NonNull
  public final FixedWebView tvContent;

  @NonNull
  public final FixedWebView tvCorrect;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that bind is the only caller, which means every argument has already been checked
   * for null.
   */
  private FragmentWrongTopicReviewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout courseRecommendRl, @NonNull ImageView ivCollection,
      @NonNull ImageView ivContent, @NonNull ImageView ivCorrect,
      @NonNull ImageView ivCourseRecommend, @NonNull LinearLayout llCollection,
      @NonNull LinearLayout llExamine, @NonNull ProgressBar pbAnswer,
      @NonNull RelativeLayout rlCorrect, @NonNull RelativeLayout rlPrictice,
      @NonNull TextView tvCollection, @NonNull FixedWebView tvContent,
      @NonNull FixedWebView tvCorrect, @NonNull TextView tvLook, @NonNull TextView tvReason,
      @NonNull TextView tvSource, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.courseRecommendRl = courseRecommendRl;
    this.ivCollection = ivCollection;
    this.ivContent = ivContent;
    this.ivCorrect = ivCorrect;
    this.ivCourseRecommend = ivCourseRecommend;
    this.llCollection = llCollection;
    this.llExamine = llExamine;
    this.pbAnswer = pbAnswer;
    this.rlCorrect = rlCorrect;
    this.rlPrictice = rlPrictice;
    this.tvCollection = tvCollection;
    this.tvContent = tvContent;
    this.tvCorrect = tvCorrect;
    this.tvLook = tvLook;
    this.tvReason = tvReason;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWrongTopicReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated with no parent to resolve its layout
    // params against and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWrongTopicReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching is requested. A non-null parent
    // still lets the inflater build fitting layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_wrong_topic_review, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Lookups run only in the new root's own subtree, so views the parent already held are never
    // picked up.
    return bind(root);
  }

  @NonNull
  public static FragmentWrongTopicReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id in id before checking it, so the code after the block can name the
    // view it failed on.
    missingId: {
      // Example: if course_recommend_rl through tv_reason are found but tv_source is absent, id
      // equals R.id.tv_source at the break and the tv_time lookup never runs.
      id = R.id.course_recommend_rl;
      RelativeLayout courseRecommendRl = rootView.findViewById(id);
      if (courseRecommendRl == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_correct;
      ImageView ivCorrect = rootView.findViewById(id);
      if (ivCorrect == null) {
        break missingId;
      }

      id = R.id.iv_course_recommend;
      ImageView ivCourseRecommend = rootView.findViewById(id);
      if (ivCourseRecommend == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = rootView.findViewById(id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_examine;
      LinearLayout llExamine = rootView.findViewById(id);
      if (llExamine == null) {
        break missingId;
      }

      id = R.id.pb_answer;
      ProgressBar pbAnswer = rootView.findViewById(id);
      if (pbAnswer == null) {
        break missingId;
      }

      id = R.id.rl_correct;
      RelativeLayout rlCorrect = rootView.findViewById(id);
      if (rlCorrect == null) {
        break missingId;
      }

      id = R.id.rl_prictice;
      RelativeLayout rlPrictice = rootView.findViewById(id);
      if (rlPrictice == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FixedWebView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_correct;
      FixedWebView tvCorrect = rootView.findViewById(id);
      if (tvCorrect == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root class throws ClassCastException
      // here, after all lookups have succeeded.
      return new FragmentWrongTopicReviewBinding((LinearLayout) rootView, courseRecommendRl,
          ivCollection, ivContent, ivCorrect, ivCourseRecommend, llCollection, llExamine, pbAnswer,
          rlCorrect, rlPrictice, tvCollection, tvContent, tvCorrect, tvLook, tvReason, tvSource,
          tvTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException at bind time, not later when a field is
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
