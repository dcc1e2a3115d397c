/*
 * Binds the activity_launch layout, rooted in a FrameLayout, to six required children: a
 * BGABanner, a container of bottom actions, three texts and a plain view. inflate builds the tree
 * and hands the root to bind, which checks each child in order and builds the object only if every
 * one is present. A missing child ends the checks with a NullPointerException naming it, and the
 * object then only stores the references.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.belvirio.gkwx.R;

public final class ActivityLaunchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as BGABanner from an external banner library; only the view reference is held, with no
   * page data.
   */
  @NonNull
  public final BGABanner bannerGuideContent;

  @NonNull
  public final LinearLayout bottomActions;

  @NonNull
  public final TextView layoutSkip;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final TextView registerTv;

  /**
   * Declared as plain View, so any widget class may carry tv_center without a ClassCastException;
   * bind checks only that it is present.
   */
  @NonNull
  public final View tvCenter;

  private ActivityLaunchBinding(@NonNull FrameLayout rootView,
      @NonNull BGABanner bannerGuideContent, @NonNull LinearLayout bottomActions,
      @NonNull TextView layoutSkip, @NonNull TextView loginTv, @NonNull TextView registerTv,
      @NonNull View tvCenter) {
    this.rootView = rootView;
    this.bannerGuideContent = bannerGuideContent;
    this.bottomActions = bottomActions;
    this.layoutSkip = layoutSkip;
    this.loginTv = loginTv;
    this.registerTv = registerTv;
    this.tvCenter = tvCenter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent is never used because attachToParent is false, and the root gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout root as the returned view, which bind casts.
    View view = inflater.inflate(R.layout.activity_launch, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View rootView) {
    // The first required view that is missing ends the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.banner_guide_content;
      BGABanner bannerGuideContent = rootView.findViewById(id);
      if (bannerGuideContent == null) {
        break missingId;
      }

      id = R.id.bottom_actions;
      LinearLayout bottomActions = rootView.findViewById(id);
      if (bottomActions == null) {
        break missingId;
      }

      id = R.id.layout_skip;
      TextView layoutSkip = rootView.findViewById(id);
      if (layoutSkip == null) {
        break missingId;
      }

      id = R.id.login_tv;
      TextView loginTv = rootView.findViewById(id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.register_tv;
      TextView registerTv = rootView.findViewById(id);
      if (registerTv == null) {
        break missingId;
      }

      id = R.id.tv_center;
      View tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ActivityLaunchBinding((FrameLayout) rootView, bannerGuideContent, bottomActions,
          layoutSkip, loginTv, registerTv, tvCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
