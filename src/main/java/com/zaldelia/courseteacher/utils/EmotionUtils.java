/*
 * Maps bracketed emoji tokens to drawable resource ids in a static table filled once when the
 * class loads, and offers lookups by token and by emoji set type. Only type 1 has entries, and any
 * other type gets the shared empty map. Both maps handed out are the live static instances, so a
 * caller that edits one changes every later lookup.
 */
package com.zaldelia.courseteacher.utils;

import com.zaldelia.courseteacher.R;

import java.util.HashMap;

public class EmotionUtils {

    /**
     * This is the only type value for which getEmojiMap returns entries.
     */
    public static final int EMOTION_CLASSIC_TYPE = 1;//经典表情

    /**
     * Declared with Long values but only handed out, cast, as an empty map by getEmojiMap.
     */
    public static HashMap<String, Long> EMPTY_MAP = new HashMap<>();
    public static HashMap<String, Integer> EMOTION_CLASSIC_MAP = new HashMap<>();

    static {
        EMOTION_CLASSIC_MAP.put("[拜拜]", R.mipmap.emoji_baibai);
        EMOTION_CLASSIC_MAP.put("[悲伤]", R.mipmap.emoji_beishang);
        EMOTION_CLASSIC_MAP.put("[并不简单]", R.mipmap.emoji_bingbujiandan);
        EMOTION_CLASSIC_MAP.put("[鄙视]", R.mipmap.emoji_bishi);
        EMOTION_CLASSIC_MAP.put("[闭嘴]", R.mipmap.emoji_bizui);
        EMOTION_CLASSIC_MAP.put("[馋嘴]", R.mipmap.emoji_chanzui);
        EMOTION_CLASSIC_MAP.put("[吃瓜]", R.mipmap.emoji_chigua);
        EMOTION_CLASSIC_MAP.put("[吃惊]", R.mipmap.emoji_chijing);
        EMOTION_CLASSIC_MAP.put("[打哈欠]", R.mipmap.emoji_dahaqian);
        EMOTION_CLASSIC_MAP.put("[打脸]", R.mipmap.emoji_dalian);
        EMOTION_CLASSIC_MAP.put("[叮]", R.mipmap.emoji_ding);
        // Both "[狗]" and "[doge]" resolve to the same image, so the map has more keys than
        // distinct resources.
        EMOTION_CLASSIC_MAP.put("[狗]", R.mipmap.emoji_doge);
        EMOTION_CLASSIC_MAP.put("[doge]", R.mipmap.emoji_doge);
        EMOTION_CLASSIC_MAP.put("[二哈]", R.mipmap.emoji_erha);
        EMOTION_CLASSIC_MAP.put("[费解]", R.mipmap.emoji_feijie);
        EMOTION_CLASSIC_MAP.put("[跪了]", R.mipmap.emoji_guile);
        EMOTION_CLASSIC_MAP.put("[鼓掌]", R.mipmap.emoji_guzhang);
        EMOTION_CLASSIC_MAP.put("[哈哈]", R.mipmap.emoji_haha);
        EMOTION_CLASSIC_MAP.put("[害羞]", R.mipmap.emoji_haixiu);
        EMOTION_CLASSIC_MAP.put("[汗]", R.mipmap.emoji_han);
        EMOTION_CLASSIC_MAP.put("[好爱哦]", R.mipmap.emoji_haoaio);
        EMOTION_CLASSIC_MAP.put("[好喜欢]", R.mipmap.emoji_haoxihuan);
        EMOTION_CLASSIC_MAP.put("[嘿嘿嘿]", R.mipmap.emoji_heiheihei);
        EMOTION_CLASSIC_MAP.put("[黑线]", R.mipmap.emoji_heixian);
        EMOTION_CLASSIC_MAP.put("[哼]", R.mipmap.emoji_heng);
        EMOTION_CLASSIC_MAP.put("[坏笑]", R.mipmap.emoji_huaixiao);
        EMOTION_CLASSIC_MAP.put("[挤眼]", R.mipmap.emoji_jiyan);
        EMOTION_CLASSIC_MAP.put("[可爱]", R.mipmap.emoji_keai);
        EMOTION_CLASSIC_MAP.put("[可怜]", R.mipmap.emoji_kelian);
        EMOTION_CLASSIC_MAP.put("[酷]", R.mipmap.emoji_ku);
        EMOTION_CLASSIC_MAP.put("[喵]", R.mipmap.emoji_miao);
        EMOTION_CLASSIC_MAP.put("[求关注]", R.mipmap.emoji_qiuguanzhu);
        EMOTION_CLASSIC_MAP.put("[偷乐]", R.mipmap.emoji_toule);
        EMOTION_CLASSIC_MAP.put("[笑哈哈]", R.mipmap.emoji_xiaohaha);
        EMOTION_CLASSIC_MAP.put("[羞答答]", R.mipmap.emoji_xiudada);

    }

    /**
     * Matching is exact, so the brackets must be part of the name. For example, "哈哈" gives -1
     * while "[哈哈]" finds the image. An absent or null name also returns -1.
     */
    public static int getImgByName(String imgName) {
        Integer integer = EMOTION_CLASSIC_MAP.get(imgName);
        return integer == null ? -1 : integer;
    }


    public static HashMap<String, Integer> getEmojiMap(int type) {
        HashMap<String, Integer> emotionMap;
        switch (type) {
            case EMOTION_CLASSIC_TYPE:
                emotionMap = EMOTION_CLASSIC_MAP;
                break;
            default:
                // The double cast through a raw HashMap compiles and works only while the map
                // stays empty, because generic types are erased at runtime.
                emotionMap = (HashMap<String, Integer>) (HashMap) EMPTY_MAP;
                break;
        }
        return emotionMap;
    }


}
