/*
 * Gives typed access to the recommend hot course layout: a LinearLayout root holding a
 * FrameLayout, a RecyclerView and two TextViews. Callers either inflate, which creates the tree
 * and calls bind, or call bind on an existing view. bind looks up frame_more, rv_content, tv_title
 * and tv_total in that order. It constructs the binding only when all four are found.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class LayoutRecommendHotcourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameMore;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  private LayoutRecommendHotcourseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameMore, @NonNull RecyclerView rvContent, @NonNull TextView tvTitle,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.frameMore = frameMore;
    this.rvContent = rvContent;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendHotcourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendHotcourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater apply that parent's layout params
    // while returning the root itself. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_recommend_hotcourse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendHotcourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each null result breaks out here and bypasses the constructor, so a partly filled binding is
    // never created.
    missingId: {
      id = R.id.frame_more;
      FrameLayout frameMore = rootView.findViewById(id);
      if (frameMore == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      return new LayoutRecommendHotcourseBinding((LinearLayout) rootView, frameMore, rvContent,
          tvTitle, tvTotal);
    }
    // If only the final tv_total check failed, for example, id still holds tv_total and the thrown
    // message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
