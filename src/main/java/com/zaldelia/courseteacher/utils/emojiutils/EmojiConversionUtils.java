package com.zaldelia.courseteacher.utils.emojiutils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ReplacementSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Emoji are kept in texts as codes like "[e:1f600]" (plain ASCII, safe for any server column) and
 * shown as the emoji itself. EMOJI_CODES lists the emoji that the panel offers.
 */
public class EmojiConversionUtils {

    public static final EmojiConversionUtils INSTANCE = new EmojiConversionUtils();

    /**
     * Code points offered by EmojiWidget, in panel order.
     */
    static final int[] EMOJI_CODES = {
            0x1F600, 0x1F601, 0x1F602, 0x1F603, 0x1F604, 0x1F605, 0x1F606, 0x1F609,
            0x1F60A, 0x1F60B, 0x1F60D, 0x1F60E, 0x1F618, 0x1F61C, 0x1F61D, 0x1F622,
            0x1F62D, 0x1F620, 0x1F621, 0x1F631, 0x1F633, 0x1F634, 0x1F914, 0x1F917,
            0x1F44D, 0x1F44F, 0x1F64F, 0x1F4AA, 0x1F44C, 0x1F339, 0x1F389, 0x1F382,
            0x1F31E, 0x1F308, 0x1F388, 0x1F381
    };

    private static final Pattern CODE_PATTERN = Pattern.compile("\\[e:([0-9a-fA-F]{4,6})\\]");

    private EmojiConversionUtils() {
    }

    /**
     * The code stored in texts for this code point, for example "[e:1f600]".
     */
    String toCode(int codePoint) {
        return "[e:" + Integer.toHexString(codePoint) + "]";
    }

    /**
     * The text with every emoji code drawn as its emoji; other text is unchanged and null gives
     * an empty string. The string itself keeps the codes.
     */
    public SpannableString getExpressionString(Context context, String text) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        Matcher matcher = CODE_PATTERN.matcher(span);
        while (matcher.find()) {
            int codePoint = Integer.parseInt(matcher.group(1), 16);
            if (!Character.isValidCodePoint(codePoint)) {
                continue;
            }
            span.setSpan(new EmojiSpan(new String(Character.toChars(codePoint))),
                    matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /**
     * Draws the emoji in place of the code characters it covers.
     */
    static class EmojiSpan extends ReplacementSpan {
        private final String emoji;

        EmojiSpan(String emoji) {
            this.emoji = emoji;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            if (fm != null) {
                paint.getFontMetricsInt(fm);
            }
            return Math.round(paint.measureText(emoji));
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            canvas.drawText(emoji, x, y, paint);
        }
    }
}
