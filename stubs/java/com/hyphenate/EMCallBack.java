package com.hyphenate;

/**
 * Stand-in for the Hyphenate IM SDK callback: the result of an IM call such as login.
 */
public interface EMCallBack {

    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
