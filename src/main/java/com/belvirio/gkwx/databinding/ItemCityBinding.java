/*
 * Binds item_city: a FrameLayout root with an inner FrameLayout, an ImageView and a TextView.
 * Unlike the other children, itemCity is not looked up by id but is the root itself, so itemCity
 * and getRoot() return the same object. bind otherwise checks each id in order and throws, naming
 * the first one missing.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ItemCityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cityNoImageFr;

  @NonNull
  public final FrameLayout itemCity;

  /**
   * An ImageView despite its name's prefix; code using it must treat it as an image view.
   */
  @NonNull
  public final ImageView tvCity;

  @NonNull
  public final TextView tvTagGrade;

  /**
   * bind passes the same reference as rootView and itemCity.
   */
  private ItemCityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cityNoImageFr,
      @NonNull FrameLayout itemCity, @NonNull ImageView tvCity, @NonNull TextView tvTagGrade) {
    this.rootView = rootView;
    this.cityNoImageFr = cityNoImageFr;
    this.itemCity = itemCity;
    this.tvCity = tvCity;
    this.tvTagGrade = tvTagGrade;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params from parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.city_no_image_fr;
      FrameLayout cityNoImageFr = rootView.findViewById(id);
      if (cityNoImageFr == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly, so this step can fail only with
      // ClassCastException, never with the missing-view exception, and id keeps the
      // city_no_image_fr value until the next assignment.
      FrameLayout itemCity = (FrameLayout) rootView;

      id = R.id.tv_city;
      ImageView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_tag_grade;
      TextView tvTagGrade = rootView.findViewById(id);
      if (tvTagGrade == null) {
        break missingId;
      }

      // Repeats the root cast, so the whole bind fails unless the top view of item_city is a
      // FrameLayout.
      return new ItemCityBinding((FrameLayout) rootView, cityNoImageFr, itemCity, tvCity,
          tvTagGrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
