/*
 * Binds the item_album_lists layout, a LinearLayout root with an image, a RelativeLayout and four
 * TextViews. Both inflate overloads inflate the XML and pass the root to bind. bind runs six ID
 * lookups in order and calls the private constructor only after all of them return a view. Since
 * every field is final and checked there, callers can use each one without a null test.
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
 * View Binding对象，用于辅助获取指定布局文件下的所有View
 */
public final class ItemAlbumListsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Typed as RelativeLayout, so the element with ID ll_type must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final RelativeLayout llType;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvPlayView;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTitle;

  private ItemAlbumListsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull RelativeLayout llType, @NonNull TextView tvGoods, @NonNull TextView tvPlayView,
      @NonNull TextView tvTeacher, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llType = llType;
    this.tvGoods = tvGoods;
    this.tvPlayView = tvPlayView;
    this.tvTeacher = tvTeacher;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumListsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied against a container, and
    // the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_album_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumListsBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so on any break id names that view. Example:
    // with tv_teacher absent, the first four lookups succeed and the message names tv_teacher.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_type;
      RelativeLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = rootView.findViewById(id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_play_view;
      TextView tvPlayView = rootView.findViewById(id);
      if (tvPlayView == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = rootView.findViewById(id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAlbumListsBinding((LinearLayout) rootView, ivImg, llType, tvGoods, tvPlayView,
          tvTeacher, tvTitle);
    }
    // getResourceName gives the full name of the stored ID, so the message identifies exactly
    // which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
