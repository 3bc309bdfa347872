/*
 * Checks the format of an email address against one regular expression.
 */
package com.zaldelia.common.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class CheckUtils {

    public static boolean isEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        }
        return Pattern.matches("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$", email);
    }
}
