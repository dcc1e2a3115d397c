/*
 * Holds typed references to the live_portrait_doc_layout views, a DocView and a TextView under a
 * RelativeLayout root. The inflate overloads inflate the layout and pass its root to bind. bind
 * finds live_doc and then tv_doc_tips by ID, and throws naming the first one that is missing.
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

import com.bokecc.sdk.mobile.live.widget.DocView;
import com.belvirio.gkwx.R;

public final class LivePortraitDocLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DocView liveDoc;

  @NonNull
  public final TextView tvDocTips;

  private LivePortraitDocLayoutBinding(@NonNull RelativeLayout rootView, @NonNull DocView liveDoc,
      @NonNull TextView tvDocTips) {
    this.rootView = rootView;
    this.liveDoc = liveDoc;
    this.tvDocTips = tvDocTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePortraitDocLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePortraitDocLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so that bind gets the layout's root. That root is added to parent only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.live_portrait_doc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePortraitDocLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so after a break it names the view that was not found, and
    // live_doc is reported first if both are absent.
    missingId: {
      id = R.id.live_doc;
      DocView liveDoc = rootView.findViewById(id);
      if (liveDoc == null) {
        break missingId;
      }

      id = R.id.tv_doc_tips;
      TextView tvDocTips = rootView.findViewById(id);
      if (tvDocTips == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a RelativeLayout.
      return new LivePortraitDocLayoutBinding((RelativeLayout) rootView, liveDoc, tvDocTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
