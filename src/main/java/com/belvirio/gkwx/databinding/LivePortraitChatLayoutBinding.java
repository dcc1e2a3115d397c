/*
 * Holds typed references to the views of the live_portrait_chat_layout resource, whose root must
 * be a RelativeLayout. Both inflate overloads inflate that layout and end in bind, and bind can
 * also be called directly on a view that was inflated elsewhere. bind looks up the seventeen child
 * views by ID in a fixed order and throws at the first one it cannot find, naming that ID.
 * Otherwise it hands the root and all seventeen views to the private constructor, so no child
 * field of a returned instance is null.
 */
package com.belvirio.gkwx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvirio.gkwx.R;

public final class LivePortraitChatLayoutBinding implements ViewBinding {
  /**
   * Root of the tree that bind searched, kept private and exposed only through getRoot, which
   * returns it typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are assigned once in the constructor and are not looked up again, so if a
   * view under the root is later replaced, the field still points at the old one.
   */
  @NonNull
  public final RecyclerView chatContainer;

  @NonNull
  public final ImageView idPrivateChatBack;

  @NonNull
  public final ImageView idPrivateChatClose;

  @NonNull
  public final RecyclerView idPrivateChatList;

  @NonNull
  public final LinearLayout idPrivateChatMsgLayout;

  @NonNull
  public final FrameLayout idPrivateChatMsgMask;

  @NonNull
  public final TextView idPrivateChatTitle;

  @NonNull
  public final ImageView idPrivateChatUserClose;

  @NonNull
  public final LinearLayout idPrivateChatUserLayout;

  @NonNull
  public final RecyclerView idPrivateChatUserList;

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
  public final ImageView ivLivePcPrivateChat;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private LivePortraitChatLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView chatContainer, @NonNull ImageView idPrivateChatBack,
      @NonNull ImageView idPrivateChatClose, @NonNull RecyclerView idPrivateChatList,
      @NonNull LinearLayout idPrivateChatMsgLayout, @NonNull FrameLayout idPrivateChatMsgMask,
      @NonNull TextView idPrivateChatTitle, @NonNull ImageView idPrivateChatUserClose,
      @NonNull LinearLayout idPrivateChatUserLayout, @NonNull RecyclerView idPrivateChatUserList,
      @NonNull LinearLayout idPushBottom, @NonNull ImageView idPushChatEmoji,
      @NonNull EditText idPushChatInput, @NonNull RelativeLayout idPushChatLayout,
      @NonNull Button idPushChatSend, @NonNull GridView idPushEmojiGrid,
      @NonNull ImageView ivLivePcPrivateChat) {
    this.rootView = rootView;
    this.chatContainer = chatContainer;
    this.idPrivateChatBack = idPrivateChatBack;
    this.idPrivateChatClose = idPrivateChatClose;
    this.idPrivateChatList = idPrivateChatList;
    this.idPrivateChatMsgLayout = idPrivateChatMsgLayout;
    this.idPrivateChatMsgMask = idPrivateChatMsgMask;
    this.idPrivateChatTitle = idPrivateChatTitle;
    this.idPrivateChatUserClose = idPrivateChatUserClose;
    this.idPrivateChatUserLayout = idPrivateChatUserLayout;
    this.idPrivateChatUserList = idPrivateChatUserList;
    this.idPushBottom = idPushBottom;
    this.idPushChatEmoji = idPushChatEmoji;
    this.idPushChatInput = idPushChatInput;
    this.idPushChatLayout = idPushChatLayout;
    this.idPushChatSend = idPushChatSend;
    this.idPushEmojiGrid = idPushEmojiGrid;
    this.ivLivePcPrivateChat = ivLivePcPrivateChat;
  }

  /**
   * Implements ViewBinding by returning the same view that bind received, without any new lookup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, by delegating to the three-argument overload with
   * null and false.
   */
  @NonNull
  public static LivePortraitChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePortraitChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build the root's layout
    // params for that parent's type. Attaching is left to the next step, so the value handed to
    // bind is always the inflated root itself and not the parent.
    View root = inflater.inflate(R.layout.live_portrait_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePortraitChatLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. A break therefore leaves id holding the
    // first view that was not found, and the order of the lookups decides which ID is reported
    // when several are absent.
    missingId: {
      id = R.id.chat_container;
      RecyclerView chatContainer = rootView.findViewById(id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.id_private_chat_back;
      ImageView idPrivateChatBack = rootView.findViewById(id);
      if (idPrivateChatBack == null) {
        break missingId;
      }

      id = R.id.id_private_chat_close;
      ImageView idPrivateChatClose = rootView.findViewById(id);
      if (idPrivateChatClose == null) {
        break missingId;
      }

      id = R.id.id_private_chat_list;
      RecyclerView idPrivateChatList = rootView.findViewById(id);
      if (idPrivateChatList == null) {
        break missingId;
      }

      id = R.id.id_private_chat_msg_layout;
      LinearLayout idPrivateChatMsgLayout = rootView.findViewById(id);
      if (idPrivateChatMsgLayout == null) {
        break missingId;
      }

      id = R.id.id_private_chat_msg_mask;
      FrameLayout idPrivateChatMsgMask = rootView.findViewById(id);
      if (idPrivateChatMsgMask == null) {
        break missingId;
      }

      id = R.id.id_private_chat_title;
      TextView idPrivateChatTitle = rootView.findViewById(id);
      if (idPrivateChatTitle == null) {
        break missingId;
      }

      id = R.id.id_private_chat_user_close;
      ImageView idPrivateChatUserClose = rootView.findViewById(id);
      if (idPrivateChatUserClose == null) {
        break missingId;
      }

      id = R.id.id_private_chat_user_layout;
      LinearLayout idPrivateChatUserLayout = rootView.findViewById(id);
      if (idPrivateChatUserLayout == null) {
        break missingId;
      }

      id = R.id.id_private_chat_user_list;
      RecyclerView idPrivateChatUserList = rootView.findViewById(id);
      if (idPrivateChatUserList == null) {
        break missingId;
      }

      id = R.id.id_push_bottom;
      LinearLayout idPushBottom = rootView.findViewById(id);
      if (idPushBottom == null) {
        break missingId;
      }

      id = R.id.id_push_chat_emoji;
      ImageView idPushChatEmoji = rootView.findViewById(id);
      if (idPushChatEmoji == null) {
        break missingId;
      }

      id = R.id.id_push_chat_input;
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
      GridView idPushEmojiGrid = rootView.findViewById(id);
      if (idPushEmojiGrid == null) {
        break missingId;
      }

      id = R.id.iv_live_pc_private_chat;
      ImageView ivLivePcPrivateChat = rootView.findViewById(id);
      if (ivLivePcPrivateChat == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast assumes the root view is a
      // RelativeLayout, and any other root type fails here with a ClassCastException.
      return new LivePortraitChatLayoutBinding((RelativeLayout) rootView, chatContainer,
          idPrivateChatBack, idPrivateChatClose, idPrivateChatList, idPrivateChatMsgLayout,
          idPrivateChatMsgMask, idPrivateChatTitle, idPrivateChatUserClose, idPrivateChatUserLayout,
          idPrivateChatUserList, idPushBottom, idPushChatEmoji, idPushChatInput, idPushChatLayout,
          idPushChatSend, idPushEmojiGrid, ivLivePcPrivateChat);
    }
    // Turns the numeric ID left by the failed step into its resource name, in package:type/entry
    // form, for the exception message. For example, a layout without chat_container is reported
    // under that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
