/*
 * Binds the item_subject_drag layout, a FrameLayout root with one item_title text view, so callers
 * can reach the title without searching the tree. Both inflate overloads delegate to bind, which
 * performs the single lookup and builds the instance.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ItemSubjectDragBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemTitle;

  private ItemSubjectDragBinding(@NonNull FrameLayout rootView, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectDragBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the caller to decide where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while keeping the
    // root detached until addView runs.
    View root = inflater.inflate(R.layout.item_subject_drag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectDragBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_title;
      TextView itemTitle = (TextView) rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // Reached only after item_title is found. If it is absent, the break leaves id as
      // R.id.item_title, and the exception names that resource.
      return new ItemSubjectDragBinding((FrameLayout) rootView, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
