/*
 * Binds the activity_journal layout, rooted in a RelativeLayout, to a required list and a required
 * no-data text. inflate builds the tree and passes its root to bind, which finds both children and
 * constructs the object only if both exist, otherwise it throws naming the first missing id.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ActivityJournalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyJournal;

  @NonNull
  public final TextView tvNodata;

  private ActivityJournalBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyJournal, @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.recyJournal = recyJournal;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJournalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJournalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Attach is false here and any attaching is done below, so bind gets the layout root.
    View view = inflater.inflate(R.layout.activity_journal, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityJournalBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.recy_journal;
      RecyclerView recyJournal = rootView.findViewById(id);
      if (recyJournal == null) {
        break missingId;
      }

      // Required like the list: a layout without tv_nodata makes bind throw even though
      // recy_journal was found.
      id = R.id.tv_nodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a RelativeLayout.
      return new ActivityJournalBinding((RelativeLayout) rootView, recyJournal, tvNodata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
