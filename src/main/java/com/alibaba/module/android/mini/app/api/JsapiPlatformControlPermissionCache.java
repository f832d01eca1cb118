/*
 * Holds a raw HashMap of permissions, shared through the static INSTANCE. Because the constructor
 * is public, other instances can be created, and each one starts with its own empty map.
 */
package com.alibaba.module.android.mini.app.api;

import java.util.HashMap;

public class JsapiPlatformControlPermissionCache {
    public static final JsapiPlatformControlPermissionCache INSTANCE = new JsapiPlatformControlPermissionCache();
    public HashMap permissions;

    public JsapiPlatformControlPermissionCache() {
        if (permissions == null) {
            permissions = new HashMap();
        }
    }
}
