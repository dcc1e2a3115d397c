/*
 * Binds the item_user_icoms layout, whose root is a ConstraintLayout. bind looks up two ImageViews
 * and a TextView by id and takes the root itself as ll, so ll and getRoot return one object. A
 * binding is built only when item_iv, item_title and red_usericon are all present; otherwise the
 * first absent id in that order is reported.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ItemUserIcomsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final ImageView redUsericon;

  /**
   * Every argument comes from bind, which has already checked each lookup.
   */
  private ItemUserIcomsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemIv,
      @NonNull TextView itemTitle, @NonNull ConstraintLayout ll, @NonNull ImageView redUsericon) {
    this.rootView = rootView;
    this.itemIv = itemIv;
    this.itemTitle = itemTitle;
    this.ll = ll;
    this.redUsericon = redUsericon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserIcomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserIcomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout params; attaching is a separate step below and
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_user_icoms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserIcomsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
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

      // ll is the root cast to ConstraintLayout; no lookup is made, and id keeps the value
      // item_title until the next step.
      ConstraintLayout ll = (ConstraintLayout) rootView;

      id = R.id.red_usericon;
      ImageView redUsericon = (ImageView) rootView.findViewById(id);
      if (redUsericon == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as ll.
      return new ItemUserIcomsBinding((ConstraintLayout) rootView, itemIv, itemTitle, ll,
          redUsericon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
