/*
 * Holds the user key returned after login; it has a getter only.
 */
package com.syvira.cliped.mvp.model.entity;

import java.io.Serializable;

public class LoginInfo implements Serializable {
    private String userKey;

    public String getUserKey() {
        return userKey;
    }
}
