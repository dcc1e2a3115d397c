/*
 * Binds the layout activity_zxing to six required child views under a FrameLayout root. The
 * inflate methods build the tree and pass the root to bind. bind resolves the IDs in order from
 * btn_light to tv_title and constructs the binding only when every one is present. The public
 * final fields then give callers direct typed access to each view.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ActivityZxingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnLight;

  @NonNull
  public final Button btnOpenimg;

  /**
   * A FrameLayout child separate from the root; both are FrameLayouts, but only this one comes
   * from an ID lookup.
   */
  @NonNull
  public final FrameLayout flMyContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvHistrory;

  @NonNull
  public final TextView tvTitle;

  private ActivityZxingBinding(@NonNull FrameLayout rootView, @NonNull Button btnLight,
      @NonNull Button btnOpenimg, @NonNull FrameLayout flMyContainer, @NonNull ImageView ivBack,
      @NonNull TextView tvHistrory, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLight = btnLight;
    this.btnOpenimg = btnOpenimg;
    this.flMyContainer = flMyContainer;
    this.ivBack = ivBack;
    this.tvHistrory = tvHistrory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZxingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZxingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root; a requested attachment is
    // done by addView afterward.
    View root = inflater.inflate(R.layout.activity_zxing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZxingBinding bind(@NonNull View rootView) {
    // Carries the ID being looked up, so that a break leaves the first missing view's ID here for
    // the message.
    int id;
    missingId: {
      id = R.id.btn_light;
      Button btnLight = rootView.findViewById(id);
      if (btnLight == null) {
        break missingId;
      }

      id = R.id.btn_openimg;
      Button btnOpenimg = rootView.findViewById(id);
      if (btnOpenimg == null) {
        break missingId;
      }

      id = R.id.fl_my_container;
      FrameLayout flMyContainer = rootView.findViewById(id);
      if (flMyContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_histrory;
      TextView tvHistrory = rootView.findViewById(id);
      if (tvHistrory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a FrameLayout.
      return new ActivityZxingBinding((FrameLayout) rootView, btnLight, btnOpenimg, flMyContainer,
          ivBack, tvHistrory, tvTitle);
    }
    // The message names the first missing ID, for example com.belvirio.gkwx:id/btn_light.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
