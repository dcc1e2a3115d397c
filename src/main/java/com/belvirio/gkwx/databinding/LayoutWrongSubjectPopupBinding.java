/*
 * Binds the wrong-subject popup layout under a LinearLayout root, exposing its two buttons, its
 * title row, a RecyclerView list, an input label and a divider view. inflate loads the resource
 * and calls bind. bind looks up the six children in a fixed order and builds the holder only when
 * all are present; otherwise it throws, naming the first missing id.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class LayoutWrongSubjectPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final TextView tvInput;

  /**
   * This is declared as a plain View, so any view class in the layout satisfies it, unlike the
   * other fields whose assignment requires a specific class.
   */
  @NonNull
  public final View viewDevide;

  private LayoutWrongSubjectPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull ImageView btnClose, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView lvList, @NonNull TextView tvInput, @NonNull View viewDevide) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.llTitle = llTitle;
    this.lvList = lvList;
    this.tvInput = tvInput;
    this.viewDevide = viewDevide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWrongSubjectPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWrongSubjectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, since attach is forced to false. Attachment happens
    // below when requested and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_wrong_subject_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWrongSubjectPopupBinding bind(@NonNull View rootView) {
    int id;
    // The order matters for the error message. If both btn_close and lv_list are missing, the
    // break happens at btn_close, so only that name is reported.
    missingId: {
      id = R.id.btn_cancel;
      // btn_cancel is read as a TextView while btn_close is read as an ImageView. If the layout's
      // view is of another class, the assignment throws ClassCastException.
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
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
      View viewDevide = rootView.findViewById(id);
      if (viewDevide == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root must be a LinearLayout or the cast
      // throws.
      return new LayoutWrongSubjectPopupBinding((LinearLayout) rootView, btnCancel, btnClose,
          llTitle, lvList, tvInput, viewDevide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
