/*
 * Binds the recommend guoxue layout, whose FrameLayout root holds two FrameLayouts, two
 * RecyclerViews, a LinearLayout and a title TextView. inflate builds the tree and delegates to
 * bind. bind checks the six children in field order and throws with the name of the first one
 * absent. It returns only after every lookup succeeds, so callers may use all public fields
 * without null checks.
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

public final class LayoutRecommendGuoxueBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameMore;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvContentHigh;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewHigh;

  @NonNull
  public final FrameLayout viewOther;

  private LayoutRecommendGuoxueBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameMore, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvContentHigh, @NonNull TextView tvTitle,
      @NonNull LinearLayout viewHigh, @NonNull FrameLayout viewOther) {
    this.rootView = rootView;
    this.frameMore = frameMore;
    this.rvContent = rvContent;
    this.rvContentHigh = rvContentHigh;
    this.tvTitle = tvTitle;
    this.viewHigh = viewHigh;
    this.viewOther = viewOther;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendGuoxueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendGuoxueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params. The root is attached afterwards when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_recommend_guoxue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendGuoxueBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // As in the free section binding, this lookup uses the id frameMore, so a layout that
      // declares frame_more instead would fail here.
      id = R.id.frameMore;
      FrameLayout frameMore = rootView.findViewById(id);
      if (frameMore == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_content_high;
      RecyclerView rvContentHigh = rootView.findViewById(id);
      if (rvContentHigh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // viewHigh must be a LinearLayout and viewOther below must be a FrameLayout. findViewById's
      // generic result is cast to each variable's type, so a view of the wrong type throws
      // ClassCastException.
      id = R.id.view_high;
      LinearLayout viewHigh = rootView.findViewById(id);
      if (viewHigh == null) {
        break missingId;
      }

      id = R.id.view_other;
      FrameLayout viewOther = rootView.findViewById(id);
      if (viewOther == null) {
        break missingId;
      }

      return new LayoutRecommendGuoxueBinding((FrameLayout) rootView, frameMore, rvContent,
          rvContentHigh, tvTitle, viewHigh, viewOther);
    }
    // The id left from the failed check is resolved to its resource name. If view_high is missing,
    // for example, the message names view_high.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
