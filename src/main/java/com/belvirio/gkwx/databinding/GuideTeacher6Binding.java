/*
 * Holds the views of the guide_teacher_6 layout: a root RelativeLayout plus a text button, a top
 * image and a content text. Callers get an instance from an inflate overload, which inflates and
 * delegates to bind, or from bind on a tree they already have. bind fails fast with an exception
 * naming the first absent child.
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
public final class GuideTeacher6Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnIdo;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView textContent;

  private GuideTeacher6Binding(@NonNull RelativeLayout rootView, @NonNull TextView btnIdo,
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
  public static GuideTeacher6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideTeacher6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets its layout params shape the root, while the
    // flag checked next decides whether to attach.
    View root = inflater.inflate(R.layout.guide_teacher_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideTeacher6Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup skip straight to the error code. The label and the
    // later String share a name, which Java allows because labels have their own namespace.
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

      return new GuideTeacher6Binding((RelativeLayout) rootView, btnIdo, ivTop, textContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
