/*
 * Binds the live_source_landscape_layout tree, a LinearLayout root with a ListView and two
 * RelativeLayouts, into one object of typed references. Both inflate overloads funnel into bind,
 * which looks each child up by id and refuses to build the holder if any is absent.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class LiveSourceLandscapeLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as LinearLayout; bind casts the root to that type, so a root of another
   * class throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView idLvSourceView;

  @NonNull
  public final RelativeLayout idPopupWindowAnimView;

  @NonNull
  public final RelativeLayout idPopupWindowOutsideView;

  private LiveSourceLandscapeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView idLvSourceView, @NonNull RelativeLayout idPopupWindowAnimView,
      @NonNull RelativeLayout idPopupWindowOutsideView) {
    this.rootView = rootView;
    this.idLvSourceView = idLvSourceView;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveSourceLandscapeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveSourceLandscapeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off so the inflater returns this layout's root rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.live_source_landscape_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveSourceLandscapeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      // Lookups run in this order, so with several views absent the error names the list view.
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

      // The outside view is its own child here, found by id, so the layout must provide it.
      id = R.id.id_popup_window_outside_view;
      RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView.findViewById(id);
      if (idPopupWindowOutsideView == null) {
        break missingId;
      }

      return new LiveSourceLandscapeLayoutBinding((LinearLayout) rootView, idLvSourceView,
          idPopupWindowAnimView, idPopupWindowOutsideView);
    }
    // For example, an absent anim view leaves id at R.id.id_popup_window_anim_view, and the
    // message ends in id/id_popup_window_anim_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
