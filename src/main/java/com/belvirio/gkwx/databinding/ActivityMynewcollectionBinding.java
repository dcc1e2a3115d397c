/*
 * Binds the activity_mynewcollection layout: inflate builds the tree and passes its root to bind,
 * which finds four child views by id and stores them in public final fields, or throws if any is
 * absent. The root must be a LinearLayout and is returned by getRoot.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.NoScollViewPager;

public final class ActivityMynewcollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final XTabLayout stlTab;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NoScollViewPager viewPager;

  private ActivityMynewcollectionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout ivBack, @NonNull XTabLayout stlTab, @NonNull TextView tvTitle,
      @NonNull NoScollViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.stlTab = stlTab;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMynewcollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMynewcollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; the view is added to it below when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mynewcollection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMynewcollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Lookups run in field order; the first one that returns null ends the block, and its id is
    // what the exception names.
    missingId: {
      id = R.id.iv_back;
      RelativeLayout ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.stl_tab;
      XTabLayout stlTab = rootView.findViewById(id);
      if (stlTab == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast fails with ClassCastException if
      // the inflated root is some other type.
      return new ActivityMynewcollectionBinding((LinearLayout) rootView, ivBack, stlTab, tvTitle,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind or inflate never receive a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
