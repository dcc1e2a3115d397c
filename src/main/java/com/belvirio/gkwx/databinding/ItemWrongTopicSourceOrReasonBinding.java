/*
 * Binds the item_wrong_topic_source_or_reason layout: a RelativeLayout root with an ImageView
 * item_iv and a TextView item_title. The same two ids are also looked up by ItemUserIcomsBinding,
 * whose root is a ConstraintLayout instead. Each binding therefore accepts only its own root type,
 * because bind casts the root to it.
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

public final class ItemWrongTopicSourceOrReasonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemTitle;

  /**
   * Stores what bind found and makes no checks of its own.
   */
  private ItemWrongTopicSourceOrReasonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemIv, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemIv = itemIv;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWrongTopicSourceOrReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWrongTopicSourceOrReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done below and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.item_wrong_topic_source_or_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWrongTopicSourceOrReasonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // item_iv is checked before item_title, so if both are absent the exception names item_iv.
      id = R.id.item_iv;
      ImageView itemIv = (ImageView) rootView.findViewById(id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = (TextView) rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new ItemWrongTopicSourceOrReasonBinding((RelativeLayout) rootView, itemIv, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
