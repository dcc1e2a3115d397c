/*
 * Binds the fragment_wrong_topic_review_complete layout, whose root is a CardView holding four
 * TextViews. The inflate overloads create the tree and pass the root to bind. Bind looks up
 * tv_back, tv_count, tv_number and tv_restart in that order and builds the instance only when all
 * four exist.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class FragmentWrongTopicReviewCompleteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRestart;

  /**
   * Reached only from bind, after all four lookups have returned non-null views.
   */
  private FragmentWrongTopicReviewCompleteBinding(@NonNull CardView rootView,
      @NonNull TextView tvBack, @NonNull TextView tvCount, @NonNull TextView tvNumber,
      @NonNull TextView tvRestart) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.tvCount = tvCount;
    this.tvNumber = tvNumber;
    this.tvRestart = tvRestart;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWrongTopicReviewCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWrongTopicReviewCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches below through addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wrong_topic_review_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWrongTopicReviewCompleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if tv_back and tv_count are present but tv_number is absent, the block exits
    // holding R.id.tv_number and tv_restart is never looked up.
    missingId: {
      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_restart;
      TextView tvRestart = rootView.findViewById(id);
      if (tvRestart == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException.
      return new FragmentWrongTopicReviewCompleteBinding((CardView) rootView, tvBack, tvCount,
          tvNumber, tvRestart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
