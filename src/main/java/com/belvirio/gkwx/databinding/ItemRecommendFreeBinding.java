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

public final class ItemRecommendFreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textStart;

  private ItemRecommendFreeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageLogo,
      @NonNull TextView textName, @NonNull TextView textStart) {
    this.rootView = rootView;
    this.imageLogo = imageLogo;
    this.textName = textName;
    this.textStart = textStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's XML layout params unapplied until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the result is the item root and not the
    // parent. This lets bind search the item's own tree.
    View root = inflater.inflate(R.layout.item_recommend_free, parent, false);
    // addView on a null parent fails, so attachToParent true is only valid when a parent is given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendFreeBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // Checked in the order logo, name, start. The first absent view ends the search, and later
      // views are not looked up.
      id = R.id.image_logo;
      ImageView imageLogo = rootView.findViewById(id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_start;
      TextView textStart = rootView.findViewById(id);
      if (textStart == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws. The three found views are kept as
      // final fields for the binding's lifetime.
      return new ItemRecommendFreeBinding((LinearLayout) rootView, imageLogo, textName, textStart);
    }
    // id still refers to the view that was not found. getResourceName renders it as
    // package:id/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
