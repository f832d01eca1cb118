/*
 * Host callback that ViettelMiniApp.getUserInfo asks for the current user.
 */
package com.quarefen.myviettel.miniapp;

public interface ViettelUserInfoDelegate {
    ViettelUserInfo getUserInfo();
}
