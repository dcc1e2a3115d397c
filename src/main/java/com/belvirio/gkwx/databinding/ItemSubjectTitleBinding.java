/*
 * Binds the item_subject_title layout, a FrameLayout root holding a tv_subject_type text view and
 * a v_indicator view. Both inflate overloads delegate to bind, which resolves the two ids in order
 * and throws, naming the first one not found.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ItemSubjectTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSubjectType;

  /**
   * Typed as plain View, so the layout may use any view class for v_indicator without a cast
   * failing in bind.
   */
  @NonNull
  public final View vIndicator;

  private ItemSubjectTitleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvSubjectType, @NonNull View vIndicator) {
    this.rootView = rootView;
    this.tvSubjectType = tvSubjectType;
    this.vIndicator = vIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens through the addView call
    // below.
    View root = inflater.inflate(R.layout.item_subject_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // tv_subject_type is checked first, so when both ids are absent the message names
      // tv_subject_type.
      id = R.id.tv_subject_type;
      TextView tvSubjectType = (TextView) rootView.findViewById(id);
      if (tvSubjectType == null) {
        break missingId;
      }

      id = R.id.v_indicator;
      // This lookup has no cast, unlike tv_subject_type above, so only absence can fail this step.
      View vIndicator = rootView.findViewById(id);
      if (vIndicator == null) {
        break missingId;
      }

      // Built only when both lookups returned views. A root that is not a FrameLayout still fails
      // at this cast with ClassCastException.
      return new ItemSubjectTitleBinding((FrameLayout) rootView, tvSubjectType, vIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
