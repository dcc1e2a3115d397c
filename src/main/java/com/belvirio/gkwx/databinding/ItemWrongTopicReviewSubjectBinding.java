/*
 * Binds the item_wrong_topic_review_subject layout: a LinearLayout root holding one TextView with
 * id item_subject, which bind must find before the binding is created.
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

public final class ItemWrongTopicReviewSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSubject;

  /**
   * Private, so bind is the only way in, and it has already checked itemSubject.
   */
  private ItemWrongTopicReviewSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemSubject) {
    this.rootView = rootView;
    this.itemSubject = itemSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWrongTopicReviewSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWrongTopicReviewSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent, if any, still supplies layout params; a true
    // attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_wrong_topic_review_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWrongTopicReviewSubjectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // With a single lookup, item_subject is the only id that can reach the exception.
    missingId: {
      id = R.id.item_subject;
      TextView itemSubject = (TextView) rootView.findViewById(id);
      if (itemSubject == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemWrongTopicReviewSubjectBinding((LinearLayout) rootView, itemSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
