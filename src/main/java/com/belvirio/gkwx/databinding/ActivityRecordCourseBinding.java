/*
 * Binds the two views of the activity_record_course layout: a tab strip and a lazily loading
 * pager. inflate builds the tree and passes it to bind. bind finds tab_layout, then view_pager,
 * and throws naming the first one absent.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.belvirio.gkwx.R;
import com.jess.arms.base.LazyViewPager;

public final class ActivityRecordCourseBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's outer element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final LazyViewPager viewPager;

  private ActivityRecordCourseBinding(@NonNull LinearLayout rootView,
      @NonNull XTabLayout tabLayout, @NonNull LazyViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the layout root; the parent, if
    // any, only provides layout params.
    View root = inflater.inflate(R.layout.activity_record_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordCourseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported
    int id;
    // tab_layout is checked before view_pager, so when both are missing the message names
    // tab_layout.
    missingId: {
      id = R.id.tab_layout;
      XTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      LazyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Both views were found, so the instance carries two non-null references besides the root.
      return new ActivityRecordCourseBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    // The id left from the failed step becomes a package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
