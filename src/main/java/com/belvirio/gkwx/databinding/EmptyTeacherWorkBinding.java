/*
 * Binds the empty_teacher_work tree: a LinearLayout root and a single TextView found by
 * btn_go_homework. inflate creates the tree and attaches it only on request; bind returns a holder
 * or throws naming the missing id.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class EmptyTeacherWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGoHomework;

  private EmptyTeacherWorkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnGoHomework) {
    this.rootView = rootView;
    this.btnGoHomework = btnGoHomework;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyTeacherWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyTeacherWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.empty_teacher_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyTeacherWorkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_go_homework;
      // Stored as a TextView; a view of another class under btn_go_homework fails the assignment
      // with a ClassCastException.
      TextView btnGoHomework = rootView.findViewById(id);
      if (btnGoHomework == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after the child is found.
      return new EmptyTeacherWorkBinding((LinearLayout) rootView, btnGoHomework);
    }
    // With a single lookup the message can only ever name btn_go_homework.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
