package com.telvarix.doctor.chat.view.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.telvarix.doctor.chat.view.chatrow.CustomChatRow;

/**
 * Presenter of text messages in a chat list: makes their rows, and marks a received message read
 * when it is handled.
 */
public class CustomChatTextPresenter {

    protected CustomChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new CustomChatRow(cxt, message, position, adapter);
    }

    protected void handleReceiveMessage(EMMessage message) {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(message.conversationId());
        if (conversation != null) {
            conversation.markMessageAsRead(message.getMsgId());
        } else {
            message.setUnread(false);
        }
    }
}
