/*
 * Binds the ten child views of fragment_fm_downloading under a LinearLayout root. The inflate
 * overloads inflate that layout and call bind. bind queries each ID against the root in field
 * order and builds the instance through the private constructor once all are found. A missing ID
 * breaks out to a NullPointerException carrying its resource name, and a view of the wrong class
 * fails the implicit casts in bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class FragmentFmDownloadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAllStart;

  /**
   * Typed RelativeLayout, unlike the LinearLayout bound for ll_data in fragment_data_downloaded,
   * so each class matches its own layout's element type.
   */
  @NonNull
  public final RelativeLayout llData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlEditerLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllStart;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEditer;

  /**
   * Private; bind is the only caller and supplies each reference after its null check.
   */
  private FragmentFmDownloadingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAllStart, @NonNull RelativeLayout llData,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rlEditerLayout,
      @NonNull TextView tvAll, @NonNull TextView tvAllStart, @NonNull TextView tvDel,
      @NonNull TextView tvEditer) {
    this.rootView = rootView;
    this.ivAllStart = ivAllStart;
    this.llData = llData;
    this.llNoData = llNoData;
    this.recyclerView = recyclerView;
    this.rl1 = rl1;
    this.rlEditerLayout = rlEditerLayout;
    this.tvAll = tvAll;
    this.tvAllStart = tvAllStart;
    this.tvDel = tvDel;
    this.tvEditer = tvEditer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFmDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFmDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that inflate returns the layout root rather than the parent; bind
    // needs that root for its lookups and its cast.
    View root = inflater.inflate(R.layout.fragment_fm_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFmDownloadingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the failed one. For example, if only
    // tv_editer is missing, nine lookups succeed and the message names tv_editer.
    missingId: {
      id = R.id.iv_all_start;
      ImageView ivAllStart = rootView.findViewById(id);
      if (ivAllStart == null) {
        break missingId;
      }

      // Assigning to a RelativeLayout casts the found view, so a LinearLayout at this ID throws
      // ClassCastException rather than taking the missing-view path.
      id = R.id.ll_data;
      RelativeLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_editer_layout;
      RelativeLayout rlEditerLayout = rootView.findViewById(id);
      if (rlEditerLayout == null) {
        break missingId;
      }

      // tv_all is also bound in other layouts, but the lookup is limited to this root's subtree.
      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_all_start;
      TextView tvAllStart = rootView.findViewById(id);
      if (tvAllStart == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_editer;
      TextView tvEditer = rootView.findViewById(id);
      if (tvEditer == null) {
        break missingId;
      }

      return new FragmentFmDownloadingBinding((LinearLayout) rootView, ivAllStart, llData,
          llNoData, recyclerView, rl1, rlEditerLayout, tvAll, tvAllStart, tvDel, tvEditer);
    }
    // Builds the error text from the failed ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
