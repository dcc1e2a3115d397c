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

public final class ItemRecommendFmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textViews;

  private ItemRecommendFmBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageLogo,
      @NonNull TextView textName, @NonNull TextView textViews) {
    this.rootView = rootView;
    this.imageLogo = imageLogo;
    this.textName = textName;
    this.textViews = textViews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendFmBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so layout params written on the root in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. The parent only shapes layout params, and attaching is
    // left to the check below, so bind receives the layout root.
    View root = inflater.inflate(R.layout.item_recommend_fm, parent, false);
    // parent is @Nullable, but this branch calls addView on it, so a true flag needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendFmBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so that when a lookup fails, id names the view
      // that was not found.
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

      id = R.id.text_views;
      TextView textViews = rootView.findViewById(id);
      if (textViews == null) {
        break missingId;
      }

      // The cast only succeeds when the layout's root is a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ItemRecommendFmBinding((ConstraintLayout) rootView, imageLogo, textName,
          textViews);
    }
    // If image_logo and text_name resolve but text_views does not, id equals R.id.text_views here
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
