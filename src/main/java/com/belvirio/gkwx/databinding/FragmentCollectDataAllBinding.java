/*
 * Binds the fragment_collect_data_all layout, with a LinearLayout root, to final fields for a
 * container and its image, a loading layout, a paging list and an empty-state label. inflate
 * produces the tree and forwards its root to bind. bind verifies each child by id in a fixed order
 * and either builds the holder or throws NullPointerException carrying the first absent id. Fields
 * are final and set once, so each holder stays tied to one inflated tree.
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

public final class FragmentCollectDataAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout gotoSelectCollectData;

  @NonNull
  public final ImageView gotoSelectData;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final LRecyclerView mRecyclerView;

  @NonNull
  public final TextView tvEmptyRecord;

  private FragmentCollectDataAllBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout gotoSelectCollectData, @NonNull ImageView gotoSelectData,
      @NonNull LoadingLayout loading, @NonNull LRecyclerView mRecyclerView,
      @NonNull TextView tvEmptyRecord) {
    this.rootView = rootView;
    this.gotoSelectCollectData = gotoSelectCollectData;
    this.gotoSelectData = gotoSelectData;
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
  public static FragmentCollectDataAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectDataAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root rather than
    // the parent. Attaching is a separate addView step, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_collect_data_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectDataAllBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The container is checked before its image, which matches the constructor's argument order.
      // When both are missing, goto_select_collect_data is the id reported.
      id = R.id.goto_select_collect_data;
      RelativeLayout gotoSelectCollectData = rootView.findViewById(id);
      if (gotoSelectCollectData == null) {
        break missingId;
      }

      id = R.id.goto_select_data;
      ImageView gotoSelectData = rootView.findViewById(id);
      if (gotoSelectData == null) {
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

      id = R.id.tv_empty_record;
      TextView tvEmptyRecord = rootView.findViewById(id);
      if (tvEmptyRecord == null) {
        break missingId;
      }

      // The arguments are positional and must follow the constructor's order. Swapping two fields
      // of the same type here would compile but bind the wrong views.
      return new FragmentCollectDataAllBinding((LinearLayout) rootView, gotoSelectCollectData,
          gotoSelectData, loading, mRecyclerView, tvEmptyRecord);
    }
    // Reaching this line means a lookup returned null. id was set just before that lookup, so
    // getResourceName resolves the name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
