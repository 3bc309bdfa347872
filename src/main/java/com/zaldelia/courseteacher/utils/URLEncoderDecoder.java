package com.zaldelia.courseteacher.utils;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

/**
 * Turns names that the server keeps URL-encoded (for example names with emoji) back into text.
 */
public class URLEncoderDecoder {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Decodes every run of %XX escapes as UTF-8 and appends the other characters unchanged, so a
     * plain name comes back as it was: "%E5%BC%A0abc" gives "张abc". Null gives "".
     */
    public static String appendEncoded(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (c == '%' && i + 2 < text.length() && isHex(text.charAt(i + 1)) && isHex(text.charAt(i + 2))) {
                bytes.write(Integer.parseInt(text.substring(i + 1, i + 3), 16));
                i += 3;
                continue;
            }
            flush(bytes, sb);
            sb.append(c);
            i++;
        }
        flush(bytes, sb);
        return sb.toString();
    }

    private static void flush(ByteArrayOutputStream bytes, StringBuilder sb) {
        if (bytes.size() > 0) {
            sb.append(new String(bytes.toByteArray(), UTF_8));
            bytes.reset();
        }
    }

    private static boolean isHex(char c) {
        return Character.digit(c, 16) >= 0;
    }
}
