/*
 * Gives typed access to the eight views of fragment_data_downloaded under a RelativeLayout root.
 * The inflate overloads create the tree and pass its root to bind, which resolves the views one by
 * one and builds the instance only once all are present. Any gap ends in a NullPointerException
 * carrying the resource name of the first missing ID, so the layout and this class must change
 * together.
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

public final class FragmentDataDownloadedBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the same object bind was given, not the result of a lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView canUseSpace;

  /**
   * Plain View type, so any widget class may carry the line_v ID.
   */
  @NonNull
  public final View lineV;

  /**
   * A LinearLayout here, while the ll_data ID in fragment_fm_downloading is bound as a
   * RelativeLayout; each binding follows its own layout's element type.
   */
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

  private FragmentDataDownloadedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView canUseSpace, @NonNull View lineV, @NonNull LinearLayout llData,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlEditerLayout, @NonNull TextView tvAll, @NonNull TextView tvDel) {
    this.rootView = rootView;
    this.canUseSpace = canUseSpace;
    this.lineV = lineV;
    this.llData = llData;
    this.llNoData = llNoData;
    this.recyclerView = recyclerView;
    this.rlEditerLayout = rlEditerLayout;
    this.tvAll = tvAll;
    this.tvDel = tvDel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_data_downloaded, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataDownloadedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so a break leaves id at the ID that was not found. For example,
    // with everything present except tv_del, seven lookups succeed and the message names tv_del.
    missingId: {
      id = R.id.can_use_space;
      TextView canUseSpace = rootView.findViewById(id);
      if (canUseSpace == null) {
        break missingId;
      }

      id = R.id.line_v;
      View lineV = rootView.findViewById(id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = rootView.findViewById(id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      // recycler_view is searched only within rootView's subtree, so the same ID in another
      // inflated layout is not picked up.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      return new FragmentDataDownloadedBinding((RelativeLayout) rootView, canUseSpace, lineV,
          llData, llNoData, recyclerView, rlEditerLayout, tvAll, tvDel);
    }
    // getResourceName converts the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
