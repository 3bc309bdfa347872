package com.hyphenate;

/**
 * Stand-in for the Hyphenate IM SDK connection listener: told when the IM connection comes up or
 * goes down (with an {@link EMError} code).
 */
public interface EMConnectionListener {

    void onConnected();

    void onDisconnected(int error);
}
