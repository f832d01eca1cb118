/*
 * Keeps one shared object that holds a favorite-dialog style and an auth-popup style. Each style
 * is created on its first request and then reused, so every caller gets the same style objects.
 */
package com.alibaba.module.android.mini.app.windvane.authorize;

import com.alibaba.module.android.mini.app.api.autrorize.MiniAppAuthPopStyle;
import com.alibaba.module.android.mini.app.api.autrorize.MiniAppFavoriteStyle;

/**
 * Description：授权弹窗UI缓存，避免多次初始化
 */

public class AuthDialogStyleCache {

    public static AuthDialogStyleCache instance;
    public MiniAppFavoriteStyle favoriteStyle;
    public MiniAppAuthPopStyle authPopStyle;

    /**
     * Creates the cache on the first call, and every later call returns that object for as long as
     * the public static field is not reassigned.
     */
    public static AuthDialogStyleCache getInstance() {
        if (instance == null) {
            instance = new AuthDialogStyleCache();
        }
        return instance;
    }

    /**
     * Builds a default style only while the field is null, so a style assigned to the public field
     * beforehand is returned unchanged.
     */
    public final MiniAppFavoriteStyle getFavoriteStyle() {
        if (favoriteStyle == null) {
            MiniAppFavoriteStyle favoriteStyle = new MiniAppFavoriteStyle();
            this.favoriteStyle = favoriteStyle;
        }
        return this.favoriteStyle;
    }

    public final MiniAppAuthPopStyle getAuthPopStyle() {
        if (authPopStyle == null) {
            MiniAppAuthPopStyle authPopStyle = new MiniAppAuthPopStyle();
            this.authPopStyle = authPopStyle;
        }
        return authPopStyle;
    }

}
