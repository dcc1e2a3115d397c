/*
 * Holds direct references to the RecyclerView, two text views and LinearLayout root of the
 * item_home_page_new_wonderful layout. inflate creates the view and delegates to bind, which looks
 * up adapter_recycler, rl_right and rl_title in that order and throws on the first one absent, so
 * a returned binding never has a null field.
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

public final class ItemHomePageNewWonderfulBinding implements ViewBinding {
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

  private ItemHomePageNewWonderfulBinding(@NonNull LinearLayout rootView,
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
  public static ItemHomePageNewWonderfulBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageNewWonderfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_page_new_wonderful, parent, false);
    // Attaching is done here rather than by the inflater, so bind always receives the layout root,
    // not the parent. parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageNewWonderfulBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adapter_recycler;
      RecyclerView adapterRecycler = (RecyclerView) rootView.findViewById(id);
      if (adapterRecycler == null) {
        break missingId;
      }

      // This cast sits between lookups and does not change id, so a missing rl_right still reports
      // rl_right. llItem and getRoot() are the same view.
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

      return new ItemHomePageNewWonderfulBinding((LinearLayout) rootView, adapterRecycler, llItem,
          rlRight, rlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
