package com.hyphenate.chat;

/**
 * Stand-in for the Hyphenate IM SDK chat manager: no IM server or local chat store here, so there
 * are no conversations to load.
 */
public class EMChatManager {

    public void loadAllConversations() {
    }
}
