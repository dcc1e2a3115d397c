/*
 * Binds the loading layout, a LinearLayout root with an AVLoadingIndicatorView and a text view, to
 * typed fields. bind requires two children by id and exposes the root a second time as dialogView.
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
import com.wang.avi.AVLoadingIndicatorView;

public final class LoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final LinearLayout dialogView;

  @NonNull
  public final TextView loadText;

  private LoadingBinding(@NonNull LinearLayout rootView, @NonNull AVLoadingIndicatorView avi,
      @NonNull LinearLayout dialogView, @NonNull TextView loadText) {
    this.rootView = rootView;
    this.avi = avi;
    this.dialogView = dialogView;
    this.loadText = loadText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to addView below so bind receives the layout root; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      // The indicator is looked up first, so if both children are absent the message names avi.
      id = R.id.avi;
      AVLoadingIndicatorView avi = (AVLoadingIndicatorView) rootView.findViewById(id);
      if (avi == null) {
        break missingId;
      }

      // Needs no check, since the root cannot be absent; the same LinearLayout cast is repeated
      // when the binding is built.
      LinearLayout dialogView = (LinearLayout) rootView;

      id = R.id.load_text;
      TextView loadText = (TextView) rootView.findViewById(id);
      if (loadText == null) {
        break missingId;
      }

      return new LoadingBinding((LinearLayout) rootView, avi, dialogView, loadText);
    }
    // id holds whichever of the two ids was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
