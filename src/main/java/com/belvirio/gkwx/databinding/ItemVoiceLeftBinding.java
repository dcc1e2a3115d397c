/*
 * Binds the item_voice_left layout, whose root is a RelativeLayout holding a CircleImageView with
 * id jiqiItemLogo and a TextView with id tvJIqiOutput. inflate builds the tree, and bind looks
 * both children up in that order before creating the binding. If either is absent, bind throws
 * with the first absent id instead.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemVoiceLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView jiqiItemLogo;

  @NonNull
  public final TextView tvJIqiOutput;

  /**
   * Stores the views found by bind, its only caller.
   */
  private ItemVoiceLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView jiqiItemLogo, @NonNull TextView tvJIqiOutput) {
    this.rootView = rootView;
    this.jiqiItemLogo = jiqiItemLogo;
    this.tvJIqiOutput = tvJIqiOutput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it; attaching is done below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_voice_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceLeftBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.jiqiItemLogo;
      // The cast needs the CircleImageView class from its library; a different view class under
      // this id ends in a ClassCastException, not the missing-view error.
      CircleImageView jiqiItemLogo = (CircleImageView) rootView.findViewById(id);
      if (jiqiItemLogo == null) {
        break missingId;
      }

      id = R.id.tvJIqiOutput;
      TextView tvJIqiOutput = (TextView) rootView.findViewById(id);
      if (tvJIqiOutput == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ItemVoiceLeftBinding((RelativeLayout) rootView, jiqiItemLogo, tvJIqiOutput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
