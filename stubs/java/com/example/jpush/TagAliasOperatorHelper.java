package com.example.jpush;

import android.content.Context;

/**
 * Stand-in for the push SDK's alias helper: no push service here; keeps the bound alias and the
 * push on/off switch in memory.
 */
public class TagAliasOperatorHelper {

    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();

    private String alias;
    private boolean pushStopped;

    private TagAliasOperatorHelper() {
    }

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void bindingAlias(Context context, String alias) {
        this.alias = alias;
    }

    /**
     * The device has one alias; unbinding removes it whatever name is passed.
     */
    public synchronized void unbindAlias(Context context, String alias) {
        this.alias = null;
    }

    public synchronized void stopPush(Context context) {
        pushStopped = true;
    }

    public synchronized void resumePush(Context context) {
        pushStopped = false;
    }
}
