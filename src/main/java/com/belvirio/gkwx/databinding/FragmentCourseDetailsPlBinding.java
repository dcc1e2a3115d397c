/*
 * Binds the fragment_course_details_pl layout: inflate builds the tree, and bind resolves six
 * child views under a RelativeLayout root. One of them is a LoadingLayout from the app's own view
 * package. Lookups go in declaration order, and the first absent ID ends binding with a
 * NullPointerException that names it.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;

public final class FragmentCourseDetailsPlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared with the app's LoadingLayout type, so the view at R.id.loading must be that class or
   * a subclass, or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout rlPl;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvWirte;

  @NonNull
  public final View viewDevide;

  private FragmentCourseDetailsPlBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadingLayout loading, @NonNull RecyclerView mRecyclerView,
      @NonNull RelativeLayout rlPl, @NonNull TextView tvAll, @NonNull TextView tvWirte,
      @NonNull View viewDevide) {
    this.rootView = rootView;
    this.loading = loading;
    this.mRecyclerView = mRecyclerView;
    this.rlPl = rlPl;
    this.tvAll = tvAll;
    this.tvWirte = tvWirte;
    this.viewDevide = viewDevide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailsPlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailsPlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout's own root, which is what bind
    // needs; the optional attach comes afterwards.
    View root = inflater.inflate(R.layout.fragment_course_details_pl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetailsPlBinding bind(@NonNull View rootView) {
    // id records the ID being tried, so the message after the labelled block can name it. For
    // example, if rl_pl is absent, loading and m_recycler_view have already been found, the break
    // leaves id at R.id.rl_pl, and that name is reported.
    int id;
    missingId: {
      id = R.id.loading;
      LoadingLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.m_recycler_view;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.rl_pl;
      RelativeLayout rlPl = rootView.findViewById(id);
      if (rlPl == null) {
        break missingId;
      }

      // tv_all also occurs in other layouts of this package, but the search covers only rootView's
      // subtree, so the shared ID never reaches views outside this layout.
      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_wirte;
      TextView tvWirte = rootView.findViewById(id);
      if (tvWirte == null) {
        break missingId;
      }

      id = R.id.view_devide;
      View viewDevide = rootView.findViewById(id);
      if (viewDevide == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new FragmentCourseDetailsPlBinding((RelativeLayout) rootView, loading, mRecyclerView,
          rlPl, tvAll, tvWirte, viewDevide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
