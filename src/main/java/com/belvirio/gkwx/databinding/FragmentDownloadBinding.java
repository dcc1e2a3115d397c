/*
 * Binds fragment_download: a LinearLayout root holding an XTabLayout from
 * com.androidkun.xtablayout and a LazyViewPager from com.jess.arms.base. inflate builds the tree,
 * and bind resolves both views by ID, tab_layout first, throwing a NullPointerException for the
 * first one not found.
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

public final class FragmentDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Library widget type; the view at tab_layout must be an XTabLayout, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final LazyViewPager viewPager;

  private FragmentDownloadBinding(@NonNull LinearLayout rootView, @NonNull XTabLayout tabLayout,
      @NonNull LazyViewPager viewPager) {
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
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters from the root element are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadBinding bind(@NonNull View rootView) {
    int id;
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

      return new FragmentDownloadBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    // Only reached after a break, when id holds tab_layout or view_pager, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
