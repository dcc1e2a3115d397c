/*
 * Binds the bottom_lib_layout views, whose root is a FrameLayout. inflate builds the tree, and
 * bind looks up six children in this order: the list view, the cancel text, the title row, the
 * title text, the title layout and tvNow. The first missing id stops the search and is reported by
 * name in a NullPointerException. Otherwise all six go into one instance with final fields, which
 * is returned to the caller.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class BottomLibLayoutBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts the given view to FrameLayout when it builds
   * the instance.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView bottomLibListView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvNow;

  private BottomLibLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ListView bottomLibListView, @NonNull TextView cancel,
      @NonNull LinearLayout llTitle, @NonNull TextView title,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvNow) {
    this.rootView = rootView;
    this.bottomLibListView = bottomLibListView;
    this.cancel = cancel;
    this.llTitle = llTitle;
    this.title = title;
    this.titleLayout = titleLayout;
    this.tvNow = tvNow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLibLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLibLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens in the branch below and then
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_lib_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLibLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after an early exit it names the absent view. For
    // example, a tree without ll_title passes the list view and cancel checks and exits with id
    // equal to R.id.ll_title.
    int id;
    missingId: {
      id = R.id.bottom_lib_listView;
      ListView bottomLibListView = rootView.findViewById(id);
      if (bottomLibListView == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_now;
      TextView tvNow = rootView.findViewById(id);
      if (tvNow == null) {
        break missingId;
      }

      // The FrameLayout cast happens only once every lookup has succeeded, so a missing child is
      // reported before a wrong root type.
      return new BottomLibLayoutBinding((FrameLayout) rootView, bottomLibListView, cancel, llTitle,
          title, titleLayout, tvNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
