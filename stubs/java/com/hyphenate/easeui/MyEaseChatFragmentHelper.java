package com.hyphenate.easeui;

import android.app.Activity;

/**
 * Stand-in for the EaseUI chat-room helper of the Hyphenate IM kit: no IM server here; it only
 * holds the settings the live room gives it.
 */
public class MyEaseChatFragmentHelper {

    private Activity context;
    private boolean customRoom;
    private String loginUserName;

    public void setContext(Activity context) {
        this.context = context;
    }

    public void setCusstomRoom(boolean customRoom) {
        this.customRoom = customRoom;
    }

    public void setLoginUserNmae(String loginUserName) {
        this.loginUserName = loginUserName;
    }
}
