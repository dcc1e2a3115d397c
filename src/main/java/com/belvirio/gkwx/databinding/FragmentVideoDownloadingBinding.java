/*
 * Binds the fragment_video_downloading layout's ten views to typed, final fields. Either inflate
 * overload builds the tree and passes its root to bind, which looks the ids up in a fixed order
 * and calls the private constructor only when every one is present. The first absent id instead
 * becomes a NullPointerException naming it, and a root that is not a LinearLayout fails at the
 * cast.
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

public final class FragmentVideoDownloadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAllStart;

  /**
   * ll_data is a RelativeLayout in this layout, while FragmentVideoDownloadedBinding binds the
   * same id name as a LinearLayout, so the field's type differs between the two bindings.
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
   * Argument order must match the call in bind, since several neighbours share RelativeLayout or
   * TextView types and a swap would still compile but bind the wrong view.
   */
  private FragmentVideoDownloadingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAllStart, @NonNull RelativeLayout llData, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rlEditerLayout, @NonNull TextView tvAll, @NonNull TextView tvAllStart,
      @NonNull TextView tvDel, @NonNull TextView tvEditer) {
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
  public static FragmentVideoDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes go unresolved and the returned tree is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields layout parameters from parent while returning the layout
    // root; attachToParent true requires parent to be non-null before addView.
    View root = inflater.inflate(R.layout.fragment_video_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDownloadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups start here and stop at the first null; with iv_all_start missing, id stays
      // R.id.iv_all_start and none of the other nine ids is checked.
      id = R.id.iv_all_start;
      ImageView ivAllStart = rootView.findViewById(id);
      if (ivAllStart == null) {
        break missingId;
      }

      id = R.id.ll_data;
      // Assigning to a typed local casts the found view, so a view of another class under ll_data
      // throws ClassCastException rather than the missing-view error.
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

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentVideoDownloadingBinding((LinearLayout) rootView, ivAllStart, llData,
          llNoData, recyclerView, rl1, rlEditerLayout, tvAll, tvAllStart, tvDel, tvEditer);
    }
    // id holds the value set just before the failed lookup, so the resource name in the message is
    // that of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
