/*
 * Wraps one inflated item_fm_20 layout whose root is a LinearLayout, holding a typed, final
 * reference to each of its 22 required child views. Callers either inflate the layout through one
 * of the two inflate methods, which both end in bind, or hand an already inflated view straight to
 * bind. bind resolves every view ID in a fixed order and reaches the private constructor only once
 * all 22 lookups succeed, so a finished binding never holds a null field. getRoot returns the same
 * view that bind received.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding for {@link android.widget.LinearLayout} that stores a single reference to every
 * view with an ID in the layout.
 *
 * <p><strong>Warning</strong> Use this interface for short-lived references to views, such as in a
 * method or for caching in a ViewHolder. Using this interface to store a long-lived reference to a
 * view can cause memory or resource leaks.
 */
public final class ItemFm20Binding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to LinearLayout; none of the child fields below
   * refers to it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field's type is fixed by its cast in bind. For example, rlOne and rlTwo are LinearLayout
   * while rlBase, rlPl and teacherNameRl are RelativeLayout, so changing an element's type in the
   * layout means changing the field, the constructor parameter and the cast together.
   */
  @NonNull
  public final CircleImageView fmIcon;

  @NonNull
  public final ImageView ivGone;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final RelativeLayout rlBase;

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

  @NonNull
  public final RelativeLayout tvTimeRl;

  @NonNull
  public final TextView tvTwoName;

  @NonNull
  public final TextView tvTwoTime;

  /**
   * Private, so bind is the only way to build an instance. Arguments arrive in the lookup order
   * used by bind, and swapping two same-typed arguments, such as two TextViews, would compile but
   * wire fields to the wrong views.
   */
  private ItemFm20Binding(@NonNull LinearLayout rootView, @NonNull CircleImageView fmIcon,
      @NonNull ImageView ivGone, @NonNull LinearLayout llComment, @NonNull LinearLayout llGoods,
      @NonNull RelativeLayout rlBase, @NonNull LinearLayout rlOne, @NonNull RelativeLayout rlPl,
      @NonNull LinearLayout rlTwo, @NonNull RelativeLayout teacherNameRl,
      @NonNull TextView tvAllPl, @NonNull TextView tvContent, @NonNull TextView tvDeleted,
      @NonNull TextView tvGoods, @NonNull TextView tvJubao, @NonNull TextView tvOneName,
      @NonNull TextView tvOneTime, @NonNull TextView tvPlPoint, @NonNull TextView tvTeacherName,
      @NonNull TextView tvTime, @NonNull RelativeLayout tvTimeRl, @NonNull TextView tvTwoName,
      @NonNull TextView tvTwoTime) {
    this.rootView = rootView;
    this.fmIcon = fmIcon;
    this.ivGone = ivGone;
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
  public static ItemFm20Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes have no parent LayoutParams to apply
    // to and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFm20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. parent still
    // lets it build LayoutParams for the root, and attaching by hand below keeps root as the
    // inflated item rather than parent, so bind runs on the right view.
    View root = inflater.inflate(R.layout.item_fm_20, parent, false);
    // With attachToParent true and a null parent, parent.addView throws a NullPointerException
    // before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFm20Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Example: if ll_goods is absent, the lookups for fm_icon, iv_gone and ll_comment succeed. id
    // is then set to R.id.ll_goods, the null check breaks out, and the exception names that ID;
    // later IDs such as rl_base are never looked up.
    missingId: {
      id = R.id.fm_icon;
      // findViewById searches the subtree under rootView, rootView included. The cast throws
      // ClassCastException if the view with this ID has another type, which is a different failure
      // from the missing-view exception below.
      CircleImageView fmIcon = (CircleImageView) rootView.findViewById(id);
      if (fmIcon == null) {
        break missingId;
      }

      id = R.id.iv_gone;
      ImageView ivGone = (ImageView) rootView.findViewById(id);
      if (ivGone == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = (LinearLayout) rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = (LinearLayout) rootView.findViewById(id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.rl_base;
      RelativeLayout rlBase = (RelativeLayout) rootView.findViewById(id);
      if (rlBase == null) {
        break missingId;
      }

      id = R.id.rl_one;
      LinearLayout rlOne = (LinearLayout) rootView.findViewById(id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.rl_pl;
      RelativeLayout rlPl = (RelativeLayout) rootView.findViewById(id);
      if (rlPl == null) {
        break missingId;
      }

      id = R.id.rl_two;
      LinearLayout rlTwo = (LinearLayout) rootView.findViewById(id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.teacher_name_rl;
      RelativeLayout teacherNameRl = (RelativeLayout) rootView.findViewById(id);
      if (teacherNameRl == null) {
        break missingId;
      }

      id = R.id.tv_all_pl;
      TextView tvAllPl = (TextView) rootView.findViewById(id);
      if (tvAllPl == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_deleted;
      TextView tvDeleted = (TextView) rootView.findViewById(id);
      if (tvDeleted == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = (TextView) rootView.findViewById(id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_jubao;
      TextView tvJubao = (TextView) rootView.findViewById(id);
      if (tvJubao == null) {
        break missingId;
      }

      id = R.id.tv_one_name;
      TextView tvOneName = (TextView) rootView.findViewById(id);
      if (tvOneName == null) {
        break missingId;
      }

      id = R.id.tv_one_time;
      TextView tvOneTime = (TextView) rootView.findViewById(id);
      if (tvOneTime == null) {
        break missingId;
      }

      id = R.id.tv_pl_point;
      TextView tvPlPoint = (TextView) rootView.findViewById(id);
      if (tvPlPoint == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = (TextView) rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_rl;
      RelativeLayout tvTimeRl = (RelativeLayout) rootView.findViewById(id);
      if (tvTimeRl == null) {
        break missingId;
      }

      id = R.id.tv_two_name;
      TextView tvTwoName = (TextView) rootView.findViewById(id);
      if (tvTwoName == null) {
        break missingId;
      }

      id = R.id.tv_two_time;
      TextView tvTwoTime = (TextView) rootView.findViewById(id);
      if (tvTwoTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a root of another type
      // with every ID present fails with ClassCastException at this point.
      return new ItemFm20Binding((LinearLayout) rootView, fmIcon, ivGone, llComment, llGoods,
          rlBase, rlOne, rlPl, rlTwo, teacherNameRl, tvAllPl, tvContent, tvDeleted, tvGoods,
          tvJubao, tvOneName, tvOneTime, tvPlPoint, tvTeacherName, tvTime, tvTimeRl, tvTwoName,
          tvTwoTime);
    }
    // id still holds the last ID tried, which is the first missing one. getResourceName turns it
    // into its full package:type/entry name, ending for instance in id/ll_goods, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
