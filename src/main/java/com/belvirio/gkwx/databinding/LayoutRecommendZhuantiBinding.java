/*
 * Binds R.layout.layout_recommend_zhuanti, a LinearLayout root with three required children:
 * frameMore, rv_content and tv_title. Callers get an instance from inflate, which inflates and
 * then delegates, or from bind on a root they already have. bind is the only path to the private
 * constructor, so the three public fields and the root are never null on a returned binding.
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

public final class LayoutRecommendZhuantiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameMore;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutRecommendZhuantiBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameMore, @NonNull RecyclerView rvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.frameMore = frameMore;
    this.rvContent = rvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendZhuantiBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attaching. The caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendZhuantiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to the inflater, so that bind
    // always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.layout_recommend_zhuanti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendZhuantiBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Checks run in field order: frameMore, then rv_content, then tv_title. The first null breaks
    // out with id still naming that view.
    missingId: {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three views were found, so the cast of the root is the only step left that can fail.
      return new LayoutRecommendZhuantiBinding((LinearLayout) rootView, frameMore, rvContent,
          tvTitle);
    }
    // Builds the exception text from the resource entry name, not the raw int, so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
