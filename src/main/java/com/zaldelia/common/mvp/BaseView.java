/*
 * Callbacks a view supplies for loading indicators, toast messages from an int or a String, and
 * HTTP errors.
 */
package com.zaldelia.common.mvp;

/**
 * @Describe 自定义基类视图回调
 */
public interface BaseView {

    void showLoadingViewCallback();

    void hideLoadingViewCallback();

    void showToast( int value);

    void showToast( String value);

    void showHttpError();

}
