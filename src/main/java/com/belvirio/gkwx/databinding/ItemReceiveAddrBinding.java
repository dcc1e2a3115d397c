package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ItemReceiveAddrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvReceiveAddr;

  @NonNull
  public final TextView tvReceiveName;

  @NonNull
  public final TextView tvReceiveNumber;

  private ItemReceiveAddrBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvReceiveAddr, @NonNull TextView tvReceiveName,
      @NonNull TextView tvReceiveNumber) {
    this.rootView = rootView;
    this.tvReceiveAddr = tvReceiveAddr;
    this.tvReceiveName = tvReceiveName;
    this.tvReceiveNumber = tvReceiveNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiveAddrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's XML layout params are then dropped until a container
    // gives it new ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached here, so the returned view is the
    // layout root. If the parent were attached at this point, the inflater would return the parent
    // and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_receive_addr, parent, false);
    // A true flag with a null parent fails at addView, so callers must pass a parent whenever they
    // ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveAddrBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // Lookups run in the order address, name, number. Only the first missing view is reported;
      // any later absences stay hidden until it is fixed.
      id = R.id.tv_receive_addr;
      TextView tvReceiveAddr = rootView.findViewById(id);
      if (tvReceiveAddr == null) {
        break missingId;
      }

      id = R.id.tv_receive_name;
      TextView tvReceiveName = rootView.findViewById(id);
      if (tvReceiveName == null) {
        break missingId;
      }

      id = R.id.tv_receive_number;
      TextView tvReceiveNumber = rootView.findViewById(id);
      if (tvReceiveNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is changed to something other than
      // a RelativeLayout.
      return new ItemReceiveAddrBinding((RelativeLayout) rootView, tvReceiveAddr, tvReceiveName,
          tvReceiveNumber);
    }
    // Turns the numeric id of the missing view into its resource name for the message. For
    // example, a missing name view reports the entry tv_receive_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
