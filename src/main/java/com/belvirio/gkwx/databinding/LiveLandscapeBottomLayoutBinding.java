/*
 * Binds the landscape live bottom bar layout. Its LinearLayout root is also exposed as
 * idPushBottom and contains a chat input area (emoji button, EditText, send button, emoji
 * GridView) and a barrage image. inflate loads the resource and calls bind. bind casts the root,
 * then looks up six children in a fixed order and builds the holder only if every one is found;
 * otherwise it throws, naming the first missing resource.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class LiveLandscapeBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds the same object as rootView, filled by casting the root in bind, so hiding or
   * resizing it acts on the whole bar.
   */
  @NonNull
  public final LinearLayout idPushBottom;

  @NonNull
  public final ImageView idPushChatEmoji;

  @NonNull
  public final EditText idPushChatInput;

  @NonNull
  public final RelativeLayout idPushChatLayout;

  @NonNull
  public final Button idPushChatSend;

  @NonNull
  public final GridView idPushEmojiGrid;

  @NonNull
  public final ImageView ivPhoneLiveBarrage;

  private LiveLandscapeBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idPushBottom, @NonNull ImageView idPushChatEmoji,
      @NonNull EditText idPushChatInput, @NonNull RelativeLayout idPushChatLayout,
      @NonNull Button idPushChatSend, @NonNull GridView idPushEmojiGrid,
      @NonNull ImageView ivPhoneLiveBarrage) {
    this.rootView = rootView;
    this.idPushBottom = idPushBottom;
    this.idPushChatEmoji = idPushChatEmoji;
    this.idPushChatInput = idPushChatInput;
    this.idPushChatLayout = idPushChatLayout;
    this.idPushChatSend = idPushChatSend;
    this.idPushEmojiGrid = idPushEmojiGrid;
    this.ivPhoneLiveBarrage = ivPhoneLiveBarrage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLandscapeBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLandscapeBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only shapes the layout params. The addView below
    // runs only when asked, and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.live_landscape_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLandscapeBottomLayoutBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before any child is checked.
    LinearLayout idPushBottom = (LinearLayout) rootView;

    int id;
    // Every step writes id before its search. For example, if the emoji button and input are found
    // but id_push_chat_layout is missing, the break leaves id at that layout, and the send button,
    // grid and barrage image are never searched.
    missingId: {
      id = R.id.id_push_chat_emoji;
      ImageView idPushChatEmoji = rootView.findViewById(id);
      if (idPushChatEmoji == null) {
        break missingId;
      }

      id = R.id.id_push_chat_input;
      // The found view must be an EditText (or a subclass), or the assignment throws
      // ClassCastException. The same applies to each typed lookup here.
      EditText idPushChatInput = rootView.findViewById(id);
      if (idPushChatInput == null) {
        break missingId;
      }

      id = R.id.id_push_chat_layout;
      RelativeLayout idPushChatLayout = rootView.findViewById(id);
      if (idPushChatLayout == null) {
        break missingId;
      }

      id = R.id.id_push_chat_send;
      Button idPushChatSend = rootView.findViewById(id);
      if (idPushChatSend == null) {
        break missingId;
      }

      id = R.id.id_push_emoji_grid;
      // findViewById searches all descendants of the root, so the grid may be nested inside the
      // chat layout or elsewhere under the bar.
      GridView idPushEmojiGrid = rootView.findViewById(id);
      if (idPushEmojiGrid == null) {
        break missingId;
      }

      id = R.id.iv_phone_live_barrage;
      ImageView ivPhoneLiveBarrage = rootView.findViewById(id);
      if (ivPhoneLiveBarrage == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as idPushBottom. The second cast repeats the one
      // made above and cannot fail at this point.
      return new LiveLandscapeBottomLayoutBinding((LinearLayout) rootView, idPushBottom,
          idPushChatEmoji, idPushChatInput, idPushChatLayout, idPushChatSend, idPushEmojiGrid,
          ivPhoneLiveBarrage);
    }
    // getResourceName gives the readable package:type/name form of the first missing id, so the
    // exception shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
