/*
 * Gives typed access to the LinearLayout root of the empty_teacher_group tree, which has no bound
 * children. Both inflate overloads end in bind, which needs a non-null LinearLayout.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class EmptyTeacherGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyTeacherGroupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyTeacherGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyTeacherGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the view is added to parent at most once, by the
    // branch below.
    View root = inflater.inflate(R.layout.empty_teacher_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyTeacherGroupBinding bind(@NonNull View rootView) {
    // An explicit check, since nothing else in this method touches the root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyTeacherGroupBinding((LinearLayout) rootView);
  }
}
