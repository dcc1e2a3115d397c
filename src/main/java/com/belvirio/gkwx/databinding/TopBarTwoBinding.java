/*
 * Gives typed access to the views of the top_bar_two tree, a smaller variant of the top bar
 * bindings that has no back_tv or tv_close field. inflate builds the tree and hands its root to
 * bind. bind takes generalTop from the root and looks up five children by id. It throws an
 * exception naming the first id it cannot find.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class TopBarTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root: bind assigns it before any id lookup.
   */
  @NonNull
  public final RelativeLayout generalTop;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final ImageView ivRigth1;

  @NonNull
  public final ImageView ivRigth2;

  @NonNull
  public final TextView tvRigth1;

  @NonNull
  public final TextView tvTitle;

  private TopBarTwoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout generalTop,
      @NonNull RelativeLayout ivBack, @NonNull ImageView ivRigth1, @NonNull ImageView ivRigth2,
      @NonNull TextView tvRigth1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.generalTop = generalTop;
    this.ivBack = ivBack;
    this.ivRigth1 = ivRigth1;
    this.ivRigth2 = ivRigth2;
    this.tvRigth1 = tvRigth1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBarTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBarTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. It is added to parent only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.top_bar_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBarTwoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // generalTop is set before id has any value. This compiles because every break follows an
    // assignment to id, which Java's definite-assignment rule demands before the code after the
    // block reads id.
    missingId: {
      // The cast throws ClassCastException if the root is not a RelativeLayout; there is no
      // missing-id path for this field.
      RelativeLayout generalTop = (RelativeLayout) rootView;

      // From here on, each id is stored before its lookup. Example: if iv_back is found but
      // iv_rigth_1 is not, the block exits with id equal to R.id.iv_rigth_1.
      id = R.id.iv_back;
      RelativeLayout ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_rigth_1;
      ImageView ivRigth1 = rootView.findViewById(id);
      if (ivRigth1 == null) {
        break missingId;
      }

      id = R.id.iv_rigth_2;
      ImageView ivRigth2 = rootView.findViewById(id);
      if (ivRigth2 == null) {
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

      // Reached only when all five lookups succeed; the root fills both rootView and generalTop.
      return new TopBarTwoBinding((RelativeLayout) rootView, generalTop, ivBack, ivRigth1, ivRigth2,
          tvRigth1, tvTitle);
    }
    // getResourceName gives the package:id/entry name that the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
