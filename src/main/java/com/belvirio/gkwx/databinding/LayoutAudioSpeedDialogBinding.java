/*
 * Wraps one inflated dialog layout with a LinearLayout root, holding a cancel TextView and five
 * more TextViews named tv1x to tv5x. inflate produces the tree and calls bind. bind resolves all
 * six children by id in a fixed order before building the instance. Callers attach listeners
 * through these fields.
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

public final class LayoutAudioSpeedDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView tv1x;

  @NonNull
  public final TextView tv2x;

  @NonNull
  public final TextView tv3x;

  @NonNull
  public final TextView tv4x;

  @NonNull
  public final TextView tv5x;

  /**
   * Private because only bind builds instances, and it does so only after all six views are found.
   */
  private LayoutAudioSpeedDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView tv1x, @NonNull TextView tv2x, @NonNull TextView tv3x,
      @NonNull TextView tv4x, @NonNull TextView tv5x) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.tv1x = tv1x;
    this.tv2x = tv2x;
    this.tv3x = tv3x;
    this.tv4x = tv4x;
    this.tv5x = tv5x;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioSpeedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioSpeedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while the parent still supplies layout
    // params. The root is added by hand below, which throws NullPointerException if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.layout_audio_speed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioSpeedDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is cancel, then tv_1x through tv_5x. The first null leaves its id in id,
    // so, for example, a missing tv_3x is reported even when tv_4x and tv_5x are also absent.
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

      id = R.id.tv_3x;
      TextView tv3x = rootView.findViewById(id);
      if (tv3x == null) {
        break missingId;
      }

      id = R.id.tv_4x;
      TextView tv4x = rootView.findViewById(id);
      if (tv4x == null) {
        break missingId;
      }

      id = R.id.tv_5x;
      TextView tv5x = rootView.findViewById(id);
      if (tv5x == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new LayoutAudioSpeedDialogBinding((LinearLayout) rootView, cancel, tv1x, tv2x, tv3x,
          tv4x, tv5x);
    }
    // Turns the id of the first missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
