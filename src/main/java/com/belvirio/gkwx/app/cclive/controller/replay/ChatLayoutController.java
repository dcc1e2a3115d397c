/*
 * Keeps the replay chat list, the private chat icon, the private chat user row, the chat container
 * and the context. The constructor stores the context and passes this controller with contentView
 * to ButterKnife.bind.
 */
package com.belvirio.gkwx.app.cclive.controller.replay;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * 回放页的聊天区域。
 */
public class ChatLayoutController {
    RecyclerView mChatList;
    ImageView mPrivateChatIcon;
    LinearLayout mPrivateChatUserLayout;
    RelativeLayout mChatLayout;
    Context mContext;

    public ChatLayoutController(Context context, View contentView) {
        mContext = context;
        ButterKnife.bind(this, contentView);
    }
}
