/*
 * Four distinct integer request codes, 97 through 100, for permission and camera requests.
 */
package com.zaldelia.common.constants;

/**
 * 权限请求码
 */
public interface PermissionConstants {

    int READ_PHONE_STATE = 97;
    int REQUEST_WRITE_EXTERNAL_STORAGE = 99;
    int REQUEST_READ_EXTERNAL_STORAGE = 98;
    int REQUEST_TAKE_CAMERA = 100;

}
