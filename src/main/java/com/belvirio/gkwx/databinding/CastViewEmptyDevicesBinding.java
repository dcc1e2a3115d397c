/*
 * Binds the empty device list layout, whose LinearLayout root holds a single required child, the
 * rescan control, which is itself a LinearLayout. Both inflate overloads end in bind, which throws
 * a NullPointerException carrying the resource name when that child is absent.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class CastViewEmptyDevicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout castBtnRescan;

  private CastViewEmptyDevicesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout castBtnRescan) {
    this.rootView = rootView;
    this.castBtnRescan = castBtnRescan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CastViewEmptyDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CastViewEmptyDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. The view is added by hand when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.cast_view_empty_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CastViewEmptyDevicesBinding bind(@NonNull View rootView) {
    LinearLayout castBtnRescan = rootView.findViewById(R.id.cast_btn_rescan);
    if (castBtnRescan == null) {
      String missingId = rootView.getResources().getResourceName(R.id.cast_btn_rescan);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException when the given root is not a LinearLayout.
    return new CastViewEmptyDevicesBinding((LinearLayout) rootView, castBtnRescan);
  }
}
