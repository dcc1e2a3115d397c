/*
 * Binds four views of the activity_remaining_course layout: a loading layout, a Material
 * TabLayout, a text view and a lazy pager. inflate builds the tree and passes it to bind. bind
 * finds each view in turn and throws at the first one absent. The instance keeps only these final
 * references and the root.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.LazyViewPager;

public final class ActivityRemainingCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout loading;

  /**
   * The Material TabLayout type here means the layout's tab_layout must be that class; the
   * course-record binding reads the same id as XTabLayout, so each layout declares its own type.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTotalCourse;

  @NonNull
  public final LazyViewPager viewPager;

  private ActivityRemainingCourseBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout loading, @NonNull TabLayout tabLayout,
      @NonNull TextView tvTotalCourse, @NonNull LazyViewPager viewPager) {
    this.rootView = rootView;
    this.loading = loading;
    this.tabLayout = tabLayout;
    this.tvTotalCourse = tvTotalCourse;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemainingCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemainingCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the layout root comes back; the parent, when given, only
    // provides layout params.
    View root = inflater.inflate(R.layout.activity_remaining_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemainingCourseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported
    int id;
    // Order of checks is loading, tab_layout, tv_total_course, view_pager; the first one absent is
    // the one reported.
    missingId: {
      id = R.id.loading;
      LoadingLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_total_course;
      TextView tvTotalCourse = rootView.findViewById(id);
      if (tvTotalCourse == null) {
        break missingId;
      }

      id = R.id.view_pager;
      LazyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the root cast needs a LinearLayout outer
      // element.
      return new ActivityRemainingCourseBinding((LinearLayout) rootView, loading, tabLayout,
          tvTotalCourse, viewPager);
    }
    // getResourceName gives the package:type/name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
