/*
 * Gives typed access to the rv_wrong_item tree, whose root is a LinearLayout holding a
 * RecyclerView and a title TextView. inflate builds the tree and defers to bind. bind looks up
 * both children and throws, naming the id it first finds missing.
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

public final class RvWrongItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWrongItem;

  @NonNull
  public final TextView tvWrongTitle;

  private RvWrongItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvWrongItem,
      @NonNull TextView tvWrongTitle) {
    this.rootView = rootView;
    this.rvWrongItem = rvWrongItem;
    this.tvWrongTitle = tvWrongTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvWrongItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvWrongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. The root is attached to parent only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_wrong_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvWrongItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // The RecyclerView is checked first, so if both views are absent the error names
    // rv_wrong_item, not tv_wrong_title.
    missingId: {
      id = R.id.rv_wrong_item;
      RecyclerView rvWrongItem = rootView.findViewById(id);
      if (rvWrongItem == null) {
        break missingId;
      }

      id = R.id.tv_wrong_title;
      TextView tvWrongTitle = rootView.findViewById(id);
      if (tvWrongTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new RvWrongItemBinding((LinearLayout) rootView, rvWrongItem, tvWrongTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
