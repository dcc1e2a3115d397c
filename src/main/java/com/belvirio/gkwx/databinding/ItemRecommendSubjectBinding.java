package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ItemRecommendSubjectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final FrameLayout llItem;

  private ItemRecommendSubjectBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemTitle, @NonNull FrameLayout llItem) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.llItem = llItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root's XML layout params unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. Because the view is not attached here, bind gets the
    // item root.
    View root = inflater.inflate(R.layout.item_recommend_subject, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendSubjectBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // item_title is the only id that can fail to resolve, so it is the only name the error can
      // report.
      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // llItem is the root view cast to FrameLayout rather than a looked-up child, so this step
      // cannot fail the missing-view check.
      FrameLayout llItem = (FrameLayout) rootView;

      return new ItemRecommendSubjectBinding((FrameLayout) rootView, itemTitle, llItem);
    }
    // Reached only when item_title is absent from the tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
