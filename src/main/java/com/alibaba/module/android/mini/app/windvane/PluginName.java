package com.alibaba.module.android.mini.app.windvane;

/**
 * Builds plugin names by appending a fixed suffix to an operation prefix.
 */
public class PluginName {
    public static String toAuthName(String op) {
        return op + "Auth";
    }

    public static String toAuthorizeName(String op) {
        return op + "Authorize";
    }

    public static String toMiniAppName(String op) {
        return op + "MiniApp";
    }

    public static String toGetAuthorizeSettingName(String op) {
        return op + "GetAuthorizeSetting";
    }
}
