/*
 * Binds the item_synchro_subject layout, a FrameLayout root with three images (iv_add, iv_deleted,
 * iv_sub) and a plain view whose id is view. The inflate overloads build the tree from that layout
 * and hand it to bind. bind checks all four ids in order and throws, naming the first one not
 * found.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ItemSynchroSubjectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDeleted;

  @NonNull
  public final ImageView ivSub;

  /**
   * Held as plain View, so no cast is applied, and the view with id view may be of any class.
   */
  @NonNull
  public final View view;

  /**
   * The three ImageView parameters share a type, so their order must match bind's call to keep
   * each field on its own view.
   */
  private ItemSynchroSubjectBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivDeleted, @NonNull ImageView ivSub, @NonNull View view) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivDeleted = ivDeleted;
    this.ivSub = ivSub;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSynchroSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the caller gets a detached root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSynchroSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is attached by the addView below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_synchro_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSynchroSubjectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_deleted;
      ImageView ivDeleted = (ImageView) rootView.findViewById(id);
      if (ivDeleted == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      ImageView ivSub = (ImageView) rootView.findViewById(id);
      if (ivSub == null) {
        break missingId;
      }

      // Unlike the image lookups, this result is not cast; only a null result sends control to the
      // throw.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all four lookups succeed, so a root of another
      // type fails with ClassCastException here.
      return new ItemSynchroSubjectBinding((FrameLayout) rootView, ivAdd, ivDeleted, ivSub, view);
    }
    // Reached only through a break, so id names the first of iv_add, iv_deleted, iv_sub and view
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
