/*
 * View contract whose one callback receives two lists at once: EMConversation objects from the
 * Hyphenate chat SDK and MessageListModel entries.
 */
package com.telvarix.doctor.mvp2.view.im;

import com.hyphenate.chat.EMConversation;
import com.telvarix.doctor.data.MessageListModel;
import com.telvarix.doctor.framework.BaseView;

import java.util.List;

public interface ChatListView extends BaseView {

    void setChatList(List<EMConversation> emConversations, List<MessageListModel> messageListModels);

}
