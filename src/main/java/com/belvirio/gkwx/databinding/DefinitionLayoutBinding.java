/*
 * Gives typed access to the views of the definition_layout layout: a ListView, an inner
 * RelativeLayout and the RelativeLayout root. Only the ListView and the inner layout are looked up
 * by id in bind; the third view is the root itself, so that binding holds the same object twice.
 * The inflate methods build the tree and always pass it through bind, which throws, naming the id,
 * if a looked-up view is missing.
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

/**
 * View binding for the <var>definition_layout</var> layout.
 *
 * @see com.belvirio.gkwx.R.layout#definition_layout
 */
@SuppressWarnings("all")
public final class DefinitionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView idLvDefinitionView;

  @NonNull
  public final RelativeLayout idPopupWindowAnimView;

  /**
   * Same instance as rootView and as the value getRoot returns, so any listener or property set
   * through one is seen through the other.
   */
  @NonNull
  public final RelativeLayout idPopupWindowOutsideView;

  /**
   * Only bind calls this; idPopupWindowOutsideView and rootView arrive as the same object.
   */
  private DefinitionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView idLvDefinitionView, @NonNull RelativeLayout idPopupWindowAnimView,
      @NonNull RelativeLayout idPopupWindowOutsideView) {
    this.rootView = rootView;
    this.idLvDefinitionView = idLvDefinitionView;
    this.idPopupWindowAnimView = idPopupWindowAnimView;
    this.idPopupWindowOutsideView = idPopupWindowOutsideView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefinitionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefinitionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout's own root is returned for bind; attaching, if
    // asked, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.definition_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only two views are searched for; the rest of the binding comes from casting rootView, so a
   * root that is not a RelativeLayout throws ClassCastException.
   */
  @NonNull
  public static DefinitionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.id_lv_definition_view;
      // A view with this id that is not a ListView makes this cast throw ClassCastException.
      ListView idLvDefinitionView = (ListView) rootView.findViewById(id);
      if (idLvDefinitionView == null) {
        break missingId;
      }

      id = R.id.id_popup_window_anim_view;
      RelativeLayout idPopupWindowAnimView = (RelativeLayout) rootView.findViewById(id);
      if (idPopupWindowAnimView == null) {
        break missingId;
      }

      // The outside view is the root layout itself.
      RelativeLayout idPopupWindowOutsideView = (RelativeLayout) rootView;

      // The root is passed twice, once as the root and once as the outside view.
      return new DefinitionLayoutBinding((RelativeLayout) rootView, idLvDefinitionView,
          idPopupWindowAnimView, idPopupWindowOutsideView);
    }
    // Only the two looked-up ids can fail, so the name reported is always that of the ListView or
    // the inner layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
