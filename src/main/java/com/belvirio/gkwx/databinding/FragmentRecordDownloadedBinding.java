/*
 * Gives typed access to the fragment_record_downloaded layout: a RelativeLayout root holding four
 * TextViews, two LinearLayouts, a RecyclerView, a RelativeLayout and a plain View. Callers either
 * inflate through one of two overloads or hand an already inflated tree to bind. Both paths end in
 * the same nine lookups, so a returned binding has every field set, and a layout lacking any id
 * fails at bind time instead of later in use.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

/**
 * Instances exist only through bind, so every public field refers to a view found in the inflated
 * tree.
 */
public final class FragmentRecordDownloadedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView canUseSpace;

  /**
   * Declared as plain View, so any view class under line_v satisfies the lookup without a
   * narrowing cast.
   */
  @NonNull
  public final View lineV;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlEditerLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvOtherCourse;

  /**
   * Private and called only from bind, after each argument has passed its null check.
   */
  private FragmentRecordDownloadedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView canUseSpace, @NonNull View lineV, @NonNull LinearLayout llData,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlEditerLayout, @NonNull TextView tvAll, @NonNull TextView tvDel,
      @NonNull TextView tvOtherCourse) {
    this.rootView = rootView;
    this.canUseSpace = canUseSpace;
    this.lineV = lineV;
    this.llData = llData;
    this.llNoData = llNoData;
    this.recyclerView = recyclerView;
    this.rlEditerLayout = rlEditerLayout;
    this.tvAll = tvAll;
    this.tvDel = tvDel;
    this.tvOtherCourse = tvOtherCourse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach false, so the parent's layout params apply while the
    // returned view is the layout root itself. This keeps the cast in bind valid; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_record_downloaded, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordDownloadedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in field order, and the first null skips the rest. If several ids are absent,
    // only the earliest one is reported; for example, with both ll_data and tv_del gone, the
    // message names ll_data.
    missingId: {
      id = R.id.can_use_space;
      // The generic findViewById casts to the declared type, so a view under can_use_space that is
      // not a TextView throws ClassCastException rather than taking the missing-id path.
      TextView canUseSpace = rootView.findViewById(R.id.can_use_space);
      if (canUseSpace == null) {
        break missingId;
      }

      id = R.id.line_v;
      View lineV = rootView.findViewById(R.id.line_v);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = rootView.findViewById(R.id.ll_data);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = rootView.findViewById(R.id.ll_no_data);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_editer_layout;
      RelativeLayout rlEditerLayout = rootView.findViewById(R.id.rl_editer_layout);
      if (rlEditerLayout == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(R.id.tv_all);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(R.id.tv_del);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_other_course;
      TextView tvOtherCourse = rootView.findViewById(R.id.tv_other_course);
      if (tvOtherCourse == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; getRoot then returns that same
      // object.
      return new FragmentRecordDownloadedBinding((RelativeLayout) rootView, canUseSpace, lineV,
          llData, llNoData, recyclerView, rlEditerLayout, tvAll, tvDel, tvOtherCourse);
    }
    // getResourceName turns the numeric id into its full package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
