/*
 * Binds the fragment_my_collect_wrong_topic layout to a holder of its two required children, an
 * XTabLayout and a LazyViewPager, under a LinearLayout root. inflate creates the tree detached,
 * optionally attaches it, and delegates to bind. bind finds tab_layout and then view_pager, and
 * throws a NullPointerException naming whichever is missing first.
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

/**
 * Its fields are filled once by the private constructor, reached only when both lookups succeed.
 */
public final class FragmentMyCollectWrongTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final LazyViewPager viewPager;

  private FragmentMyCollectWrongTopicBinding(@NonNull LinearLayout rootView,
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
  public static FragmentMyCollectWrongTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is not attached, and with no parent the root gets no LayoutParams from its layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCollectWrongTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so the root is added at most once;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_collect_wrong_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCollectWrongTopicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    // If both views are absent, only tab_layout is reported, because it is checked first.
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

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new FragmentMyCollectWrongTopicBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    // Reached only after a break, with id holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
