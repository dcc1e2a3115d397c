/*
 * Binds an ImageView, a TextView and a ViewPager from the activity_photoview layout to final
 * fields on a RelativeLayout root. inflate creates the tree and delegates to bind. bind resolves
 * the three views by ID in order and returns a populated binding, or throws naming the first
 * missing ID.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.belvirio.gkwx.R;

public final class ActivityPhotoviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView exitViewIv;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ViewPager viewpager;

  private ActivityPhotoviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView exitViewIv, @NonNull TextView tvNum, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.exitViewIv = exitViewIv;
    this.tvNum = tvNum;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params, so the
    // caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photoview, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.exit_view_iv;
      ImageView exitViewIv = rootView.findViewById(id);
      if (exitViewIv == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The view with this ID must be an androidx ViewPager; a different class fails with
      // ClassCastException at this assignment.
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast assumes bind received the layout root, not one of its children.
      return new ActivityPhotoviewBinding((RelativeLayout) rootView, exitViewIv, tvNum, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
