/*
 * Binds the dot_view_pager tree: a FrameLayout root holding a ViewPager and a LinearLayout found
 * by the ids dotViewPager and llDot. inflate builds and optionally attaches the tree before bind
 * resolves both children, throwing with the resource name of whichever is absent first.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.belvirio.gkwx.R;

public final class DotViewPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager dotViewPager;

  @NonNull
  public final LinearLayout llDot;

  private DotViewPagerBinding(@NonNull FrameLayout rootView, @NonNull ViewPager dotViewPager,
      @NonNull LinearLayout llDot) {
    this.rootView = rootView;
    this.dotViewPager = dotViewPager;
    this.llDot = llDot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DotViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DotViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dot_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DotViewPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dotViewPager;
      // dotViewPager is looked up first, so if both children are missing the message names
      // dotViewPager and llDot is never searched.
      ViewPager dotViewPager = rootView.findViewById(id);
      if (dotViewPager == null) {
        break missingId;
      }

      id = R.id.llDot;
      LinearLayout llDot = rootView.findViewById(id);
      if (llDot == null) {
        break missingId;
      }

      // Both children were found; the root cast to FrameLayout is the last step that can fail,
      // with a ClassCastException for any other root type.
      return new DotViewPagerBinding((FrameLayout) rootView, dotViewPager, llDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
