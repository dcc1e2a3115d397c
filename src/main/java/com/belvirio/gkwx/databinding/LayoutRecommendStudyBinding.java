/*
 * Binds R.layout.layout_recommend_study to typed view fields. Each inflate method builds the view
 * tree and passes its root to bind; bind can also take a root that was inflated elsewhere. bind
 * finds eight child views by id and hands them to the private constructor, which only bind calls,
 * so every instance has all eight fields set. A missing view stops binding with a
 * NullPointerException that names its id. The root must be a LinearLayout for the cast in bind to
 * succeed.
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

public final class LayoutRecommendStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameMore;

  @NonNull
  public final FrameLayout frameStudy;

  @NonNull
  public final FrameLayout frameWork;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvStudy;

  @NonNull
  public final TextView tvWork;

  @NonNull
  public final View viewStudy;

  @NonNull
  public final View viewWork;

  private LayoutRecommendStudyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameMore, @NonNull FrameLayout frameStudy,
      @NonNull FrameLayout frameWork, @NonNull RecyclerView rvContent, @NonNull TextView tvStudy,
      @NonNull TextView tvWork, @NonNull View viewStudy, @NonNull View viewWork) {
    this.rootView = rootView;
    this.frameMore = frameMore;
    this.frameStudy = frameStudy;
    this.frameWork = frameWork;
    this.rvContent = rvContent;
    this.tvStudy = tvStudy;
    this.tvWork = tvWork;
    this.viewStudy = viewStudy;
    this.viewWork = viewWork;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the view that inflate produced.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to make layout parameters for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout parameters for the root, and
    // attaching is left to the next step. A null parent is fine when attachToParent is false, but
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_recommend_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendStudyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before it searches, so a break leaves id at the first view not found. If
    // both frameMore and rv_content are absent, frameMore is reported because it is checked first.
    missingId: {
      id = R.id.frameMore;
      FrameLayout frameMore = rootView.findViewById(id);
      if (frameMore == null) {
        break missingId;
      }

      id = R.id.frameStudy;
      FrameLayout frameStudy = rootView.findViewById(id);
      if (frameStudy == null) {
        break missingId;
      }

      id = R.id.frameWork;
      FrameLayout frameWork = rootView.findViewById(id);
      if (frameWork == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_study;
      TextView tvStudy = rootView.findViewById(id);
      if (tvStudy == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = rootView.findViewById(id);
      if (tvWork == null) {
        break missingId;
      }

      id = R.id.view_study;
      View viewStudy = rootView.findViewById(id);
      if (viewStudy == null) {
        break missingId;
      }

      id = R.id.view_work;
      View viewWork = rootView.findViewById(id);
      if (viewWork == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutRecommendStudyBinding((LinearLayout) rootView, frameMore, frameStudy,
          frameWork, rvContent, tvStudy, tvWork, viewStudy, viewWork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
