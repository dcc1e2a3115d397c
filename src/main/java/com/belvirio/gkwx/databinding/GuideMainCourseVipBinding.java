/*
 * Binds the guide_main_course_vip layout. Inflate builds a RelativeLayout-rooted tree, and bind
 * requires btn_ido, guideline and tv_content, checked in that order, before storing them with the
 * root.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class GuideMainCourseVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnIdo;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvContent;

  /**
   * Only bind calls this, after all three lookups have succeeded.
   */
  private GuideMainCourseVipBinding(@NonNull RelativeLayout rootView, @NonNull Button btnIdo,
      @NonNull Guideline guideline, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnIdo = btnIdo;
    this.guideline = guideline;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideMainCourseVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideMainCourseVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent affects only the root's layout params; attaching is done below with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.guide_main_course_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideMainCourseVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: with tv_content missing but the others present, the block exits holding
    // R.id.tv_content and the message names that id.
    missingId: {
      id = R.id.btn_ido;
      Button btnIdo = rootView.findViewById(id);
      if (btnIdo == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Assumes the root is a RelativeLayout; any other root class throws ClassCastException here.
      return new GuideMainCourseVipBinding((RelativeLayout) rootView, btnIdo, guideline,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time with NullPointerException, not when a field is first read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
