/*
 * Holds final references to the item_course_knowledgepoint layout, whose root is a SwipeMenuView,
 * with four child views looked up once. inflate creates the layout and hands its root to bind,
 * which checks item_iv, item_num_learn, item_title and swipe_content in that order. It builds the
 * binding only if all four exist and otherwise throws, naming the first missing ID.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.SwipeMenuView;

public final class ItemCourseKnowledgepointBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuView rootView;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemNumLearn;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout swipeContent;

  private ItemCourseKnowledgepointBinding(@NonNull SwipeMenuView rootView,
      @NonNull ImageView itemIv, @NonNull TextView itemNumLearn, @NonNull TextView itemTitle,
      @NonNull LinearLayout swipeContent) {
    this.rootView = rootView;
    this.itemIv = itemIv;
    this.itemNumLearn = itemNumLearn;
    this.itemTitle = itemTitle;
    this.swipeContent = swipeContent;
  }

  @Override
  @NonNull
  public SwipeMenuView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseKnowledgepointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseKnowledgepointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the root view, not the parent, comes back; the parent
    // only supplies layout params, and attaching happens on the next line only when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course_knowledgepoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseKnowledgepointBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break at, say, item_title leaves id
    // equal to R.id.item_title and the message after the block names that view.
    missingId: {
      id = R.id.item_iv;
      ImageView itemIv = rootView.findViewById(id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_num_learn;
      TextView itemNumLearn = rootView.findViewById(id);
      if (itemNumLearn == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.swipe_content;
      LinearLayout swipeContent = rootView.findViewById(id);
      if (swipeContent == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the cast of rootView throws
      // ClassCastException if the layout root is not a SwipeMenuView.
      return new ItemCourseKnowledgepointBinding((SwipeMenuView) rootView, itemIv, itemNumLearn,
          itemTitle, swipeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
