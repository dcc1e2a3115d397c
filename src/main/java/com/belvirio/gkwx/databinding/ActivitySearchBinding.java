/*
 * Holds typed references to the views of the activity_search layout for a search screen. inflate
 * creates the layout, optionally adds it to a parent, and passes the root to bind. bind resolves
 * nine child views by id in a fixed order and constructs the binding only when all are present;
 * the first absent id ends the lookups and is reported by resource name in a NullPointerException.
 * getRoot returns the inflated root, which must be a LinearLayout.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.xw.repo.xedittext.XEditText;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Set by bind to the view it was given, cast to LinearLayout, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSearch;

  @NonNull
  public final XEditText etSearch;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final LRecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlDelete;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvNoSeatch;

  @NonNull
  public final TextView tvRecord;

  /**
   * Private, so the only way to obtain an instance is through bind, which guarantees every
   * argument is non-null.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull Button btSearch,
      @NonNull XEditText etSearch, @NonNull LinearLayout llRecord, @NonNull LoadingLayout loading,
      @NonNull LRecyclerView recyclerView, @NonNull LinearLayout rlDelete,
      @NonNull RecyclerView rvSearch, @NonNull TextView tvNoSeatch, @NonNull TextView tvRecord) {
    this.rootView = rootView;
    this.btSearch = btSearch;
    this.etSearch = etSearch;
    this.llRecord = llRecord;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.rlDelete = rlDelete;
    this.rvSearch = rvSearch;
    this.tvNoSeatch = tvNoSeatch;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller is responsible for placing it, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done
    // separately below, so the view is never added twice.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // The order of these lookups matters only when several views are missing, because just the
    // first missing id is reported.
    missingId: {
      id = R.id.bt_search;
      Button btSearch = rootView.findViewById(id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      XEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = rootView.findViewById(id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // This LRecyclerView and the plain RecyclerView below have separate ids, and both must exist
      // in the layout for bind to succeed.
      LRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      LinearLayout rlDelete = rootView.findViewById(id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = rootView.findViewById(id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tv_no_seatch;
      TextView tvNoSeatch = rootView.findViewById(id);
      if (tvNoSeatch == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new ActivitySearchBinding((LinearLayout) rootView, btSearch, etSearch, llRecord,
          loading, recyclerView, rlDelete, rvSearch, tvNoSeatch, tvRecord);
    }
    // For example, if every view up to rl_delete is found but rv_search is missing, id equals
    // R.id.rv_search and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
