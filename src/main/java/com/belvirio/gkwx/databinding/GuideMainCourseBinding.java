/*
 * Binds the guide_main_course layout. Inflate creates a tree with a RelativeLayout root, and bind
 * finds btn_ido, guideline, iv_sanjiao and tv_content in that order. It fails on the first missing
 * view and otherwise stores all four with the root.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class GuideMainCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnIdo;

  /**
   * Guideline is a ConstraintLayout helper view, yet it is looked up and required like the other
   * views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivSanjiao;

  @NonNull
  public final TextView tvContent;

  private GuideMainCourseBinding(@NonNull RelativeLayout rootView, @NonNull Button btnIdo,
      @NonNull Guideline guideline, @NonNull ImageView ivSanjiao, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnIdo = btnIdo;
    this.guideline = guideline;
    this.ivSanjiao = ivSanjiao;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideMainCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideMainCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root fitting layout params; attaching
    // happens afterwards.
    View root = inflater.inflate(R.layout.guide_main_course, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null one with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideMainCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: a layout with btn_ido and guideline but no iv_sanjiao exits with id set to
    // R.id.iv_sanjiao, so tv_content is never checked.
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

      id = R.id.iv_sanjiao;
      ImageView ivSanjiao = rootView.findViewById(id);
      if (ivSanjiao == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new GuideMainCourseBinding((RelativeLayout) rootView, btnIdo, guideline, ivSanjiao,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
