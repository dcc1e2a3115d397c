/*
 * Holds typed references to the five child views of the cast device row, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the inflate overloads, which both
 * end in bind, or pass an already inflated view to bind directly. bind resolves every child by id
 * and throws a NullPointerException naming the first id it cannot find, so an instance that gets
 * built has all fields set.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class CastItemDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView castIvChevron;

  @NonNull
  public final ProgressBar castPbConnecting;

  @NonNull
  public final TextView castTvDeviceIp;

  @NonNull
  public final TextView castTvDeviceName;

  @NonNull
  public final TextView castTvProtocol;

  /**
   * Private, so bind is the only way to build an instance, and it runs only after every view has
   * been found.
   */
  private CastItemDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView castIvChevron,
      @NonNull ProgressBar castPbConnecting, @NonNull TextView castTvDeviceIp,
      @NonNull TextView castTvDeviceName, @NonNull TextView castTvProtocol) {
    this.rootView = rootView;
    this.castIvChevron = castIvChevron;
    this.castPbConnecting = castPbConnecting;
    this.castTvDeviceIp = castTvDeviceIp;
    this.castTvDeviceName = castTvDeviceName;
    this.castTvProtocol = castTvProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CastItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CastItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the view
    // detached. Attaching happens below, so attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.cast_item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CastItemDeviceBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves the labeled block it still holds
    // the id of the missing view. For example, a missing cast_pb_connecting is reported by that
    // name even though the chevron was found.
    missingId: {
      id = R.id.cast_iv_chevron;
      ImageView castIvChevron = rootView.findViewById(id);
      if (castIvChevron == null) {
        break missingId;
      }

      id = R.id.cast_pb_connecting;
      ProgressBar castPbConnecting = rootView.findViewById(id);
      if (castPbConnecting == null) {
        break missingId;
      }

      id = R.id.cast_tv_device_ip;
      TextView castTvDeviceIp = rootView.findViewById(id);
      if (castTvDeviceIp == null) {
        break missingId;
      }

      id = R.id.cast_tv_device_name;
      TextView castTvDeviceName = rootView.findViewById(id);
      if (castTvDeviceName == null) {
        break missingId;
      }

      id = R.id.cast_tv_protocol;
      TextView castTvProtocol = rootView.findViewById(id);
      if (castTvProtocol == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new CastItemDeviceBinding((LinearLayout) rootView, castIvChevron, castPbConnecting,
          castTvDeviceIp, castTvDeviceName, castTvProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
