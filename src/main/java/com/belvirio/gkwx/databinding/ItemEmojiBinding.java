/*
 * Binds the single ImageView of the item_emoji layout to a holder whose root is a LinearLayout,
 * through the same inflate-then-bind path, failing with the view's resource name if it is absent.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class ItemEmojiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idItemEmoji;

  private ItemEmojiBinding(@NonNull LinearLayout rootView, @NonNull ImageView idItemEmoji) {
    this.rootView = rootView;
    this.idItemEmoji = idItemEmoji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the inflated view is returned and bound; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiBinding bind(@NonNull View rootView) {
    // Only one child is required, so the labelled block has a single exit, but id is still kept so
    // the exception can name id_item_emoji.
    int id;
    missingId: {
      id = R.id.id_item_emoji;
      ImageView idItemEmoji = rootView.findViewById(id);
      if (idItemEmoji == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ItemEmojiBinding((LinearLayout) rootView, idItemEmoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
