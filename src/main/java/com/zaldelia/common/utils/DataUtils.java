/*
 * Shortens a price string by dropping trailing zeros after a single decimal point, returning any
 * other input, including null or empty, unchanged.
 */
package com.zaldelia.common.utils;

import android.text.TextUtils;

public class DataUtils {
    public static String getPrice(String price) {
        String result = "";
        // 带两位小数时
        if (!TextUtils.isEmpty(price) && price.contains(".")) {
            String[] strings = price.split("\\.");
            // Two decimal digits: "12.00" becomes "12", "12.50" becomes "12.5", and "12.05" stays
            // as is; with exactly one dot, ".00" can only match the fraction.
            if (strings.length == 2 && strings[1].length() == 2) {
                // 去掉“.00”
                if (price.contains(".00")) {
                    result = price.substring(0, price.length() - 3);
                } else if (price.substring(price.length() - 1, price.length()).equals("0")) {
                    // 去掉末尾的“0”
                    result = price.substring(0, price.length() - 1);
                } else {
                    result = price;
                }

            } else if (strings.length == 2 && strings[1].length() == 1) {
                // 存在一位小数的情况
                if (price.contains(".0")) {
                    // One decimal digit: "12.0" becomes "12", while "12.5" is returned unchanged.
                    result = price.substring(0, price.length() - 2);
                } else {
                    result = price;
                }
            } else {
                result = price;
            }
        } else {
            result = price;
        }

        return result;
    }
}
