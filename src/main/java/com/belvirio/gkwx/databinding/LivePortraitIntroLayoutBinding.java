/*
 * Holds typed references to the live_portrait_intro_layout views, a LinearLayout named
 * content_layer and a title TextView, under a LinearLayout root. Either inflate overload inflates
 * the layout and calls bind on its root, and bind may also be used on an existing view. bind
 * throws with the resource name of whichever of the two IDs it fails to find first.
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

public final class LivePortraitIntroLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayer;

  @NonNull
  public final TextView tvIntroTitle;

  private LivePortraitIntroLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayer, @NonNull TextView tvIntroTitle) {
    this.rootView = rootView;
    this.contentLayer = contentLayer;
    this.tvIntroTitle = tvIntroTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePortraitIntroLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePortraitIntroLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, only afterwards by addView when requested. With
    // a null parent, requesting attachment would fail at addView.
    View root = inflater.inflate(R.layout.live_portrait_intro_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePortraitIntroLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before each search, breaking out leaves it at the missing view. If
    // both views are absent, content_layer is reported first.
    missingId: {
      id = R.id.content_layer;
      LinearLayout contentLayer = rootView.findViewById(id);
      if (contentLayer == null) {
        break missingId;
      }

      id = R.id.tv_intro_title;
      TextView tvIntroTitle = rootView.findViewById(id);
      if (tvIntroTitle == null) {
        break missingId;
      }

      // Reached only when both views were found. The root must be a LinearLayout, or this cast
      // throws.
      return new LivePortraitIntroLayoutBinding((LinearLayout) rootView, contentLayer, tvIntroTitle);
    }
    // The ID is converted to its resource name so that the thrown message identifies the layout
    // entry by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
