/*
 * Holds the user id handed to mini-app code, fixed at construction.
 */
package com.quarefen.myviettel.miniapp;

public class ViettelUserInfo {
    private final String userId;

    public ViettelUserInfo(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
