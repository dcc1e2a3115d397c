/*
 * Holds typed final references to the ten required child views of an inflated item_fm_lists layout
 * whose root is a LinearLayout. A caller inflates through either inflate method, both of which end
 * in bind, or binds an existing view directly. bind looks up each ID in a fixed order and
 * constructs the binding only after all of them resolve, so none of its fields is null.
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

/**
 * A view binding for {@link android.widget.LinearLayout} that stores a single reference to every
 * view with an ID in the layout.
 *
 * <p><strong>Warning</strong> Use this interface for short-lived references to views, such as in a
 * method or for caching in a ViewHolder. Using this interface to store a long-lived reference to a
 * view can cause memory or resource leaks.
 */
public final class ItemFmListsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llPl;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlNum;

  @NonNull
  public final TextView tvPlayPoint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this. Same-typed parameters (two ImageViews, two LinearLayouts, five
   * TextViews) must stay in the lookup order, because a swap compiles silently.
   */
  private ItemFmListsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLike,
      @NonNull ImageView ivPic, @NonNull LinearLayout llLike, @NonNull LinearLayout llPl,
      @NonNull RelativeLayout rlImg, @NonNull TextView tvLikeNum, @NonNull TextView tvName,
      @NonNull TextView tvPlNum, @NonNull TextView tvPlayPoint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.ivPic = ivPic;
    this.llLike = llLike;
    this.llPl = llPl;
    this.rlImg = rlImg;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvPlNum = tvPlNum;
    this.tvPlayPoint = tvPlayPoint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFmListsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root's layout attributes get no parent LayoutParams, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFmListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the item root rather than parent, with parent used only for
    // LayoutParams. Attaching happens by hand below, and it throws NullPointerException if the
    // flag is true and parent is null.
    View root = inflater.inflate(R.layout.item_fm_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFmListsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Example: with iv_pic absent, iv_like is found, then id becomes R.id.iv_pic and the break
    // skips the remaining eight lookups, so the message names iv_pic.
    missingId: {
      id = R.id.iv_like;
      // The cast fails with ClassCastException, not the missing-view error, if the element with
      // this ID is not an ImageView.
      ImageView ivLike = (ImageView) rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = (ImageView) rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = (LinearLayout) rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_pl;
      LinearLayout llPl = (LinearLayout) rootView.findViewById(id);
      if (llPl == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = (RelativeLayout) rootView.findViewById(id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = (TextView) rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pl_num;
      TextView tvPlNum = (TextView) rootView.findViewById(id);
      if (tvPlNum == null) {
        break missingId;
      }

      id = R.id.tv_play_point;
      TextView tvPlayPoint = (TextView) rootView.findViewById(id);
      if (tvPlayPoint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup, so a wrong root type fails
      // here with ClassCastException.
      return new ItemFmListsBinding((LinearLayout) rootView, ivLike, ivPic, llLike, llPl, rlImg,
          tvLikeNum, tvName, tvPlNum, tvPlayPoint, tvTitle);
    }
    // id is the first missing ID, converted to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
