/*
 * Wraps one inflated popup layout with a RelativeLayout root and six children: a close ImageView,
 * two LinearLayouts, a RecyclerView, a TextView and a plain View. The inflate overloads create the
 * tree and hand it to bind. bind finds each child once by id in a fixed order and fails on the
 * first that is absent. Code using the popup then reaches the list, header and close button
 * through the fields.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class LayoutContentPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout llSelectTitle;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final View viewDevide;

  /**
   * Only bind calls this constructor, after every lookup has returned a non-null view.
   */
  private LayoutContentPopupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull LinearLayout llSelectTitle, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView lvList, @NonNull TextView tvInput, @NonNull View viewDevide) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.llSelectTitle = llSelectTitle;
    this.llTitle = llTitle;
    this.lvList = lvList;
    this.tvInput = tvInput;
    this.viewDevide = viewDevide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, and the parent is only used to build layout params.
    // Attaching with a null parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.layout_content_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its search, so the thrown message names the first missing view. For
    // example, if lv_list is absent, tvInput and view_devide are never searched.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ll_select_title;
      LinearLayout llSelectTitle = rootView.findViewById(id);
      if (llSelectTitle == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.lv_list;
      RecyclerView lvList = rootView.findViewById(id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.tvInput;
      TextView tvInput = rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.view_devide;
      // Declared as plain View, so any view type with this id is accepted without a cast failure.
      View viewDevide = rootView.findViewById(id);
      if (viewDevide == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a RelativeLayout.
      return new LayoutContentPopupBinding((RelativeLayout) rootView, btnClose, llSelectTitle,
          llTitle, lvList, tvInput, viewDevide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
