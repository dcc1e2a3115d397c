/*
 * Gives typed access to the item_home_page_subject layout: a title and a red text view, a line
 * view, a RelativeLayout child ll and the RelativeLayout root. inflate builds the view and passes
 * it to bind, which finds item_title, line, ll and red in that order. bind throws naming the first
 * one absent, and otherwise returns a fully populated binding.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ItemHomePageSubjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final View line;

  /**
   * A child found by the ll ID, unlike llItem, which is the root itself.
   */
  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final TextView red;

  private ItemHomePageSubjectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemTitle, @NonNull View line, @NonNull RelativeLayout ll,
      @NonNull RelativeLayout llItem, @NonNull TextView red) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.line = line;
    this.ll = ll;
    this.llItem = llItem;
    this.red = red;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePageSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_page_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageSubjectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_title;
      TextView itemTitle = (TextView) rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll;
      RelativeLayout ll = (RelativeLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      // Cast rather than looked up, so it cannot be missing; a root that is not a RelativeLayout
      // fails here with a ClassCastException instead.
      RelativeLayout llItem = (RelativeLayout) rootView;

      id = R.id.red;
      TextView red = (TextView) rootView.findViewById(id);
      if (red == null) {
        break missingId;
      }

      return new ItemHomePageSubjectBinding((RelativeLayout) rootView, itemTitle, line, ll, llItem,
          red);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
