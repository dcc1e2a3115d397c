/*
 * Binds the item_all_comment layout: a LinearLayout root with twenty-one required child views,
 * among them a CircleImageView, several RelativeLayout and LinearLayout containers and many
 * TextViews. inflate builds the tree and delegates to bind. bind looks up each child by id in a
 * fixed order and stops at the first absence. The constructor runs only once all twenty-one are
 * found, so every public field is non-null and, being final, never reassigned for the binding's
 * life.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAllCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView fmIcon;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final RelativeLayout rlBase;

  /**
   * Typed LinearLayout while rlBase and rlPl are RelativeLayout; the assignment in bind casts the
   * found view, so a layout whose rl_one view has another class fails there with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rlOne;

  @NonNull
  public final RelativeLayout rlPl;

  @NonNull
  public final LinearLayout rlTwo;

  @NonNull
  public final RelativeLayout teacherNameRl;

  @NonNull
  public final TextView tvAllPl;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDeleted;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvJubao;

  @NonNull
  public final TextView tvOneName;

  @NonNull
  public final TextView tvOneTime;

  @NonNull
  public final TextView tvPlPoint;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTime;

  /**
   * A RelativeLayout container, not a TextView; the tv_time_rl lookup in bind relies on that type.
   */
  @NonNull
  public final RelativeLayout tvTimeRl;

  @NonNull
  public final TextView tvTwoName;

  @NonNull
  public final TextView tvTwoTime;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes only non-null views
   * found under the same root.
   */
  private ItemAllCommentBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView fmIcon,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llGoods,
      @NonNull RelativeLayout rlBase, @NonNull LinearLayout rlOne, @NonNull RelativeLayout rlPl,
      @NonNull LinearLayout rlTwo, @NonNull RelativeLayout teacherNameRl, @NonNull TextView tvAllPl,
      @NonNull TextView tvContent, @NonNull TextView tvDeleted, @NonNull TextView tvGoods,
      @NonNull TextView tvJubao, @NonNull TextView tvOneName, @NonNull TextView tvOneTime,
      @NonNull TextView tvPlPoint, @NonNull TextView tvTeacherName, @NonNull TextView tvTime,
      @NonNull RelativeLayout tvTimeRl, @NonNull TextView tvTwoName, @NonNull TextView tvTwoTime) {
    this.rootView = rootView;
    this.fmIcon = fmIcon;
    this.llComment = llComment;
    this.llGoods = llGoods;
    this.rlBase = rlBase;
    this.rlOne = rlOne;
    this.rlPl = rlPl;
    this.rlTwo = rlTwo;
    this.teacherNameRl = teacherNameRl;
    this.tvAllPl = tvAllPl;
    this.tvContent = tvContent;
    this.tvDeleted = tvDeleted;
    this.tvGoods = tvGoods;
    this.tvJubao = tvJubao;
    this.tvOneName = tvOneName;
    this.tvOneTime = tvOneTime;
    this.tvPlPoint = tvPlPoint;
    this.tvTeacherName = tvTeacherName;
    this.tvTime = tvTime;
    this.tvTimeRl = tvTimeRl;
    this.tvTwoName = tvTwoName;
    this.tvTwoTime = tvTwoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params; attaching happens separately,
    // and parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_all_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllCommentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // The check order decides which id is reported when several are missing: if both ll_goods and
    // tv_time are absent, the block breaks at ll_goods, the third check, and the message names
    // only ll_goods.
    missingId: {
      id = R.id.fm_icon;
      // findViewById searches rootView and its descendants; the result is cast to the local's
      // declared type on assignment, so a view of the wrong class throws ClassCastException rather
      // than breaking out.
      CircleImageView fmIcon = rootView.findViewById(id);
      if (fmIcon == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = rootView.findViewById(id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.rl_base;
      RelativeLayout rlBase = rootView.findViewById(id);
      if (rlBase == null) {
        break missingId;
      }

      id = R.id.rl_one;
      LinearLayout rlOne = rootView.findViewById(id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.rl_pl;
      RelativeLayout rlPl = rootView.findViewById(id);
      if (rlPl == null) {
        break missingId;
      }

      id = R.id.rl_two;
      LinearLayout rlTwo = rootView.findViewById(id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.teacher_name_rl;
      RelativeLayout teacherNameRl = rootView.findViewById(id);
      if (teacherNameRl == null) {
        break missingId;
      }

      id = R.id.tv_all_pl;
      TextView tvAllPl = rootView.findViewById(id);
      if (tvAllPl == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_deleted;
      TextView tvDeleted = rootView.findViewById(id);
      if (tvDeleted == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = rootView.findViewById(id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_jubao;
      TextView tvJubao = rootView.findViewById(id);
      if (tvJubao == null) {
        break missingId;
      }

      id = R.id.tv_one_name;
      TextView tvOneName = rootView.findViewById(id);
      if (tvOneName == null) {
        break missingId;
      }

      id = R.id.tv_one_time;
      TextView tvOneTime = rootView.findViewById(id);
      if (tvOneTime == null) {
        break missingId;
      }

      id = R.id.tv_pl_point;
      TextView tvPlPoint = rootView.findViewById(id);
      if (tvPlPoint == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_rl;
      RelativeLayout tvTimeRl = rootView.findViewById(id);
      if (tvTimeRl == null) {
        break missingId;
      }

      id = R.id.tv_two_name;
      TextView tvTwoName = rootView.findViewById(id);
      if (tvTwoName == null) {
        break missingId;
      }

      id = R.id.tv_two_time;
      TextView tvTwoTime = rootView.findViewById(id);
      if (tvTwoTime == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast requires the layout's top
      // view to be a LinearLayout.
      return new ItemAllCommentBinding((LinearLayout) rootView, fmIcon, llComment, llGoods, rlBase,
          rlOne, rlPl, rlTwo, teacherNameRl, tvAllPl, tvContent, tvDeleted, tvGoods, tvJubao,
          tvOneName, tvOneTime, tvPlPoint, tvTeacherName, tvTime, tvTimeRl, tvTwoName, tvTwoTime);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name for the
    // message; it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
