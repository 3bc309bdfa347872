package com.tencent.liteav.demo.play.bean;

/**
 * Stand-in for the video player kit's EventBus event: a code and name saying what to refresh,
 * with a text and an optional payload.
 */
public class BaseEvent<T> {

    private final int code;
    private final String name;
    private final String conent;
    private final T data;

    public BaseEvent(int code, String name, String conent, T data) {
        this.code = code;
        this.name = name;
        this.conent = conent;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getConent() {
        return conent;
    }
}
