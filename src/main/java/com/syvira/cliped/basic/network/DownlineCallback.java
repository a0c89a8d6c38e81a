package com.syvira.cliped.basic.network;

/**
 * Told when the server answers that this user was logged in elsewhere.
 */
public interface DownlineCallback {
    void onError(DownlineUserMode errorDownline);
}
