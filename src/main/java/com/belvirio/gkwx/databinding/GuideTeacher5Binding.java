/*
 * Wraps the guide_teacher_5 layout, whose three required children match those of guide_teacher_4
 * by ID and type. Inflating creates the tree and hands the root to bind. bind checks each child in
 * order and builds the holder only when all three were found; otherwise it throws.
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
public final class GuideTeacher5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnIdo;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView textContent;

  private GuideTeacher5Binding(@NonNull RelativeLayout rootView, @NonNull TextView btnIdo,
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
  public static GuideTeacher5Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes are not applied against any
    // container, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideTeacher5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_teacher_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideTeacher5Binding bind(@NonNull View rootView) {
    int id;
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

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // ends in a ClassCastException rather than the missing-view message.
      return new GuideTeacher5Binding((RelativeLayout) rootView, btnIdo, ivTop, textContent);
    }
    // Turns the ID left by the failed lookup into its full resource name, for example
    // package:id/text_content when only the last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
