// Stand-in for the Hyphenate IM SDK 3.x (io.hyphenate:hyphenate-chat needs native code and its cloud):
// an in-memory client. Accounts are made on first login and keep that password; each user keeps
// his own conversations across logout/login. Callbacks run synchronously on the caller's thread.
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMClientListener;
import com.hyphenate.EMError;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static EMClient instance = new EMClient();

    private final Map<String, String> passwords = new HashMap<>();
    private final List<EMClientListener> clientListeners = new CopyOnWriteArrayList<>();
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager();
    private volatile String currentUser;

    public static EMClient getInstance() {
        return instance;
    }

    /** A new app process: the in-memory client starts afresh, with no session, conversation or listener. */
    public void init(Context context, EMOptions options) {
        instance = new EMClient();
    }

    public void login(String userName, String password, EMCallBack callback) {
        int error;
        String message;
        synchronized (this) {
            if (TextUtils.isEmpty(userName)) {
                error = EMError.INVALID_USER_NAME;
                message = "invalid user name";
            } else if (TextUtils.isEmpty(password)) {
                error = EMError.INVALID_PASSWORD;
                message = "invalid password";
            } else if (currentUser != null) {
                error = EMError.USER_ALREADY_LOGIN;
                message = "user already login";
            } else if (passwords.containsKey(userName) && !passwords.get(userName).equals(password)) {
                error = EMError.USER_AUTHENTICATION_FAILED;
                message = "invalid user or password";
            } else {
                passwords.put(userName, password);
                currentUser = userName;
                error = EMError.EM_NO_ERROR;
                message = null;
            }
        }
        if (error != EMError.EM_NO_ERROR) {
            if (callback != null) callback.onError(error, message);
            return;
        }
        if (callback != null) callback.onSuccess();
        // Every successful login here reports onMigrate2x(true) to each listener, while the
        // Hyphenate SDK calls onMigrate2x only to report the result of moving a 2.x database to
        // 3.x.
        for (EMClientListener listener : clientListeners) {
            runOnMain(() -> listener.onMigrate2x(true));
        }
    }

    /**
     * unbindToken is ignored here, while in the Hyphenate SDK true also unbinds the device's push
     * token from the account.
     */
    public int logout(boolean unbindToken) {
        synchronized (this) {
            currentUser = null;
        }
        return EMError.EM_NO_ERROR;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        if (callback != null) callback.onSuccess();
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public void addClientListener(EMClientListener listener) {
        if (listener != null && !clientListeners.contains(listener)) clientListeners.add(listener);
    }

    public void removeClientListener(EMClientListener listener) {
        clientListeners.remove(listener);
    }

    /** Runs now when on the main thread, else posts to the main looper. */
    static void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
