/*
 * Binds the activity_see_big_image layout, whose root is a RelativeLayout holding a PhotoView.
 * inflate creates the layout and passes it to bind. bind checks that the iv view exists and
 * returns an instance that exposes the root both through getRoot and as the public rl field.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class ActivitySeeBigImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView iv;

  @NonNull
  public final RelativeLayout rl;

  private ActivitySeeBigImageBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView iv,
      @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.iv = iv;
    this.rl = rl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeeBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeeBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; attachment, if
    // requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_see_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeeBigImageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv;
      PhotoView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // rl is the root itself rather than a looked-up child, so it needs no null check; a root
      // that is not a RelativeLayout throws a ClassCastException.
      RelativeLayout rl = (RelativeLayout) rootView;

      return new ActivitySeeBigImageBinding((RelativeLayout) rootView, iv, rl);
    }
    // Reached only when iv is missing, since it is the one lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
