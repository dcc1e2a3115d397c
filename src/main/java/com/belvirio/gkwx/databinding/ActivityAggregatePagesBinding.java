/*
 * Binds the aggregate pages screen: a FrameLayout root with a back image, a header background and
 * content area, a loading layout, two RecyclerViews and three TextViews. Callers inflate or pass
 * an existing root to bind. bind resolves the nine children in the order of the field list. The
 * first missing one stops the search with a NullPointerException that carries its resource name.
 * The fields are final and set only by the private constructor, so a binding, once built, always
 * points at the same views.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;

public final class ActivityAggregatePagesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backTv;

  /**
   * Also a FrameLayout, like the root, but a separate child found by its own id.
   */
  @NonNull
  public final FrameLayout headerBg;

  @NonNull
  public final LinearLayout headerContent;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final RecyclerView rvSubjectList;

  @NonNull
  public final RecyclerView rvSubjectType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvTitle;

  private ActivityAggregatePagesBinding(@NonNull FrameLayout rootView, @NonNull ImageView backTv,
      @NonNull FrameLayout headerBg, @NonNull LinearLayout headerContent,
      @NonNull LoadingLayout loading, @NonNull RecyclerView rvSubjectList,
      @NonNull RecyclerView rvSubjectType, @NonNull TextView tvContent, @NonNull TextView tvExpand,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.headerBg = headerBg;
    this.headerContent = headerContent;
    this.loading = loading;
    this.rvSubjectList = rvSubjectList;
    this.rvSubjectType = rvSubjectType;
    this.tvContent = tvContent;
    this.tvExpand = tvExpand;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAggregatePagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAggregatePagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params; attach stays false so the result is the
    // layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.activity_aggregate_pages, parent, false);
    // A true flag with a null parent reaches addView on null, so callers must pair attachToParent
    // true with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAggregatePagesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below sets id before searching; a null result breaks out with id still holding
    // that failed id.
    missingId: {
      id = R.id.back_tv;
      ImageView backTv = rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.header_bg;
      FrameLayout headerBg = rootView.findViewById(id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.header_content;
      LinearLayout headerContent = rootView.findViewById(id);
      if (headerContent == null) {
        break missingId;
      }

      // The generic findViewById is cast to LoadingLayout at this assignment, so a view with this
      // id of another class throws ClassCastException rather than being reported as missing.
      id = R.id.loading;
      LoadingLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rv_subject_list;
      RecyclerView rvSubjectList = rootView.findViewById(id);
      if (rvSubjectList == null) {
        break missingId;
      }

      id = R.id.rv_subject_type;
      RecyclerView rvSubjectType = rootView.findViewById(id);
      if (rvSubjectType == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is not found by id but cast from the given view, so the layout must have a
      // FrameLayout at its top.
      return new ActivityAggregatePagesBinding((FrameLayout) rootView, backTv, headerBg,
          headerContent, loading, rvSubjectList, rvSubjectType, tvContent, tvExpand, tvTitle);
    }
    // Example: a layout without tv_expand, but with all views before it, leaves id at tv_expand's
    // id, and the message reads "Missing required view with ID: " followed by its
    // package:id/tv_expand name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
