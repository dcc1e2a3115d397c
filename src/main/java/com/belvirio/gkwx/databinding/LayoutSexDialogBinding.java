/*
 * Binds R.layout.layout_sex_dialog, a FrameLayout root with two ImageViews, sex_boy and sex_girl.
 * inflate builds the view tree and calls bind, and bind looks up both images before building the
 * binding through the private constructor. If either is absent, bind throws a NullPointerException
 * naming that id.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class LayoutSexDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView sexBoy;

  @NonNull
  public final ImageView sexGirl;

  private LayoutSexDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView sexBoy,
      @NonNull ImageView sexGirl) {
    this.rootView = rootView;
    this.sexBoy = sexBoy;
    this.sexGirl = sexGirl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSexDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSexDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_sex_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSexDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // sex_boy is checked before sex_girl, so if both are missing only sex_boy is reported.
    missingId: {
      id = R.id.sex_boy;
      ImageView sexBoy = rootView.findViewById(id);
      if (sexBoy == null) {
        break missingId;
      }

      id = R.id.sex_girl;
      ImageView sexGirl = rootView.findViewById(id);
      if (sexGirl == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top element must be a FrameLayout or this
      // throws ClassCastException.
      return new LayoutSexDialogBinding((FrameLayout) rootView, sexBoy, sexGirl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
