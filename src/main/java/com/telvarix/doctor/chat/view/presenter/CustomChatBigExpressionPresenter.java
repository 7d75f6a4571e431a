/*
 * Handles big-expression chat messages by keeping the text presenter's behaviour but building a
 * big-expression row for each message.
 */
package com.telvarix.doctor.chat.view.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.telvarix.doctor.chat.view.chatrow.CustomChatRow;
import com.telvarix.doctor.chat.view.chatrow.CustomChatRowBigExpression;

/**
 * 聊天大表情Presenter
 */
public class CustomChatBigExpressionPresenter extends CustomChatTextPresenter {

    @Override
    protected CustomChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new CustomChatRowBigExpression(cxt, message, position, adapter);
    }

    /**
     * The body is empty and does not call super, so receiving one of these messages runs none of
     * the parent's receive handling.
     */
    @Override
    protected void handleReceiveMessage(EMMessage message) {

    }
}
