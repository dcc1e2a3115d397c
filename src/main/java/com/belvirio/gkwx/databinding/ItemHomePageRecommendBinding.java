/*
 * Gives typed access to the item_home_page_recommend layout: its RecyclerView, two text views and
 * LinearLayout root. The inflate methods build the view and hand it to bind. bind finds
 * adapter_recycler, rl_right and rl_title in turn, throws a NullPointerException naming the first
 * one absent, and returns a binding only when all three exist.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ItemHomePageRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView adapterRecycler;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView rlRight;

  @NonNull
  public final TextView rlTitle;

  private ItemHomePageRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView adapterRecycler, @NonNull LinearLayout llItem,
      @NonNull TextView rlRight, @NonNull TextView rlTitle) {
    this.rootView = rootView;
    this.adapterRecycler = adapterRecycler;
    this.llItem = llItem;
    this.rlRight = rlRight;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePageRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the view bound below is always the
    // layout root. The parent is still used for its layout parameters.
    View root = inflater.inflate(R.layout.item_home_page_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adapter_recycler;
      RecyclerView adapterRecycler = (RecyclerView) rootView.findViewById(id);
      if (adapterRecycler == null) {
        break missingId;
      }

      // The root doubles as llItem, so this field is never a separate child and always equals
      // getRoot().
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.rl_right;
      TextView rlRight = (TextView) rootView.findViewById(id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.rl_title;
      TextView rlTitle = (TextView) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      return new ItemHomePageRecommendBinding((LinearLayout) rootView, adapterRecycler, llItem,
          rlRight, rlTitle);
    }
    // For example, if only rl_title is absent, id is R.id.rl_title here and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
