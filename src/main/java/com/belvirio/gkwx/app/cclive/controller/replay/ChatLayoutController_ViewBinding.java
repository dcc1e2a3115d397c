package com.belvirio.gkwx.app.cclive.controller.replay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvirio.gkwx.R;

/**
 * Connects the replay ChatLayoutController's chat list, private chat icon, private chat user
 * layout and chat layout to views under the source view; unbind nulls all four and the controller
 * reference, and no click listeners are involved.
 */
public class ChatLayoutController_ViewBinding implements Unbinder {
    private ChatLayoutController target;

    public ChatLayoutController_ViewBinding(ChatLayoutController target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or has the wrong view type, so a partial layout
        // stops the constructor before the later fields are set.
        target.mChatList = Utils.findRequiredViewAsType(source, R.id.chat_container, "field 'mChatList'", RecyclerView.class);
        target.mPrivateChatIcon = Utils.findRequiredViewAsType(source, R.id.iv_live_pc_private_chat, "field 'mPrivateChatIcon'", ImageView.class);
        target.mPrivateChatUserLayout = Utils.findRequiredViewAsType(source, R.id.id_private_chat_user_layout, "field 'mPrivateChatUserLayout'", LinearLayout.class);
        target.mChatLayout = Utils.findRequiredViewAsType(source, R.id.id_push_chat_layout, "field 'mChatLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ChatLayoutController target = this.target;
        // Rejects a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mChatList = null;
        target.mPrivateChatIcon = null;
        target.mPrivateChatUserLayout = null;
        target.mChatLayout = null;
    }
}
