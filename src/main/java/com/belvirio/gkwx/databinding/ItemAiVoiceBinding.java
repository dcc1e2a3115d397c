/*
 * Binds the item_ai_voice layout, a FrameLayout root holding one TextView. An inflate overload
 * inflates the XML and calls bind, which looks up tv_item_ai and returns the holder, or throws if
 * that view is absent.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

/**
 * View Binding对象，用于辅助获取指定布局文件下的所有View
 */
public final class ItemAiVoiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvItemAi;

  /**
   * Private, so instances come only from bind, which has already checked that the text view is
   * non-null.
   */
  private ItemAiVoiceBinding(@NonNull FrameLayout rootView, @NonNull TextView tvItemAi) {
    this.rootView = rootView;
    this.tvItemAi = tvItemAi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiVoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_item_ai;
      TextView tvItemAi = rootView.findViewById(id);
      if (tvItemAi == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; another root type gives a ClassCastException
      // instead of the missing-view message.
      return new ItemAiVoiceBinding((FrameLayout) rootView, tvItemAi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
