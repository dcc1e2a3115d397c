/*
 * Binds R.layout.layout_service_dialog, a LinearLayout root holding three TextViews with ids
 * cancel, tv_1x and tv_2x. inflate builds the view tree and hands the root to bind. bind resolves
 * the three TextViews and builds the binding through the private constructor. A binding comes back
 * only with every view present; otherwise bind throws a NullPointerException naming the absent
 * one.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class LayoutServiceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView tv1x;

  @NonNull
  public final TextView tv2x;

  private LayoutServiceDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView tv1x, @NonNull TextView tv2x) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.tv1x = tv1x;
    this.tv2x = tv2x;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null parent and no attaching, so placing the root is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind gets the layout's root and not the
    // parent.
    View root = inflater.inflate(R.layout.layout_service_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The order is cancel, tv_1x, tv_2x, and the first null found is the one the exception names.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_1x;
      TextView tv1x = rootView.findViewById(id);
      if (tv1x == null) {
        break missingId;
      }

      id = R.id.tv_2x;
      TextView tv2x = rootView.findViewById(id);
      if (tv2x == null) {
        break missingId;
      }

      // Only reached when all three were found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutServiceDialogBinding((LinearLayout) rootView, cancel, tv1x, tv2x);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
