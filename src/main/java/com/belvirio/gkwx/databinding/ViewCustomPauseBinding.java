/*
 * Binds the custom pause layout: a RelativeLayout root holding five ImageViews, one LinearLayout
 * and one TextView. inflate creates the root from the layout and passes it to bind, which looks up
 * each child by id in field order. The first missing id ends the lookups with a
 * NullPointerException naming it, so a returned binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ViewCustomPauseBinding implements ViewBinding {
  /**
   * Root view, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnCustomNext;

  @NonNull
  public final ImageView btnCustomPlay;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final LinearLayout llCustomButton;

  @NonNull
  public final TextView tvContent;

  /**
   * Private; bind supplies views that it has already checked.
   */
  private ViewCustomPauseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnCustomNext, @NonNull ImageView btnCustomPlay,
      @NonNull ImageView ivIcon, @NonNull ImageView ivLast, @NonNull LinearLayout llCustomButton,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCustomNext = btnCustomNext;
    this.btnCustomPlay = btnCustomPlay;
    this.ivIcon = ivIcon;
    this.ivLast = ivLast;
    this.llCustomButton = llCustomButton;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomPauseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching; addView below attaches the root only on
    // request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_custom_pause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomPauseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The check order decides which id is reported: btn_close is checked first, tv_content last.
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_custom_next;
      ImageView btnCustomNext = rootView.findViewById(id);
      if (btnCustomNext == null) {
        break missingId;
      }

      id = R.id.btn_custom_play;
      ImageView btnCustomPlay = rootView.findViewById(id);
      if (btnCustomPlay == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_last;
      ImageView ivLast = rootView.findViewById(id);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.ll_custom_button;
      LinearLayout llCustomButton = rootView.findViewById(id);
      if (llCustomButton == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only after all seven views are found; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ViewCustomPauseBinding((RelativeLayout) rootView, btnClose, btnCustomNext,
          btnCustomPlay, ivIcon, ivLast, llCustomButton, tvContent);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
