/*
 * Wraps the item_journal_http layout, a RelativeLayout root holding the tvHttp and tvTime text
 * views. inflate produces the view tree and bind resolves both children by ID, returning a binding
 * whose fields stay fixed for its lifetime.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ItemJournalHttpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvHttp;

  @NonNull
  public final TextView tvTime;

  private ItemJournalHttpBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvHttp,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvHttp = tvHttp;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJournalHttpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJournalHttpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_journal_http, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJournalHttpBinding bind(@NonNull View rootView) {
    int id;
    // tv_http is checked before tv_time, so if both are absent the error names tv_http.
    missingId: {
      id = R.id.tv_http;
      TextView tvHttp = rootView.findViewById(id);
      if (tvHttp == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's top element is not a
      // RelativeLayout.
      return new ItemJournalHttpBinding((RelativeLayout) rootView, tvHttp, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
