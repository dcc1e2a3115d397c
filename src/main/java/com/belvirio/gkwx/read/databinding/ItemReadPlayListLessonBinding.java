/*
 * View binding for a lesson list item whose whole layout is a single TextView: inflate loads
 * R.layout.item_read_play_list_lesson, and bind wraps the root without any id lookup, so the root
 * and tvLessonName are the same view.
 */
package com.belvirio.gkwx.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.read.R;

public final class ItemReadPlayListLessonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLessonName;

  private ItemReadPlayListLessonBinding(@NonNull TextView rootView,
      @NonNull TextView tvLessonName) {
    this.rootView = rootView;
    this.tvLessonName = tvLessonName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadPlayListLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadPlayListLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_read_play_list_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadPlayListLessonBinding bind(@NonNull View rootView) {
    // No findViewById call is made that would fail on a null root, so null is rejected explicitly
    // here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the lesson-name view; a root of another type throws ClassCastException.
    TextView tvLessonName = (TextView) rootView;

    return new ItemReadPlayListLessonBinding((TextView) rootView, tvLessonName);
  }
}
