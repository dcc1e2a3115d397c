/*
 * Binds the fragment_live_course_public layout to a holder of five required child views under a
 * LinearLayout root. inflate builds the tree without attaching it, adds it to parent only when
 * asked, and calls bind. bind resolves each id in order and throws a NullPointerException naming
 * the first id the tree lacks. Only a fully resolved set of views reaches the private constructor.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

/**
 * The constructor is private, so instances exist only after bind has found every view.
 */
public final class FragmentLiveCoursePublicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout gotoSelectLivePublicCourse;

  @NonNull
  public final ImageView gotoSelectPubliclive;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final LRecyclerView mRecyclerView;

  @NonNull
  public final TextView tvEmptyRecord;

  private FragmentLiveCoursePublicBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout gotoSelectLivePublicCourse, @NonNull ImageView gotoSelectPubliclive,
      @NonNull LoadingLayout loading, @NonNull LRecyclerView mRecyclerView,
      @NonNull TextView tvEmptyRecord) {
    this.rootView = rootView;
    this.gotoSelectLivePublicCourse = gotoSelectLivePublicCourse;
    this.gotoSelectPubliclive = gotoSelectPubliclive;
    this.loading = loading;
    this.mRecyclerView = mRecyclerView;
    this.tvEmptyRecord = tvEmptyRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveCoursePublicBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree; without a parent the root gets no LayoutParams from its layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveCoursePublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for LayoutParams here; attaching happens through addView when
    // attachToParent is true, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_course_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveCoursePublicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    // Lookup order decides which id is reported when more than one is missing;
    // goto_select_live_public_course is checked first.
    missingId: {
      id = R.id.goto_select_live_public_course;
      RelativeLayout gotoSelectLivePublicCourse = rootView.findViewById(id);
      if (gotoSelectLivePublicCourse == null) {
        break missingId;
      }

      id = R.id.goto_select_publiclive;
      ImageView gotoSelectPubliclive = rootView.findViewById(id);
      if (gotoSelectPubliclive == null) {
        break missingId;
      }

      // The search covers only rootView and its descendants, so a loading id in another layout
      // cannot be found here.
      id = R.id.loading;
      LoadingLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.m_recycler_view;
      LRecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty_record;
      TextView tvEmptyRecord = rootView.findViewById(id);
      if (tvEmptyRecord == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new FragmentLiveCoursePublicBinding((LinearLayout) rootView,
          gotoSelectLivePublicCourse, gotoSelectPubliclive, loading, mRecyclerView, tvEmptyRecord);
    }
    // id holds the id from the failed lookup, since each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
