/*
 * Binds the fragment_res_tools layout: under a LinearLayout root sit a LoadingLayout, a
 * RecyclerView, a RelativeLayout and two TextViews, each exposed as a final field. The inflate
 * overloads create the view tree and pass it to bind, which resolves the five ids in declaration
 * order. bind either returns a fully filled binding or throws naming the first id it could not
 * find.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;

/**
 * Only bind builds instances, through the private constructor, so no field is ever null.
 */
public final class FragmentResToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout loading;

  /**
   * Typed RecyclerView, so the view under recycler_class must be one or the lookup throws
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView recyclerClass;

  @NonNull
  public final RelativeLayout rlClassTop;

  @NonNull
  public final TextView tvToolAdd;

  @NonNull
  public final TextView tvToolTitle;

  private FragmentResToolsBinding(@NonNull LinearLayout rootView, @NonNull LoadingLayout loading,
      @NonNull RecyclerView recyclerClass, @NonNull RelativeLayout rlClassTop,
      @NonNull TextView tvToolAdd, @NonNull TextView tvToolTitle) {
    this.rootView = rootView;
    this.loading = loading;
    this.recyclerClass = recyclerClass;
    this.rlClassTop = rlClassTop;
    this.tvToolAdd = tvToolAdd;
    this.tvToolTitle = tvToolTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, returning a root that no parent holds.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout root rather than the parent;
    // attaching, when asked, happens below.
    View root = inflater.inflate(R.layout.fragment_res_tools, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResToolsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups go loading, recycler_class, rl_class_top, tv_tool_add, tv_tool_title. The first null
    // ends the block, so with rl_class_top and tv_tool_title both missing, the message names
    // rl_class_top.
    missingId: {
      id = R.id.loading;
      LoadingLayout loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler_class;
      RecyclerView recyclerClass = rootView.findViewById(R.id.recycler_class);
      if (recyclerClass == null) {
        break missingId;
      }

      id = R.id.rl_class_top;
      RelativeLayout rlClassTop = rootView.findViewById(R.id.rl_class_top);
      if (rlClassTop == null) {
        break missingId;
      }

      id = R.id.tv_tool_add;
      TextView tvToolAdd = rootView.findViewById(R.id.tv_tool_add);
      if (tvToolAdd == null) {
        break missingId;
      }

      id = R.id.tv_tool_title;
      TextView tvToolTitle = rootView.findViewById(R.id.tv_tool_title);
      if (tvToolTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new FragmentResToolsBinding((LinearLayout) rootView, loading, recyclerClass, rlClassTop,
          tvToolAdd, tvToolTitle);
    }
    // Reached only after a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
