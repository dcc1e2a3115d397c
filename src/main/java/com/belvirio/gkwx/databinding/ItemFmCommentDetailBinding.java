/*
 * Binds one inflated item_fm_comment_detail layout, whose root is a LinearLayout, to typed final
 * references for its ten required child views. Both inflate methods create the view and pass it to
 * bind, and bind can also be called on a view inflated elsewhere. bind finds all ten IDs in a
 * fixed order before calling the private constructor, so an instance exists only when every view
 * was found.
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

/**
 * A view binding for {@link android.widget.LinearLayout} that stores a single reference to every
 * view with an ID in the layout.
 *
 * <p><strong>Warning</strong> Use this interface for short-lived references to views, such as in a
 * method or for caching in a ViewHolder. Using this interface to store a long-lived reference to a
 * view can cause memory or resource leaks.
 */
public final class ItemFmCommentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView fmIcon;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final RelativeLayout rlBase;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDeleted;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvJubao;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvTime;

  /**
   * Argument order must match the lookup order in bind. The six TextView parameters share a type,
   * so swapping two of them compiles but binds tvJubao, tvMember and the others to the wrong
   * views.
   */
  private ItemFmCommentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView fmIcon, @NonNull LinearLayout llGoods, @NonNull RelativeLayout rlBase,
      @NonNull RelativeLayout rlName, @NonNull TextView tvContent, @NonNull TextView tvDeleted,
      @NonNull TextView tvGoods, @NonNull TextView tvJubao, @NonNull TextView tvMember,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.fmIcon = fmIcon;
    this.llGoods = llGoods;
    this.rlBase = rlBase;
    this.rlName = rlName;
    this.tvContent = tvContent;
    this.tvDeleted = tvDeleted;
    this.tvGoods = tvGoods;
    this.tvJubao = tvJubao;
    this.tvMember = tvMember;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFmCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFmCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the item root rather than parent.
    // parent only supplies LayoutParams, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_fm_comment_detail, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFmCommentDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Example: if rl_name is missing, fm_icon, ll_goods and rl_base are found, then id becomes
    // R.id.rl_name and the break skips the constructor. The message names rl_name, and tv_content
    // and the later IDs are not looked up.
    missingId: {
      id = R.id.fm_icon;
      CircleImageView fmIcon = (CircleImageView) rootView.findViewById(id);
      if (fmIcon == null) {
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

      id = R.id.rl_name;
      RelativeLayout rlName = (RelativeLayout) rootView.findViewById(id);
      if (rlName == null) {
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

      id = R.id.tv_member;
      TextView tvMember = (TextView) rootView.findViewById(id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens last, so a wrong root type surfaces as
      // ClassCastException only after all ten children were found.
      return new ItemFmCommentDetailBinding((LinearLayout) rootView, fmIcon, llGoods, rlBase,
          rlName, tvContent, tvDeleted, tvGoods, tvJubao, tvMember, tvTime);
    }
    // id holds the first ID that failed, and its full resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
