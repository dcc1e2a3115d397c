/*
 * Binds the growing-camp layout, a LinearLayout root with back_iv as an ImageView and
 * tv_tool_title as a TextView, to typed final fields. inflate builds the tree and hands its root
 * to bind, which returns an instance only after both lookups succeed.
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
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ActivityGrowingCampBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView tvToolTitle;

  private ActivityGrowingCampBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView tvToolTitle) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.tvToolTitle = tvToolTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrowingCampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrowingCampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_growing_camp, parent, false);
    // Adding the view after inflating, instead of letting inflate attach it, keeps the binding
    // wrapped around the inflated root and not the parent. parent must be non-null when this
    // branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrowingCampBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID and reports it.
    int id;
    missingId: {
      id = R.id.back_iv;
      // The assignment casts the found view to ImageView. A back_iv element of another type throws
      // ClassCastException instead of taking the missing-view path.
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.tv_tool_title;
      TextView tvToolTitle = rootView.findViewById(id);
      if (tvToolTitle == null) {
        break missingId;
      }

      return new ActivityGrowingCampBinding((LinearLayout) rootView, backIv, tvToolTitle);
    }
    // Reached only through a break. If tv_tool_title alone is absent, id is R.id.tv_tool_title and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
