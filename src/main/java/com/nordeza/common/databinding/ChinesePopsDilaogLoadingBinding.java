/*
 * Binds the chinese_pops_dilaog_loading layout to typed fields: an XCardLinearLayout root holding
 * a GifImageView and a message TextView. Both inflate variants end in bind(), which looks up the
 * two children by id and either builds the binding or throws, naming the first id it could not
 * find.
 */
package com.nordeza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nordeza.common.R;
import com.pichs.common.widget.cardview.XCardLinearLayout;

import pl.droidsonroids.gif.GifImageView;

public final class ChinesePopsDilaogLoadingBinding implements ViewBinding {
  @NonNull
  private final XCardLinearLayout rootView;

  @NonNull
  public final GifImageView gifImageView;

  @NonNull
  public final TextView tvMessage;

  private ChinesePopsDilaogLoadingBinding(@NonNull XCardLinearLayout rootView,
      @NonNull GifImageView gifImageView, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.gifImageView = gifImageView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public XCardLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChinesePopsDilaogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChinesePopsDilaogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching is done by hand below when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.chinese_pops_dilaog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChinesePopsDilaogLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.gif_image_view;
      GifImageView gifImageView = rootView.findViewById(id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's root; passing a view of any other type throws
      // ClassCastException here.
      return new ChinesePopsDilaogLoadingBinding((XCardLinearLayout) rootView, gifImageView,
          tvMessage);
    }
    // Reached only via break, so id still holds the lookup that failed. For example, it is
    // R.id.tv_message if the GIF view was found but the text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
