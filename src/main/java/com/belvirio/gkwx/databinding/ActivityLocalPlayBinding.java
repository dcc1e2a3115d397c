/*
 * Binds a layout whose root is itself the LocalJzvdStdShowBtn player, so there are no child
 * lookups. bind casts the root and stores it twice, as the private root and as the public
 * playerView. inflate creates the layout, optionally attaches it, and passes its root to bind.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;
import com.belvirio.gkwx.mvp.ui.view.player.jiaozi.LocalJzvdStdShowBtn;

import java.util.Objects;

public final class ActivityLocalPlayBinding implements ViewBinding {
  @NonNull
  private final LocalJzvdStdShowBtn rootView;

  @NonNull
  public final LocalJzvdStdShowBtn playerView;

  private ActivityLocalPlayBinding(@NonNull LocalJzvdStdShowBtn rootView,
      @NonNull LocalJzvdStdShowBtn playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public LocalJzvdStdShowBtn getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_local_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalPlayBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message rootView for a null argument, before any cast.
    Objects.requireNonNull(rootView, "rootView");

    // A root of another class throws ClassCastException; with no child lookups, no missing-id
    // exception can occur here.
    LocalJzvdStdShowBtn playerView = (LocalJzvdStdShowBtn) rootView;

    return new ActivityLocalPlayBinding((LocalJzvdStdShowBtn) rootView, playerView);
  }
}
