/*
 * Connects the qs_summary_single layout to code through two text views and a ProgressBar under a
 * LinearLayout root. inflate creates the tree, bind resolves qs_summary_count, qs_summary_order
 * and qs_summary_progressBar in that order, and the private constructor stores them. A missing
 * view aborts the lookup with its resource name.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class QsSummarySingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView qsSummaryCount;

  @NonNull
  public final TextView qsSummaryOrder;

  /**
   * Declared as ProgressBar, so the view with id qs_summary_progressBar must be a ProgressBar or a
   * subclass. Otherwise bind's assignment throws a ClassCastException.
   */
  @NonNull
  public final ProgressBar qsSummaryProgressBar;

  private QsSummarySingleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView qsSummaryCount, @NonNull TextView qsSummaryOrder,
      @NonNull ProgressBar qsSummaryProgressBar) {
    this.rootView = rootView;
    this.qsSummaryCount = qsSummaryCount;
    this.qsSummaryOrder = qsSummaryOrder;
    this.qsSummaryProgressBar = qsSummaryProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QsSummarySingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QsSummarySingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag stays false in the inflater call so the returned view is the layout root, not
    // parent, whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.qs_summary_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QsSummarySingleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.qs_summary_count;
      TextView qsSummaryCount = rootView.findViewById(id);
      if (qsSummaryCount == null) {
        break missingId;
      }

      id = R.id.qs_summary_order;
      TextView qsSummaryOrder = rootView.findViewById(id);
      if (qsSummaryOrder == null) {
        break missingId;
      }

      id = R.id.qs_summary_progressBar;
      ProgressBar qsSummaryProgressBar = rootView.findViewById(id);
      if (qsSummaryProgressBar == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayout for this cast to succeed.
      return new QsSummarySingleBinding((LinearLayout) rootView, qsSummaryCount, qsSummaryOrder,
          qsSummaryProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
