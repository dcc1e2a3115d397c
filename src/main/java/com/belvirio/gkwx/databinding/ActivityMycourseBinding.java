/*
 * Binds the activity_mycourse layout to typed view fields: inflate builds the tree and hands its
 * root to bind, which looks up five child views by id and either builds the binding or throws. The
 * root must be a LinearLayout and is reached through getRoot, and the public final fields never
 * change after construction.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.NoScollViewPager;

public final class ActivityMycourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backgroundRl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SlidingTabLayout stlTab;

  @NonNull
  public final RelativeLayout topMycourseRl;

  @NonNull
  public final NoScollViewPager viewPager;

  /**
   * Private so every instance comes from bind, after each argument was found non-null.
   */
  private ActivityMycourseBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout backgroundRl, @NonNull ImageView ivBack,
      @NonNull SlidingTabLayout stlTab, @NonNull RelativeLayout topMycourseRl,
      @NonNull NoScollViewPager viewPager) {
    this.rootView = rootView;
    this.backgroundRl = backgroundRl;
    this.ivBack = ivBack;
    this.stlTab = stlTab;
    this.topMycourseRl = topMycourseRl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMycourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMycourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach argument is always false, so it returns this layout's root rather than
    // parent; when attachToParent is true the root is added below, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_mycourse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMycourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Lookups run in field order, and the first null one breaks out with id still set; e.g. if
    // both iv_back and stl_tab were absent, only iv_back is reported.
    missingId: {
      id = R.id.background_rl;
      RelativeLayout backgroundRl = rootView.findViewById(id);
      if (backgroundRl == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.stl_tab;
      SlidingTabLayout stlTab = rootView.findViewById(id);
      if (stlTab == null) {
        break missingId;
      }

      id = R.id.top_mycourse_rl;
      RelativeLayout topMycourseRl = rootView.findViewById(id);
      if (topMycourseRl == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityMycourseBinding((LinearLayout) rootView, backgroundRl, ivBack, stlTab,
          topMycourseRl, viewPager);
    }
    // getResourceName turns the int id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
