/*
 * Holds typed references into the activity_wrong_topic_list layout, whose root is a DrawerLayout
 * holding a button, a TabLayout and a LazyViewPager. inflate builds the hierarchy and passes its
 * root to bind. bind looks up the three children by id and throws if any is absent, so a returned
 * binding has every field set.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.LazyViewPager;

public final class ActivityWrongTopicListBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button btnZhan;

  /**
   * Not looked up by id: bind fills it with the root itself, so drawerLayout and getRoot() return
   * the same object.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LazyViewPager viewPager;

  private ActivityWrongTopicListBinding(@NonNull DrawerLayout rootView, @NonNull Button btnZhan,
      @NonNull DrawerLayout drawerLayout, @NonNull TabLayout tabLayout,
      @NonNull LazyViewPager viewPager) {
    this.rootView = rootView;
    this.btnZhan = btnZhan;
    this.drawerLayout = drawerLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWrongTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWrongTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root for bind to cast; the parent,
    // when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_wrong_topic_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWrongTopicListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnZhan;
      Button btnZhan = rootView.findViewById(id);
      if (btnZhan == null) {
        break missingId;
      }

      // The root is cast here, after btnZhan is found but before the other lookups. A root that is
      // not a DrawerLayout throws ClassCastException instead of the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      LazyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityWrongTopicListBinding((DrawerLayout) rootView, btnZhan, drawerLayout,
          tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
