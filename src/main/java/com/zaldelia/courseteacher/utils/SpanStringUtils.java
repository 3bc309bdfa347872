package com.zaldelia.courseteacher.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows the "[名字]" emotion codes of EmotionUtils as images inside a text.
 */
public class SpanStringUtils {

    private static final Pattern EMOTION_PATTERN = Pattern.compile("\\[[^\\[\\]]+\\]");

    /**
     * Replaces every known code with its image, sized to the text of the view. Unknown codes
     * stay as text; null gives an empty string.
     */
    public static SpannableString getEmotionContent(Context context, TextView textView, String source) {
        SpannableString span = new SpannableString(source == null ? "" : source);
        int size = (int) (textView.getTextSize() * 1.3f);
        Matcher matcher = EMOTION_PATTERN.matcher(span);
        while (matcher.find()) {
            int imgRes = EmotionUtils.getImgByName(matcher.group());
            if (imgRes == -1) {
                continue;
            }
            Drawable drawable = ContextCompat.getDrawable(context, imgRes);
            if (drawable == null) {
                continue;
            }
            drawable.setBounds(0, 0, size, size);
            span.setSpan(new ImageSpan(drawable), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
