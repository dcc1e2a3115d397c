/*
 * Holds typed references to the dialog_lelink layout under a RelativeLayout root: a RecyclerView,
 * a TextView and a nested TopBarBinding for the top bar. inflate inflates the layout and hands it
 * to bind. bind finds each view by id and throws a NullPointerException naming the first one
 * missing.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class DialogLelinkBinding implements ViewBinding {
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a binding of its own rather than a raw view, made by TopBarBinding.bind from the view
   * with id ll_top; the top bar's children are reached through it.
   */
  @NonNull
  public final TopBarBinding llTop;

  @NonNull
  public final RecyclerView recyclerBrowse;

  @NonNull
  public final TextView tvSearching;

  private DialogLelinkBinding(@NonNull RelativeLayout rootView, @NonNull TopBarBinding llTop,
      @NonNull RecyclerView recyclerBrowse, @NonNull TextView tvSearching) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.recyclerBrowse = recyclerBrowse;
    this.tvSearching = tvSearching;
  }

  @NonNull
  public static DialogLelinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLelinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater here; when attachToParent is true, the next lines
    // add it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lelink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLelinkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_top;
      View llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }
      // Runs before recycler_browse and tv_searching are checked, so any exception from
      // TopBarBinding.bind escapes ahead of this method's own missing-view check.
      TopBarBinding binding_llTop = TopBarBinding.bind(llTop);

      id = R.id.recycler_browse;
      RecyclerView recyclerBrowse = rootView.findViewById(id);
      if (recyclerBrowse == null) {
        break missingId;
      }

      id = R.id.tv_searching;
      TextView tvSearching = rootView.findViewById(id);
      if (tvSearching == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other type throws
      // ClassCastException.
      return new DialogLelinkBinding((RelativeLayout) rootView, binding_llTop, recyclerBrowse,
          tvSearching);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
