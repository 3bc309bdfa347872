package com.zaldelia.common.utils;

import android.text.TextUtils;

public class EmojiUtils {

    /**
     * True when the text holds a character outside the ones an input may keep: emoji, pictographs
     * and other symbols encoded as surrogate pairs, dingbats and the emoji variation selector.
     */
    public static boolean containsEmoji(String source) {
        if (TextUtils.isEmpty(source)) {
            return false;
        }
        for (int i = 0; i < source.length(); ) {
            int codePoint = source.codePointAt(i);
            if (isEmojiCharacter(codePoint)) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }

    private static boolean isEmojiCharacter(int codePoint) {
        return codePoint > 0xFFFF
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                || codePoint == 0x200D
                || codePoint == 0xFE0F
                || codePoint == 0x20E3;
    }
}
