// Stand-in for the Hyphenate IM SDK 3.x: in-memory chat manager. Conversations are kept per logged-in
// user and keyed by the peer's id. receiveMessage(EMMessage) is the entry point through which the host
// or a test delivers a message from a peer (the SDK gets these from its cloud).
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final EMClient client;
    /** user -> (peer id -> conversation); each inner map is synchronized on itself. */
    private final Map<String, Map<String, EMConversation>> store = new HashMap<>();
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    private Map<String, EMConversation> conversationsOf(String user) {
        synchronized (store) {
            Map<String, EMConversation> map = store.get(user);
            if (map == null) {
                map = Collections.synchronizedMap(new LinkedHashMap<>());
                store.put(user, map);
            }
            return map;
        }
    }

    private EMConversation conversation(String user, String peer) {
        Map<String, EMConversation> map = conversationsOf(user);
        synchronized (map) {
            EMConversation conversation = map.get(peer);
            if (conversation == null) {
                conversation = new EMConversation(peer);
                map.put(peer, conversation);
            }
            return conversation;
        }
    }

    /** Everything is in memory already: this only makes sure the current user has a store. */
    public void loadAllConversations() {
        String user = client.getCurrentUser();
        if (user != null) conversationsOf(user);
    }

    /** The live map of the current user (empty when nobody is logged in); lock it to iterate. */
    public Map<String, EMConversation> getAllConversations() {
        String user = client.getCurrentUser();
        if (user == null) return Collections.synchronizedMap(new LinkedHashMap<>());
        return conversationsOf(user);
    }

    public EMConversation getConversation(String id) {
        String user = client.getCurrentUser();
        return user == null ? null : conversationsOf(user).get(id);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        String user = client.getCurrentUser();
        if (user == null) return null;
        return createIfNotExists ? conversation(user, id) : conversationsOf(user).get(id);
    }

    public void markAllConversationsAsRead() {
        Map<String, EMConversation> map = getAllConversations();
        synchronized (map) {
            for (EMConversation conversation : map.values()) conversation.markAllMessagesAsRead();
        }
    }

    /** Stores the message in the conversation with its receiver and reports to its status callback. */
    public void sendMessage(EMMessage message) {
        String user = client.getCurrentUser();
        if (user == null) {
            if (message.statusCallback != null) message.statusCallback.onError(EMError.USER_NOT_LOGIN, "user not login");
            return;
        }
        message.setFrom(user);
        message.setDirection(EMMessage.Direct.SEND);
        message.setUnread(false);
        conversation(user, message.getTo()).appendMessage(message);
        if (message.statusCallback != null) message.statusCallback.onSuccess();
    }

    /**
     * Delivers a message from a peer: stored as unread in the receiver's conversation with its sender
     * (the receiver is getTo(), or the current user when unset), then the message listeners hear of it
     * on the main looper if the receiver is logged in. A receiver who is not logged in finds it after
     * his next login.
     */
    public void receiveMessage(EMMessage message) {
        String user = message.getTo() != null ? message.getTo() : client.getCurrentUser();
        if (user == null || message.getFrom() == null) return;
        message.setTo(user);
        message.setDirection(EMMessage.Direct.RECEIVE);
        message.setUnread(true);
        conversation(user, message.getFrom()).appendMessage(message);
        if (user.equals(client.getCurrentUser())) {
            List<EMMessage> messages = Collections.singletonList(message);
            for (EMMessageListener listener : messageListeners) {
                EMClient.runOnMain(() -> listener.onMessageReceived(messages));
            }
        }
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) messageListeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }
}
