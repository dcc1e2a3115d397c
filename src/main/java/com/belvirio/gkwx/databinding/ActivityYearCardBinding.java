/*
 * Binds the layout activity_year_card to seven required child views under a LinearLayout root.
 * bind resolves each ID in a fixed order and returns a binding only when all are present.
 * Otherwise the label break leads to a NullPointerException that names the first missing ID. The
 * inflate methods only create the tree and route it through bind.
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
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public final class ActivityYearCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final RecyclerView recyTitle;

  /**
   * Here recycler_view is bound as an LRecyclerView, so the view under that ID in this layout must
   * be that class or the lookup throws ClassCastException.
   */
  @NonNull
  public final LRecyclerView recyclerView;

  /**
   * rl_choose and rl_chose are separate IDs; each is looked up on its own and both are required.
   */
  @NonNull
  public final RelativeLayout rlChoose;

  @NonNull
  public final RelativeLayout rlChose;

  @NonNull
  public final TextView tvChoose;

  private ActivityYearCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChoose,
      @NonNull LoadingLayout loading, @NonNull RecyclerView recyTitle,
      @NonNull LRecyclerView recyclerView, @NonNull RelativeLayout rlChoose,
      @NonNull RelativeLayout rlChose, @NonNull TextView tvChoose) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.loading = loading;
    this.recyTitle = recyTitle;
    this.recyclerView = recyclerView;
    this.rlChoose = rlChoose;
    this.rlChose = rlChose;
    this.tvChoose = tvChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYearCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYearCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterward when asked, so bind always receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_year_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYearCardBinding bind(@NonNull View rootView) {
    // Updated before each lookup; if loading is the first view not found, the exception message is
    // built from R.id.loading.
    int id;
    missingId: {
      id = R.id.iv_choose;
      ImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recy_title;
      RecyclerView recyTitle = rootView.findViewById(id);
      if (recyTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      LRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_choose;
      RelativeLayout rlChoose = rootView.findViewById(id);
      if (rlChoose == null) {
        break missingId;
      }

      id = R.id.rl_chose;
      RelativeLayout rlChose = rootView.findViewById(id);
      if (rlChose == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = rootView.findViewById(id);
      if (tvChoose == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityYearCardBinding((LinearLayout) rootView, ivChoose, loading, recyTitle,
          recyclerView, rlChoose, rlChose, tvChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
