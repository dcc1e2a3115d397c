/*
 * Binds four views of the activity_preview_video layout, including the app's own LoadingLayout and
 * player VideoView, to final fields on a LinearLayout root. inflate builds the tree and passes its
 * root to bind. bind resolves each view by ID and constructs the binding only when all four exist,
 * otherwise it throws a NullPointerException that names the missing ID.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.LoadingLayout;
import com.belvirio.gkwx.mvp.ui.view.player.VideoView;

public final class ActivityPreviewVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. This is the view a caller attaches or sets as content,
   * since the other fields were all found under it by findViewById.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final VideoView playVideo;

  @NonNull
  public final RelativeLayout playerParent;

  private ActivityPreviewVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LoadingLayout loading, @NonNull VideoView playVideo,
      @NonNull RelativeLayout playerParent) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.loading = loading;
    this.playVideo = playVideo;
    this.playerParent = playerParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root even when a parent is given, so
    // bind always searches from the right view.
    View root = inflater.inflate(R.layout.activity_preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewVideoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.play_video;
      // Resolves to the app's VideoView class. An element with this ID of another type throws
      // ClassCastException rather than taking the missing-view path.
      VideoView playVideo = rootView.findViewById(id);
      if (playVideo == null) {
        break missingId;
      }

      id = R.id.player_parent;
      RelativeLayout playerParent = rootView.findViewById(id);
      if (playerParent == null) {
        break missingId;
      }

      return new ActivityPreviewVideoBinding((LinearLayout) rootView, ivBack, loading, playVideo,
          playerParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
