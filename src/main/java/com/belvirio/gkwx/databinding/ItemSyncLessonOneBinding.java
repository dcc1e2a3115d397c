/*
 * Binds the item_sync_lesson_one layout, whose root is itself a TextView, so rootView and
 * lessonTitleTv refer to the same object. bind performs no id lookups, so unlike the bindings with
 * children it never throws the missing-view exception.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

import java.util.Objects;

public final class ItemSyncLessonOneBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as the root, since bind passes the root for both constructor arguments.
   */
  @NonNull
  public final TextView lessonTitleTv;

  private ItemSyncLessonOneBinding(@NonNull TextView rootView, @NonNull TextView lessonTitleTv) {
    this.rootView = rootView;
    this.lessonTitleTv = lessonTitleTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSyncLessonOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the TextView root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSyncLessonOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sync_lesson_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSyncLessonOneBinding bind(@NonNull View rootView) {
    // Casting null to TextView would succeed silently, so this check is what keeps a null root
    // from being stored. It throws NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // A view that is not a TextView fails here with ClassCastException.
    TextView lessonTitleTv = (TextView)rootView;

    return new ItemSyncLessonOneBinding((TextView) rootView, lessonTitleTv);
  }
}
