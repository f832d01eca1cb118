/*
 * Eight argument-free settings callbacks, covering profile, security code, rating, sharing,
 * support, chat and log-out.
 */
package com.sellania.myviettelV2.delegate;

public interface OnSetting {

    void onViettelPrivilege();

    void onProfileClick();

    void onSecurityCodeClick();

    void onRateAppClick();

    void onShareAppClick();

    void onSupport();

    void onChatOnline();

    void onLogOutClick();
}
