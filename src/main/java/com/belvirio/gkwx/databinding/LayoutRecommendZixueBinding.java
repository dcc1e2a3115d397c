/*
 * Binds R.layout.layout_recommend_zixue: a LinearLayout root holding liner_title, tv_title and a
 * DotViewPager with id zixueViewPager. inflate creates the view tree and calls bind, and bind
 * looks up the three views, then builds the binding through the private constructor. A binding is
 * returned only when every view exists. Otherwise bind throws a NullPointerException that names
 * the missing id.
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
import com.belvirio.gkwx.mvp.ui.fragment.HomePage.adapter.recommend.zixue.DotViewPager;

public final class LayoutRecommendZixueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linerTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final DotViewPager zixueViewPager;

  private LayoutRecommendZixueBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linerTitle, @NonNull TextView tvTitle,
      @NonNull DotViewPager zixueViewPager) {
    this.rootView = rootView;
    this.linerTitle = linerTitle;
    this.tvTitle = tvTitle;
    this.zixueViewPager = zixueViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendZixueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller must place the root in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendZixueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater only uses it for the root's layout
    // parameters. addView below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_recommend_zixue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendZixueBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups go liner_title, tv_title, then zixueViewPager. Only the first absent view is
    // reported, because a break skips the rest.
    missingId: {
      id = R.id.liner_title;
      LinearLayout linerTitle = rootView.findViewById(id);
      if (linerTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.zixueViewPager;
      // findViewById's generic return is assigned to DotViewPager. If the view with this id has
      // another type, a ClassCastException follows instead of the missing-view exception.
      DotViewPager zixueViewPager = rootView.findViewById(id);
      if (zixueViewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this layout's top element must be one.
      return new LayoutRecommendZixueBinding((LinearLayout) rootView, linerTitle, tvTitle,
          zixueViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
