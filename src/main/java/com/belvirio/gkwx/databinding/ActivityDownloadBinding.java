/*
 * Gives typed access to R.layout.activity_download, whose root is a LinearLayout. It exposes a
 * back area, a title, a cache tips text, an XTabLayout tab strip and a ViewPager. inflate creates
 * the tree and calls bind, and bind looks up the five ids in a fixed order. The first id that is
 * missing stops the work with a NullPointerException that names it, so no partly filled binding is
 * ever returned. Linking the tab strip to the pager is left to the caller.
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
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.belvirio.gkwx.R;

public final class ActivityDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the iv prefix this is a RelativeLayout, which is also the type bind looks it up as; a
   * click listener goes on the whole area.
   */
  @NonNull
  public final RelativeLayout ivBack;

  /**
   * An XTabLayout from the tab layout library, not a platform TabLayout, so it is set up with that
   * library's methods.
   */
  @NonNull
  public final XTabLayout stlTab;

  @NonNull
  public final TextView tvCacheTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityDownloadBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout ivBack,
      @NonNull XTabLayout stlTab, @NonNull TextView tvCacheTips, @NonNull TextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.stlTab = stlTab;
    this.tvCacheTips = tvCacheTips;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    // attachToParent true with a null parent throws NullPointerException here, so callers that
    // attach must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Order matters for the error only: with iv_back present and stl_tab absent, id still holds
      // R.id.stl_tab when the block is left.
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

      id = R.id.tv_cache_tips;
      TextView tvCacheTips = rootView.findViewById(id);
      if (tvCacheTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityDownloadBinding((LinearLayout) rootView, ivBack, stlTab, tvCacheTips,
          tvTitle, viewPager);
    }
    // The resource name, not the raw integer, goes into the message, so a layout that lost an id
    // can be traced from the log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
