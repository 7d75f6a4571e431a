/*
 * Builds the doctor's chat list from the IM client's local conversations. Conversations that hold
 * messages are ranked newest first by last message time. For each one, stored history is loaded
 * and split by the "suffererArchivesId" message attribute into one MessageListModel per patient
 * archive. Those models are also sorted newest first. Both lists go to the view in one setChatList
 * call, only while a view is attached.
 */
package com.telvarix.doctor.mvp2.presenter.im;

import android.util.Pair;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.telvarix.doctor.data.MessageListModel;
import com.telvarix.doctor.mvp2.BasePresenter;
import com.telvarix.doctor.mvp2.view.im.ChatListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatListPresenter extends BasePresenter<ChatListView> {

    public void getConversationList() {
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        List<Pair<Long, EMConversation>> sortList = new ArrayList<>();
        // Iteration holds the map's lock, so code that changes the map under the same lock waits
        // until these pairs are collected.
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                // Only conversations with at least one loaded message are kept, so each pair
                // carries a last message whose time can be read.
                if (conversation.getAllMessages().size() != 0) {
                    sortList.add(new Pair<>(conversation.getLastMessage().getMsgTime(), conversation));
                }
            }
        }
        // A failed sort is only logged; the list keeps its collected order and the chat list is
        // still built.
        try {
            sortConversationByLastChatTime(sortList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<EMConversation> list = new ArrayList<>();
        for (Pair<Long, EMConversation> sortItem : sortList) {
            list.add(sortItem.second);
        }
        // With no attached view nothing below runs, so no history is read from the database.
        if (mView != null) {
            List<MessageListModel> finalList = new ArrayList<>();
            for (EMConversation conversation : list) {
                Map<String, List<EMMessage>> suffererMsgMap = new HashMap<>();
                List<EMMessage> betaList = new ArrayList<>();
                // Loads up to 5000 stored messages keyed off the last message's id; the last
                // message itself is appended next.
                betaList.addAll(conversation.loadMoreMsgFromDB(conversation.getLastMessage().getMsgId(), 5000));
                // 添加最后消息
                betaList.add(conversation.getLastMessage());
                // 按病患档案ID分类
                for (EMMessage betaMessage : betaList) {
                    // Messages without the attribute share the empty-string key. A conversation
                    // holding messages for archives A and B yields two models.
                    String suffererId = betaMessage.getStringAttribute("suffererArchivesId", "");
                    if (suffererMsgMap.containsKey(suffererId)) {
                        suffererMsgMap.get(suffererId).add(betaMessage);
                    } else {
                        List<EMMessage> betaList2 = new ArrayList<>();
                        betaList2.add(betaMessage);
                        suffererMsgMap.put(suffererId, betaList2);
                    }
                }
                // 按病患档案ID分组，处理每一组病患的最后回话记录
                for (Map.Entry<String, List<EMMessage>> entry : suffererMsgMap.entrySet()) {
                    MessageListModel model = new MessageListModel();
                    model.setSuffererArchivesId(entry.getKey());
                    model.setEmMessages(entry.getValue());
                    finalList.add(model);
                }
            }
            // HashMap iteration gives no set order, so the models are sorted here with the larger
            // last-message time first, e.g. 200 before 100.
            Collections.sort(finalList, (o1, o2) -> o1.getLastMessage().getMsgTime() == o2.getLastMessage().getMsgTime() ? 0 :
                    o1.getLastMessage().getMsgTime() < o2.getLastMessage().getMsgTime() ? 1 : -1);
            mView.setChatList(list, finalList);
        }
    }

    /**
     * 根据最后一条消息的时间排序
     */
    private void sortConversationByLastChatTime(List<Pair<Long, EMConversation>> conversationList) {
        // Returning 1 when con2 is newer moves con1 later, so times 100 and 300 end as 300, 100;
        // equals compares the boxed Long values.
        Collections.sort(conversationList, (con1, con2) -> {
            if (con1.first.equals(con2.first)) {
                return 0;
            } else if (con2.first > con1.first) {
                return 1;
            } else {
                return -1;
            }
        });
    }
}
