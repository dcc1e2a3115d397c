/*
 * Wraps the guide_teacher_4 layout in a holder with direct references to its button text, top
 * image and content text. Both inflate overloads create the view tree and pass its root to bind.
 * bind looks up each child by ID and only then calls the private constructor, so a holder never
 * exists with a missing view.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

/**
 * View Binding对象，用于辅助获取指定布局文件下的所有View
 */
public final class GuideTeacher4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnIdo;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView textContent;

  private GuideTeacher4Binding(@NonNull RelativeLayout rootView, @NonNull TextView btnIdo,
      @NonNull ImageView ivTop, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.btnIdo = btnIdo;
    this.ivTop = ivTop;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideTeacher4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideTeacher4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the parent only supplies layout params. Attaching is
    // done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.guide_teacher_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideTeacher4Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found, and the
    // lines after the block report that name.
    missingId: {
      id = R.id.btn_ido;
      TextView btnIdo = rootView.findViewById(id);
      if (btnIdo == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      return new GuideTeacher4Binding((RelativeLayout) rootView, btnIdo, ivTop, textContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
