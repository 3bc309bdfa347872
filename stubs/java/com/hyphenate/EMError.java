package com.hyphenate;

/**
 * Stand-in for the Hyphenate IM SDK error codes: only the disconnect reasons the app checks.
 */
public class EMError {

    /** The account was removed on the server. */
    public static final int USER_REMOVED = 207;

    /** The same account logged in on another device. */
    public static final int USER_LOGIN_ANOTHER_DEVICE = 206;
}
