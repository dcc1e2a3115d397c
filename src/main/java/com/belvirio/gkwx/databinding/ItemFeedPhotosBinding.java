package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A view binding for {@link android.widget.FrameLayout} that stores a single reference to every
 * view with an ID in the layout.
 *
 * <p><strong>Warning</strong> Use this interface for short-lived references to views, such as in a
 * method or for caching in a ViewHolder. Using this interface to store a long-lived reference to a
 * view can cause memory or resource leaks.
 */
public final class ItemFeedPhotosBinding implements ViewBinding {
  /**
   * rootView and ll hold the same FrameLayout, because bind passes the root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageFeed;

  @NonNull
  public final FrameLayout ll;

  @NonNull
  public final FloatingActionButton photoDel;

  /**
   * Only bind calls this, after each lookup has returned non-null, so no field is null.
   */
  private ItemFeedPhotosBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageFeed,
      @NonNull FrameLayout ll, @NonNull FloatingActionButton photoDel) {
    this.rootView = rootView;
    this.imageFeed = imageFeed;
    this.ll = ll;
    this.photoDel = photoDel;
  }

  /**
   * A convenience getter that returns {@link #rootView}. This exists for use in generic code that
   * deals in {@link ViewBinding} instances, but can be safely ignored in code that knows the static
   * type of the binding.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's LayoutParams, and attach is false so adding is left to the
    // flag.
    View root = inflater.inflate(R.layout.item_feed_photos, parent, false);
    // attachToParent set to true with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedPhotosBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.image_feed;
      ImageView imageFeed = (ImageView) rootView.findViewById(id);
      if (imageFeed == null) {
        break missingId;
      }

      // ll is the root itself and is not looked up. A root that is not a FrameLayout fails here
      // with ClassCastException.
      FrameLayout ll = (FrameLayout) rootView;

      id = R.id.photo_del;
      // A view with this ID that is not a FloatingActionButton throws ClassCastException instead
      // of the missing-view error.
      FloatingActionButton photoDel = (FloatingActionButton) rootView.findViewById(id);
      if (photoDel == null) {
        break missingId;
      }

      return new ItemFeedPhotosBinding((FrameLayout) rootView, imageFeed, ll, photoDel);
    }
    // id is the last ID tried, so the message names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
