/*
 * Binds the item_evaluation_detail layout to a holder with nine typed fields: two ImageViews, six
 * TextViews, and itemLl, a RelativeLayout that is the root itself. Both inflate overloads end in
 * bind. bind checks eight children in a fixed order and takes itemLl straight from the root. If
 * any lookup fails, it throws naming the first absent ID. Because rootView and itemLl are the same
 * object, code that changes one through either field sees the change through the other.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ItemEvaluationDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final ImageView itemIvDianzan;

  /**
   * Refers to the same view as rootView, since bind assigns it from the root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout itemLl;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTvDelete;

  @NonNull
  public final TextView itemTvDianzan;

  @NonNull
  public final TextView itemTvHuifu;

  /**
   * Private; bind supplies every argument, eight of them checked non-null and itemLl taken from
   * the root.
   */
  private ItemEvaluationDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemContent, @NonNull ImageView itemIv, @NonNull ImageView itemIvDianzan,
      @NonNull RelativeLayout itemLl, @NonNull TextView itemName, @NonNull TextView itemTime,
      @NonNull TextView itemTvDelete, @NonNull TextView itemTvDianzan,
      @NonNull TextView itemTvHuifu) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemIv = itemIv;
    this.itemIvDianzan = itemIvDianzan;
    this.itemLl = itemLl;
    this.itemName = itemName;
    this.itemTime = itemTime;
    this.itemTvDelete = itemTvDelete;
    this.itemTvDianzan = itemTvDianzan;
    this.itemTvHuifu = itemTvHuifu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the inflated row is returned and bound, then attaches it manually;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_evaluation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluationDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_content;
      TextView itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_iv;
      ImageView itemIv = rootView.findViewById(id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_iv_dianzan;
      ImageView itemIvDianzan = rootView.findViewById(id);
      if (itemIvDianzan == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this field, so this step cannot break out, and id
      // keeps its last value until item_name is assigned.
      RelativeLayout itemLl = (RelativeLayout) rootView;

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_tv_delete;
      TextView itemTvDelete = rootView.findViewById(id);
      if (itemTvDelete == null) {
        break missingId;
      }

      id = R.id.item_tv_dianzan;
      TextView itemTvDianzan = rootView.findViewById(id);
      if (itemTvDianzan == null) {
        break missingId;
      }

      id = R.id.item_tv_huifu;
      TextView itemTvHuifu = rootView.findViewById(id);
      if (itemTvHuifu == null) {
        break missingId;
      }

      // Both the first argument and itemLl cast the same root, so the layout's top element must be
      // a RelativeLayout.
      return new ItemEvaluationDetailBinding((RelativeLayout) rootView, itemContent, itemIv,
          itemIvDianzan, itemLl, itemName, itemTime, itemTvDelete, itemTvDianzan, itemTvHuifu);
    }
    // Gives the package:id/entry name of whichever ID caused the break, such as item_tv_huifu if
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
