/*
 * Groups Hyphenate chat messages for one patient archive id and caches the newest of them.
 * setEmMessages stores the list and picks the latest message, which conversationId then reads, so
 * a non-empty list must be set before that call. The counting and mark-read methods walk the
 * stored list on each call, and a null list is not accepted by any of them.
 */
package com.telvarix.doctor.data;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public class MessageListModel {

    private List<EMMessage> emMessages;

    private EMMessage lastMessage;

    private String suffererArchivesId;

    public void setLastMessage(EMMessage lastMessage) {
        this.lastMessage = lastMessage;
    }

    public String getSuffererArchivesId() {
        return suffererArchivesId;
    }

    public void setSuffererArchivesId(String suffererArchivesId) {
        this.suffererArchivesId = suffererArchivesId;
    }

    public List<EMMessage> getEmMessages() {
        return emMessages;
    }

    //同时记下时间最新的一条消息
    public void setEmMessages(List<EMMessage> emMessages) {
        this.emMessages = emMessages;
        EMMessage lastEmMessage = null;
        for (EMMessage item : emMessages) {
            // The strict greater-than keeps the first message in list order when times tie, and an
            // empty list leaves lastMessage null.
            if (lastEmMessage == null || item.getMsgTime() > lastEmMessage.getMsgTime()) {
                lastEmMessage = item;
            }
        }
        this.lastMessage = lastEmMessage;
    }

    public EMMessage getLastMessage() {
        return lastMessage;
    }

    public String conversationId() {
        return lastMessage.conversationId();
    }

    public int getUnreadMsgCount() {
        int result = 0;
        for (EMMessage item : emMessages) {
            if (!item.isAcked() && item.isUnread()) {
                result++;
            }
        }
        return result;
    }

    public int getAllMsgCount() {
        return emMessages.size();
    }

    public void markAllMessagesAsRead() {
        for (EMMessage item : emMessages) {
            item.setUnread(false);
        }
    }

}
