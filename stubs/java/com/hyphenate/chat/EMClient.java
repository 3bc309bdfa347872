package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Hyphenate IM SDK client: no IM server here; keeps the login state in memory
 * and tells the connection listeners. {@link #reportDisconnected(int)} lets a test play the
 * server's part, e.g. {@code EMError.USER_LOGIN_ANOTHER_DEVICE}.
 */
public class EMClient {

    private static final EMClient INSTANCE = new EMClient();

    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMChatManager chatManager = new EMChatManager();
    private volatile boolean connected;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /**
     * There is no server to register with, so there is nothing to create.
     */
    public void createAccount(String username, String password) {
    }

    /**
     * With no server to check the password, every login succeeds and the user is connected.
     */
    public void login(String username, String password, EMCallBack callBack) {
        connected = true;
        for (EMConnectionListener listener : connectionListeners) {
            listener.onConnected();
        }
        if (callBack != null) {
            callBack.onSuccess();
        }
    }

    public void logout(boolean unbindToken) {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * A listener is kept once, however often it is added.
     */
    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    /**
     * Drops the connection and tells every listener why, as the server would.
     */
    public void reportDisconnected(int error) {
        connected = false;
        for (EMConnectionListener listener : connectionListeners) {
            listener.onDisconnected(error);
        }
    }
}
