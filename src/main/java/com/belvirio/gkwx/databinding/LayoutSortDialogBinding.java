/*
 * Binds the sort dialog layout, a LinearLayout root with five TextViews, to typed fields. inflate
 * builds the view tree and delegates to bind. bind finds each child by id within the root, in the
 * order the fields are declared, and fails fast with the name of the first id it cannot find. The
 * constructor is private, so the static factories are the only way to get an instance.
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

public final class LayoutSortDialogBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; each public field is a view that bind found under this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDateAsc;

  @NonNull
  public final TextView tvDateDesc;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvReview;

  private LayoutSortDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDateAsc,
      @NonNull TextView tvDateDesc, @NonNull TextView tvNumber, @NonNull TextView tvRelease,
      @NonNull TextView tvReview) {
    this.rootView = rootView;
    this.tvDateAsc = tvDateAsc;
    this.tvDateDesc = tvDateDesc;
    this.tvNumber = tvNumber;
    this.tvRelease = tvRelease;
    this.tvReview = tvReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSortDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSortDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root, not the parent, so bind receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.layout_sort_dialog, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSortDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Example: if tv_date_asc and tv_date_desc are found but tv_number is not, the block is left
    // with id equal to R.id.tv_number, and that id is reported even if tv_release and tv_review
    // are also absent.
    missingId: {
      id = R.id.tv_date_asc;
      TextView tvDateAsc = rootView.findViewById(id);
      if (tvDateAsc == null) {
        break missingId;
      }

      id = R.id.tv_date_desc;
      TextView tvDateDesc = rootView.findViewById(id);
      if (tvDateDesc == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = rootView.findViewById(id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = rootView.findViewById(id);
      if (tvReview == null) {
        break missingId;
      }

      // Reaching this line means all five lookups returned views; the cast requires the layout's
      // root to be a LinearLayout.
      return new LayoutSortDialogBinding((LinearLayout) rootView, tvDateAsc, tvDateDesc, tvNumber,
          tvRelease, tvReview);
    }
    // getResourceName turns the integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
