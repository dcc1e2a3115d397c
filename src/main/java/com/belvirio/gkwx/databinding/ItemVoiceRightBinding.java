/*
 * Binds the item_voice_right layout, whose RelativeLayout root holds a TextView with id
 * tvUserInput and a CircleImageView with id userItemLogo. It has the same shape as
 * ItemVoiceLeftBinding, but the lookup order is reversed, with the text first and the image
 * second. If both are absent, the exception therefore names tvUserInput.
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

public final class ItemVoiceRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvUserInput;

  @NonNull
  public final CircleImageView userItemLogo;

  /**
   * The parameter order differs from ItemVoiceLeftBinding: the text view comes before the image.
   */
  private ItemVoiceRightBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvUserInput,
      @NonNull CircleImageView userItemLogo) {
    this.rootView = rootView;
    this.tvUserInput = tvUserInput;
    this.userItemLogo = userItemLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_voice_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceRightBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.tvUserInput;
      TextView tvUserInput = (TextView) rootView.findViewById(id);
      if (tvUserInput == null) {
        break missingId;
      }

      id = R.id.userItemLogo;
      // Cast to the CircleImageView type; another view class under this id fails with
      // ClassCastException instead of the missing-view message.
      CircleImageView userItemLogo = (CircleImageView) rootView.findViewById(id);
      if (userItemLogo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new ItemVoiceRightBinding((RelativeLayout) rootView, tvUserInput, userItemLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
