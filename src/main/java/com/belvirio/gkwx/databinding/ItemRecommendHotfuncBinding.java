package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ItemRecommendHotfuncBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView textName;

  private ItemRecommendHotfuncBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageLogo, @NonNull TextView textName) {
    this.rootView = rootView;
    this.imageLogo = imageLogo;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendHotfuncBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent skips the root's XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendHotfuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching. The value passed to bind
    // is therefore the item root.
    View root = inflater.inflate(R.layout.item_recommend_hotfunc, parent, false);
    // If attachToParent is true while parent is null, addView throws, so attachment requires a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendHotfuncBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // The logo is checked first, then the name. A layout missing both reports only image_logo.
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemRecommendHotfuncBinding((ConstraintLayout) rootView, imageLogo, textName);
    }
    // id holds whichever of the two ids failed. For example, a missing name text gives a message
    // ending in id/text_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
