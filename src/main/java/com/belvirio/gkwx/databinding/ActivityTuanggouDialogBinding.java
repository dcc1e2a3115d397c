/*
 * Wraps the activity_tuanggou_dialog layout as a ViewBinding, with typed, non-null references to
 * its RelativeLayout root and sixteen child views. Callers either inflate the layout through one
 * of the two inflate overloads or pass an existing view to bind. Both routes end in bind, which
 * looks up every child by id and hands them to the private constructor. The fields are final, so a
 * binding's references are fixed once it is built. bind either returns a fully populated binding
 * or throws.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityTuanggouDialogBinding implements ViewBinding {
  /**
   * The view handed to bind, kept as the value getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alreadyPintuan;

  @NonNull
  public final TextView bottomSpace;

  @NonNull
  public final TextView buyOnly;

  @NonNull
  public final TextView buyTuangou;

  @NonNull
  public final TextView cantuanTv;

  @NonNull
  public final RelativeLayout havePeopelCantuanRl;

  @NonNull
  public final CircleImageView iconOne;

  @NonNull
  public final CircleImageView iconThree;

  @NonNull
  public final CircleImageView iconTwo;

  @NonNull
  public final ImageView ivTopRule;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final LinearLayout pintuanLayout;

  @NonNull
  public final TextView pintuanNums;

  @NonNull
  public final TextView remainTime;

  @NonNull
  public final TextView ruleContentTv;

  @NonNull
  public final TextView watchRule;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null. It only stores references and does no lookups.
   */
  private ActivityTuanggouDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alreadyPintuan, @NonNull TextView bottomSpace, @NonNull TextView buyOnly,
      @NonNull TextView buyTuangou, @NonNull TextView cantuanTv,
      @NonNull RelativeLayout havePeopelCantuanRl, @NonNull CircleImageView iconOne,
      @NonNull CircleImageView iconThree, @NonNull CircleImageView iconTwo,
      @NonNull ImageView ivTopRule, @NonNull LoadingLayout loading,
      @NonNull LinearLayout pintuanLayout, @NonNull TextView pintuanNums,
      @NonNull TextView remainTime, @NonNull TextView ruleContentTv, @NonNull TextView watchRule) {
    this.rootView = rootView;
    this.alreadyPintuan = alreadyPintuan;
    this.bottomSpace = bottomSpace;
    this.buyOnly = buyOnly;
    this.buyTuangou = buyTuangou;
    this.cantuanTv = cantuanTv;
    this.havePeopelCantuanRl = havePeopelCantuanRl;
    this.iconOne = iconOne;
    this.iconThree = iconThree;
    this.iconTwo = iconTwo;
    this.ivTopRule = ivTopRule;
    this.loading = loading;
    this.pintuanLayout = pintuanLayout;
    this.pintuanNums = pintuanNums;
    this.remainTime = remainTime;
    this.ruleContentTv = ruleContentTv;
    this.watchRule = watchRule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityTuanggouDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuanggouDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so parent only supplies the root's layout
    // params. The addView below does the attaching, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tuanggou_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child under rootView in a fixed order and throws NullPointerException naming the
   * first id not found. rootView must be this layout's RelativeLayout root, because it is cast
   * without a check once all lookups pass.
   */
  @NonNull
  public static ActivityTuanggouDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so when a break leaves this block, id still holds
    // the id that failed. For example, if buy_only is absent, already_pintuan and bottom_space are
    // found, id is set to R.id.buy_only, its lookup returns null, and the thrown message names
    // that resource.
    missingId: {
      id = R.id.already_pintuan;
      TextView alreadyPintuan = rootView.findViewById(id);
      if (alreadyPintuan == null) {
        break missingId;
      }

      id = R.id.bottom_space;
      TextView bottomSpace = rootView.findViewById(id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.buy_only;
      TextView buyOnly = rootView.findViewById(id);
      if (buyOnly == null) {
        break missingId;
      }

      id = R.id.buy_tuangou;
      TextView buyTuangou = rootView.findViewById(id);
      if (buyTuangou == null) {
        break missingId;
      }

      id = R.id.cantuan_tv;
      TextView cantuanTv = rootView.findViewById(id);
      if (cantuanTv == null) {
        break missingId;
      }

      id = R.id.have_peopel_cantuan_rl;
      RelativeLayout havePeopelCantuanRl = rootView.findViewById(id);
      if (havePeopelCantuanRl == null) {
        break missingId;
      }

      id = R.id.icon_one;
      CircleImageView iconOne = rootView.findViewById(id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.icon_three;
      CircleImageView iconThree = rootView.findViewById(id);
      if (iconThree == null) {
        break missingId;
      }

      id = R.id.icon_two;
      CircleImageView iconTwo = rootView.findViewById(id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.iv_top_rule;
      ImageView ivTopRule = rootView.findViewById(id);
      if (ivTopRule == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.pintuan_layout;
      LinearLayout pintuanLayout = rootView.findViewById(id);
      if (pintuanLayout == null) {
        break missingId;
      }

      id = R.id.pintuan_nums;
      TextView pintuanNums = rootView.findViewById(id);
      if (pintuanNums == null) {
        break missingId;
      }

      id = R.id.remain_time;
      TextView remainTime = rootView.findViewById(id);
      if (remainTime == null) {
        break missingId;
      }

      id = R.id.rule_content_tv;
      TextView ruleContentTv = rootView.findViewById(id);
      if (ruleContentTv == null) {
        break missingId;
      }

      id = R.id.watch_rule;
      TextView watchRule = rootView.findViewById(id);
      if (watchRule == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view.
      return new ActivityTuanggouDialogBinding((RelativeLayout) rootView, alreadyPintuan,
          bottomSpace, buyOnly, buyTuangou, cantuanTv, havePeopelCantuanRl, iconOne, iconThree,
          iconTwo, ivTopRule, loading, pintuanLayout, pintuanNums, remainTime, ruleContentTv,
          watchRule);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
