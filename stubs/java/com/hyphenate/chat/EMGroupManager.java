package com.hyphenate.chat;

/**
 * Stand-in for the Hyphenate IM SDK group manager: no IM server here, so there are no groups to
 * load.
 */
public class EMGroupManager {

    public void loadAllGroups() {
    }
}
