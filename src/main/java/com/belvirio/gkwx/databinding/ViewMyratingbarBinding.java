/*
 * Binds the rating bar layout: a LinearLayout root and one RatingBar found by id. inflate creates
 * the root from the layout and passes it to bind, which throws with the id's resource name if the
 * RatingBar is absent.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ViewMyratingbarBinding implements ViewBinding {
  /**
   * Root view, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar myRatingBar;

  /**
   * Private; bind calls it only after the RatingBar has been found.
   */
  private ViewMyratingbarBinding(@NonNull LinearLayout rootView, @NonNull RatingBar myRatingBar) {
    this.rootView = rootView;
    this.myRatingBar = myRatingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyratingbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyratingbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView does so only when asked, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.view_myratingbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyratingbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The single required child; if it is missing, control jumps past the return to the
      // exception.
      id = R.id.myRatingBar;
      RatingBar myRatingBar = rootView.findViewById(id);
      if (myRatingBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new ViewMyratingbarBinding((LinearLayout) rootView, myRatingBar);
    }
    // Uses the resource name of the missing id, not the raw integer, in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
