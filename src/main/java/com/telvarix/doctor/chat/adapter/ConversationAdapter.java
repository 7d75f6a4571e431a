/*
 * Renders MessageListModel rows for the chat list. convert reads the group's last message for the
 * date, the time and a smiley-rendered digest, and shows the unread badge only when the count is
 * positive. It picks the title through getName, which scans every message of the group for the
 * newest received one, then falls back to HxHelper's saved contacts, then to the conversation id.
 */
package com.telvarix.doctor.chat.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.telvarix.doctor.R;
import com.telvarix.doctor.chat.HxHelper;
import com.telvarix.doctor.data.MessageListModel;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Home chat list: one row per patient archive of a conversation, with the patient's name, the last
 * message's date, time and text, and the unread count.
 */
public class ConversationAdapter extends BaseQuickAdapter<MessageListModel, BaseViewHolder> {

    public ConversationAdapter() {
        // The adapter starts with no items; rows are supplied to the base adapter later.
        super(R.layout.item_chat_list, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListModel item) {
        // getLastMessage must not be null here, because its time is read at once.
        EMMessage lastMessage = item.getLastMessage();
        Date msgTime = new Date(lastMessage.getMsgTime());
        helper.setText(R.id.tv_msg_name, getName(item));
        helper.setText(R.id.tv_msg_time, new SimpleDateFormat("yyyy-MM-dd").format(msgTime))
                .setText(R.id.tv_msg_time1, new SimpleDateFormat("HH:mm").format(msgTime));
        helper.setText(R.id.tv_msg_content, EaseSmileUtils.getSmiledText(mContext, EaseCommonUtils.getMessageDigest(lastMessage, mContext)));
        TextView tvNum = helper.getView(R.id.tv_num);
        int unread = item.getUnreadMsgCount();
        // A zero or negative count hides the badge; a count of 3 shows "3".
        if (unread > 0) {
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText(String.valueOf(unread));
        } else {
            tvNum.setVisibility(View.GONE);
        }
    }

    /**
     * The name the patient sent with his newest message of this group, else the saved contact's
     * nickname, else the IM user name.
     */
    private String getName(MessageListModel item) {
        EMMessage newestReceived = null;
        for (EMMessage message : item.getEmMessages()) {
            // The >= comparison lets a later message with the same timestamp replace the earlier
            // pick.
            if (message.direct() == EMMessage.Direct.RECEIVE
                    && (newestReceived == null || message.getMsgTime() >= newestReceived.getMsgTime())) {
                newestReceived = message;
            }
        }
        if (newestReceived != null) {
            String name = newestReceived.getStringAttribute("user_name", "");
            if (!TextUtils.isEmpty(name)) return name;
        }
        // The conversation id serves as the IM user name for the contact lookup and as the last
        // fallback.
        EaseUser contact = HxHelper.getInstance().getContact(item.conversationId());
        if (contact != null && !TextUtils.isEmpty(contact.getNickname())) return contact.getNickname();
        return item.conversationId();
    }
}
