package com.zaldelia.courseteacher.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import com.hyphenate.easeui.MyEaseChatFragmentHelper;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseChatMessageList;

/**
 * Drives the live room chat, in the way a chat fragment would, but over views that the activity
 * already holds (message list and input menu). The activity forwards its lifecycle calls here.
 * The room comes with onActivityCreated: "chatType" (3 = chat room) and "userId" (the room id).
 */
public class ChatRoomModule {

    private static final String EXTRA_CHAT_TYPE = "chatType";
    private static final String EXTRA_USER_ID = "userId";
    private static final int CHATTYPE_CHATROOM = 3;

    private MyEaseChatFragmentHelper chatFragmentHelper;
    private EaseChatInputMenu inputMenu;
    private EaseChatMessageList messageList;
    private Activity context;
    private Activity host;

    /**
     * The room shown, set by onActivityCreated; the IM stand-in has no room to join, so the id is
     * only kept.
     */
    private int chatType;
    private String toChatUsername;

    public void setChatFragmentHelper(MyEaseChatFragmentHelper chatFragmentHelper) {
        this.chatFragmentHelper = chatFragmentHelper;
    }

    public void setInputMenu(EaseChatInputMenu inputMenu) {
        this.inputMenu = inputMenu;
    }

    public void setMessageList(EaseChatMessageList messageList) {
        this.messageList = messageList;
    }

    /**
     * @param context the activity whose views are used
     * @param host    the activity that is closed when the user leaves
     */
    public void initView(Activity context, Activity host) {
        this.context = context;
        this.host = host;
    }

    /**
     * Takes the room named by the extras.
     */
    public void onActivityCreated(Bundle extras) {
        if (extras == null) {
            return;
        }
        chatType = extras.getInt(EXTRA_CHAT_TYPE, CHATTYPE_CHATROOM);
        toChatUsername = extras.getString(EXTRA_USER_ID);
    }

    /**
     * The IM stand-in pushes no messages, so there is nothing to reload on return.
     */
    public void onResume() {
    }

    public void onPause() {
        hideKeyboard();
    }

    /**
     * Leaves the room and lets go of the views and activities.
     */
    public void onDestory() {
        toChatUsername = null;
        chatFragmentHelper = null;
        inputMenu = null;
        messageList = null;
        context = null;
        host = null;
    }

    /**
     * No picture or file is sent from the room, so no result is expected.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Closes the keyboard; the activity then closes itself.
     */
    public void onBackPressed() {
        hideKeyboard();
    }

    private void hideKeyboard() {
        if (context == null || inputMenu == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(inputMenu.getWindowToken(), 0);
        }
    }
}
