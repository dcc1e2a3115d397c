/*
 * Holds typed references to the views of the activity_wrong_topic_others_details layout, whose
 * root is a LinearLayout. inflate builds the hierarchy and passes its root to bind; bind can also
 * be used on a hierarchy that is already inflated. bind finds the eighteen children by id and
 * gives them to the private constructor, which only stores them. If an id is absent, bind throws a
 * NullPointerException naming the first missing one. If the root is not a LinearLayout, the final
 * cast throws, so a returned binding always has every field set.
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
import com.belvirio.gkwx.mvp.ui.activity.HomePage.FixedWebView;

public final class ActivityWrongTopicOthersDetailsBinding implements ViewBinding {
  /**
   * The top-level LinearLayout. It stays private and is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout botttomRl;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivCorrect;

  @NonNull
  public final ImageView ivExamine;

  @NonNull
  public final ImageView ivTopContent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llExamine;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlCorrect;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMsg1;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  /**
   * Looked up near the end along with wbCorrect, so a layout lacking either id makes bind throw
   * even when every other view was found.
   */
  @NonNull
  public final FixedWebView wbContent;

  @NonNull
  public final FixedWebView wbCorrect;

  private ActivityWrongTopicOthersDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout botttomRl, @NonNull ImageView ivCollection,
      @NonNull ImageView ivContent, @NonNull ImageView ivCorrect, @NonNull ImageView ivExamine,
      @NonNull ImageView ivTopContent, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llExamine, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rlCorrect,
      @NonNull TextView tvCollection, @NonNull TextView tvMsg, @NonNull TextView tvMsg1,
      @NonNull TextView tvReason, @NonNull TextView tvSource, @NonNull TextView tvTime,
      @NonNull FixedWebView wbContent, @NonNull FixedWebView wbCorrect) {
    this.rootView = rootView;
    this.botttomRl = botttomRl;
    this.ivCollection = ivCollection;
    this.ivContent = ivContent;
    this.ivCorrect = ivCorrect;
    this.ivExamine = ivExamine;
    this.ivTopContent = ivTopContent;
    this.llContent = llContent;
    this.llExamine = llExamine;
    this.rl1 = rl1;
    this.rlCorrect = rlCorrect;
    this.tvCollection = tvCollection;
    this.tvMsg = tvMsg;
    this.tvMsg1 = tvMsg1;
    this.tvReason = tvReason;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.wbContent = wbContent;
    this.wbCorrect = wbCorrect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWrongTopicOthersDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWrongTopicOthersDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams but attachToRoot stays false, so inflate returns the new
    // LinearLayout rather than the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.activity_wrong_topic_others_details, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWrongTopicOthersDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id that failed. Lookups
    // stop at the first failure, and only that one is reported.
    missingId: {
      id = R.id.botttom_rl;
      // findViewById searches rootView and its descendants. A view found with this id but of
      // another class throws ClassCastException on assignment, not the missing-view error.
      RelativeLayout botttomRl = rootView.findViewById(id);
      if (botttomRl == null) {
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

      id = R.id.iv_examine;
      ImageView ivExamine = rootView.findViewById(id);
      if (ivExamine == null) {
        break missingId;
      }

      id = R.id.iv_top_content;
      ImageView ivTopContent = rootView.findViewById(id);
      if (ivTopContent == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_examine;
      LinearLayout llExamine = rootView.findViewById(id);
      if (llExamine == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_correct;
      RelativeLayout rlCorrect = rootView.findViewById(id);
      if (rlCorrect == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg1;
      TextView tvMsg1 = rootView.findViewById(id);
      if (tvMsg1 == null) {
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

      id = R.id.wb_content;
      FixedWebView wbContent = rootView.findViewById(id);
      if (wbContent == null) {
        break missingId;
      }

      id = R.id.wb_correct;
      FixedWebView wbCorrect = rootView.findViewById(id);
      if (wbCorrect == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, and it runs only after all eighteen
      // children were found.
      return new ActivityWrongTopicOthersDetailsBinding((LinearLayout) rootView, botttomRl,
          ivCollection, ivContent, ivCorrect, ivExamine, ivTopContent, llContent, llExamine, rl1,
          rlCorrect, tvCollection, tvMsg, tvMsg1, tvReason, tvSource, tvTime, wbContent, wbCorrect);
    }
    // Reached only via break. The resource name has the form package:id/entry; for example, a
    // missing wb_correct yields a message ending in id/wb_correct.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
