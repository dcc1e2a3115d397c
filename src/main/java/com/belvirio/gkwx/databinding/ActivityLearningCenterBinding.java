/*
 * Binds the learning-center layout's views to typed final fields so callers can skip repeated
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind looks up six
 * children by id in a fixed order and builds an instance only when every one is found; otherwise
 * it throws, naming the first id that is missing. The binding holds only references, so its views
 * live exactly as long as the tree under the root.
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
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public final class ActivityLearningCenterBinding implements ViewBinding {
  /**
   * Root returned by getRoot; unlike the child fields, it is not public.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final LRecyclerView mRecyclerView;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvRigth1;

  @NonNull
  public final TextView tvTitle;

  private ActivityLearningCenterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout ivBack, @NonNull LoadingLayout loading,
      @NonNull LRecyclerView mRecyclerView, @NonNull TextView tvLength, @NonNull TextView tvRigth1,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.loading = loading;
    this.mRecyclerView = mRecyclerView;
    this.tvLength = tvLength;
    this.tvRigth1 = tvRigth1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearningCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent supplies layout params and the new root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearningCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and uses parent only to build layout params; attaching happens
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_learning_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearningCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of this block leaves id naming
    // the view that was not found.
    missingId: {
      id = R.id.iv_back;
      RelativeLayout ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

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

      id = R.id.tv_length;
      TextView tvLength = rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_rigth_1;
      TextView tvRigth1 = rootView.findViewById(id);
      if (tvRigth1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root itself; a root that is not a LinearLayout throws ClassCastException here,
      // but only after all six children were found.
      return new ActivityLearningCenterBinding((LinearLayout) rootView, ivBack, loading,
          mRecyclerView, tvLength, tvRigth1, tvTitle);
    }
    // Reached only through a break; turns the recorded id into its full resource name for the
    // message, for example one ending in id/tv_title when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
