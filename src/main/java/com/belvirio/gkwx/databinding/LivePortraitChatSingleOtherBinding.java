/*
 * Holds typed references to the four views of the live_portrait_chat_single_other layout, whose
 * root must be a LinearLayout. The inflate overloads inflate that layout and pass its root to
 * bind, which may also be given an already inflated view. bind looks up the HeadView and the three
 * TextViews by ID and throws with the resource name of the first one missing. As a result, an
 * instance exists only when all four were found.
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
import com.belvirio.gkwx.app.cclive.view.HeadView;

public final class LivePortraitChatSingleOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadView idPrivateHead;

  @NonNull
  public final TextView pcChatSingleMsg;

  @NonNull
  public final TextView pcChatSingleName;

  @NonNull
  public final TextView pcChatSystemBroadcast;

  /**
   * Private and reached only from bind, after each view has been checked against null.
   */
  private LivePortraitChatSingleOtherBinding(@NonNull LinearLayout rootView,
      @NonNull HeadView idPrivateHead, @NonNull TextView pcChatSingleMsg,
      @NonNull TextView pcChatSingleName, @NonNull TextView pcChatSystemBroadcast) {
    this.rootView = rootView;
    this.idPrivateHead = idPrivateHead;
    this.pcChatSingleMsg = pcChatSingleMsg;
    this.pcChatSingleName = pcChatSingleName;
    this.pcChatSystemBroadcast = pcChatSystemBroadcast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePortraitChatSingleOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since the root is added to it directly.
   * The layout is always inflated unattached first, so that bind receives the layout's own root.
   */
  @NonNull
  public static LivePortraitChatSingleOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_portrait_chat_single_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePortraitChatSingleOtherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so breaking out leaves it at the first ID not found. With
    // the lookup order here, a tree lacking both pc_chat_single_name and pc_chat_system_broadcast
    // reports pc_chat_single_name.
    missingId: {
      id = R.id.id_private_head;
      HeadView idPrivateHead = rootView.findViewById(id);
      if (idPrivateHead == null) {
        break missingId;
      }

      id = R.id.pc_chat_single_msg;
      TextView pcChatSingleMsg = rootView.findViewById(id);
      if (pcChatSingleMsg == null) {
        break missingId;
      }

      id = R.id.pc_chat_single_name;
      TextView pcChatSingleName = rootView.findViewById(id);
      if (pcChatSingleName == null) {
        break missingId;
      }

      id = R.id.pc_chat_system_broadcast;
      TextView pcChatSystemBroadcast = rootView.findViewById(id);
      if (pcChatSystemBroadcast == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws a
      // ClassCastException here instead of the NullPointerException below.
      return new LivePortraitChatSingleOtherBinding((LinearLayout) rootView, idPrivateHead,
          pcChatSingleMsg, pcChatSingleName, pcChatSystemBroadcast);
    }
    // Resolves the failing ID to its resource name, so the message shows the entry name rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
