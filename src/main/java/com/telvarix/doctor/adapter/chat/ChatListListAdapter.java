/*
 * Binds each chat conversation to one row of a conversation list. A row shows the conversation id
 * as its name, the last message's date and time-of-day in two fields, and a text digest of that
 * message with emoticons rendered. It also shows an unread-count badge. The list starts with no
 * data.
 */
package com.telvarix.doctor.adapter.chat;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.telvarix.doctor.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Describe: 诊疗消息列表
 */

public class ChatListListAdapter extends BaseQuickAdapter<EMConversation, BaseViewHolder> {


    public ChatListListAdapter() {
        super(R.layout.item_chat_list, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, EMConversation item) {
        // Two formatters split the same millisecond timestamp into a date field and a time-of-day
        // field.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm");
        TextView tv_num = helper.getView(R.id.tv_num);

        helper.setText(R.id.tv_msg_name, item.conversationId());
        // The conversation must hold at least one message, because its last message is read
        // directly for the time and digest.
        EMMessage lastMessage = item.getLastMessage();
        long msgTime = lastMessage.getMsgTime();
        helper.setText(R.id.tv_msg_time, sdf.format(new Date(msgTime))).setText(R.id.tv_msg_time1, sdf1.format(new Date(msgTime)));
        helper.setText(R.id.tv_msg_content, EaseSmileUtils.getSmiledText(mContext, EaseCommonUtils.getMessageDigest(lastMessage, mContext)));
        // The badge is set to GONE when nothing is unread, so a recycled row never keeps another
        // conversation's count; 3 unread shows "3".
        if (item.getUnreadMsgCount() > 0) {
            tv_num.setVisibility(View.VISIBLE);
            tv_num.setText(item.getUnreadMsgCount() + "");
        } else {
            tv_num.setVisibility(View.GONE);
        }

    }
}
