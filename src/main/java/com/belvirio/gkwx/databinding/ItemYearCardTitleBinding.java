/*
 * Wraps one inflated title item whose root is a LinearLayout and exposes its single TextView as a
 * field. The two inflate overloads inflate the layout, optionally attach it, and pass the root to
 * bind. bind looks up the one child by id and throws when it is absent.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ItemYearCardTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSubjectType;

  private ItemYearCardTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSubjectType) {
    this.rootView = rootView;
    this.tvSubjectType = tvSubjectType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYearCardTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYearCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the parent only shapes layout params, then attaches by hand.
    // A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_year_card_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYearCardTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, a break always reports tv_subject_type as the missing id.
    missingId: {
      id = R.id.tv_subject_type;
      TextView tvSubjectType = rootView.findViewById(id);
      if (tvSubjectType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemYearCardTitleBinding((LinearLayout) rootView, tvSubjectType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
