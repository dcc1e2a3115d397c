/*
 * Binds the live_source_pc_landscape_layout tree, whose root is a RelativeLayout, to typed fields
 * for a source ListView, an animated panel and an outside area. Inflation routes through bind,
 * which checks two ids and treats the root itself as the outside view.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class LiveSourcePcLandscapeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView idLvSourceView;

  @NonNull
  public final RelativeLayout idPopupWindowAnimView;

  /**
   * Holds the same object as rootView, since bind assigns the root here rather than searching for
   * a child.
   */
  @NonNull
  public final RelativeLayout idPopupWindowOutsideView;

  private LiveSourcePcLandscapeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView idLvSourceView, @NonNull RelativeLayout idPopupWindowAnimView,
      @NonNull RelativeLayout idPopupWindowOutsideView) {
    this.rootView = rootView;
    this.idLvSourceView = idLvSourceView;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSourcePcLandscapeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSourcePcLandscapeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root rather than the parent, which bind
    // depends on.
    View root = inflater.inflate(R.layout.live_source_pc_landscape_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSourcePcLandscapeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      // Only two views are required; the outside view needs no id check because it cannot be
      // absent.
      id = R.id.id_lv_source_view;
      ListView idLvSourceView = (ListView) rootView.findViewById(id);
      if (idLvSourceView == null) {
        break missingId;
      }

      id = R.id.id_popup_window_anim_view;
      RelativeLayout idPopupWindowAnimView = (RelativeLayout) rootView.findViewById(id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // The root doubles as this view; the cast is the same one made for rootView below, so both
      // succeed or fail together.
      RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

      return new LiveSourcePcLandscapeLayoutBinding((RelativeLayout) rootView, idLvSourceView,
          idPopupWindowAnimView, idPopupWindowOutsideView);
    }
    // id holds the last id assigned before the break, e.g. id_lv_source_view when the list is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
