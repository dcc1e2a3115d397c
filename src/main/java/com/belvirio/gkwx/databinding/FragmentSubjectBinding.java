/*
 * Binds the fragment_subject layout, exposing eight views under a LinearLayout root as typed
 * fields: an ImageView, a LoadingLayout, a LinearLayout, a RecyclerView, three TextViews and a
 * ViewPager. Both inflate overloads pass the new tree to bind. bind resolves the ids in
 * declaration order and builds the binding only when all eight are found, otherwise it throws
 * naming the first missing id.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;

/**
 * Only bind creates instances, so each public field below is non-null once a binding exists.
 */
public final class FragmentSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final LoadingLayout loading;

  /**
   * Typed LinearLayout, so the view under rv_guide_sub must be one or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rvGuideSub;

  /**
   * Typed RecyclerView; the view under tab_layout must be a RecyclerView for the lookup to
   * succeed.
   */
  @NonNull
  public final RecyclerView tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSubject;

  /**
   * Typed TextView, so the view under view_gone must be a TextView.
   */
  @NonNull
  public final TextView viewGone;

  @NonNull
  public final ViewPager viewPager;

  private FragmentSubjectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow2,
      @NonNull LoadingLayout loading, @NonNull LinearLayout rvGuideSub,
      @NonNull RecyclerView tabLayout, @NonNull TextView title, @NonNull TextView tvSubject,
      @NonNull TextView viewGone, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivArrow2 = ivArrow2;
    this.loading = loading;
    this.rvGuideSub = rvGuideSub;
    this.tabLayout = tabLayout;
    this.title = title;
    this.tvSubject = tvSubject;
    this.viewGone = viewGone;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root itself, which bind needs to cast to
    // LinearLayout.
    View root = inflater.inflate(R.layout.fragment_subject, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubjectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Eight lookups run from iv_arrow2 to view_pager, and the first null stops the rest. For
    // example, if title and view_pager are both absent, only title is reported.
    missingId: {
      id = R.id.iv_arrow2;
      ImageView ivArrow2 = rootView.findViewById(R.id.iv_arrow2);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingLayout loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rv_guide_sub;
      LinearLayout rvGuideSub = rootView.findViewById(R.id.rv_guide_sub);
      if (rvGuideSub == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      RecyclerView tabLayout = rootView.findViewById(R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = rootView.findViewById(R.id.tv_subject);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.view_gone;
      TextView viewGone = rootView.findViewById(R.id.view_gone);
      if (viewGone == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires rootView to be the LinearLayout layout root, not one of its children.
      return new FragmentSubjectBinding((LinearLayout) rootView, ivArrow2, loading, rvGuideSub,
          tabLayout, title, tvSubject, viewGone, viewPager);
    }
    // id still holds the value from the step that broke out, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
