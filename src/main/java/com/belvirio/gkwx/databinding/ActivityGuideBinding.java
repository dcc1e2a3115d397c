/*
 * Binds the guide layout, whose root is a RelativeLayout, to a BGABanner, login and register
 * TextViews, a plain View and a LinearLayout. Each inflate overload inflates without attaching
 * first, then passes the layout root to bind. bind looks the views up in field order and reports
 * only the first one it cannot find.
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

import cn.bingoogolapple.bgabanner.BGABanner;

import com.belvirio.gkwx.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BGABanner bannerGuideContent;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final TextView registerTv;

  /**
   * Kept as a plain View, so a widget of any type with ID tv_center satisfies the lookup.
   */
  @NonNull
  public final View tvCenter;

  /**
   * The tv_skip element must be a LinearLayout or a subclass. Otherwise the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout tvSkip;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull BGABanner bannerGuideContent, @NonNull TextView loginTv,
      @NonNull TextView registerTv, @NonNull View tvCenter, @NonNull LinearLayout tvSkip) {
    this.rootView = rootView;
    this.bannerGuideContent = bannerGuideContent;
    this.loginTv = loginTv;
    this.registerTv = registerTv;
    this.tvCenter = tvCenter;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. Attaching then happens
    // separately, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID and reports it.
    int id;
    missingId: {
      id = R.id.banner_guide_content;
      // banner_guide_content has to be declared as a BGABanner or a subclass for this assignment
      // to succeed.
      BGABanner bannerGuideContent = rootView.findViewById(id);
      if (bannerGuideContent == null) {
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

      id = R.id.tv_skip;
      LinearLayout tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout with another root type fails here with
      // ClassCastException.
      return new ActivityGuideBinding((RelativeLayout) rootView, bannerGuideContent, loginTv,
          registerTv, tvCenter, tvSkip);
    }
    // With register_tv missing but banner_guide_content and login_tv present, id holds
    // R.id.register_tv, and the message ends in ":id/register_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
