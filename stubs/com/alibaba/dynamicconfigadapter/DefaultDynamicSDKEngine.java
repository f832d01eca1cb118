// Stand-in for com.alibaba.dynamicconfigadapter.DefaultDynamicSDKEngine (EMAS dynamic config, not served): starting it
// keeps the key; no config is fetched.
package com.alibaba.dynamicconfigadapter;

import android.content.Context;

public class DefaultDynamicSDKEngine {
    private static final DefaultDynamicSDKEngine INSTANCE = new DefaultDynamicSDKEngine();
    private String appKey;

    public static DefaultDynamicSDKEngine getInstance() {
        return INSTANCE;
    }

    public void initSdk(Context context, String appKey) {
        this.appKey = appKey;
    }
}
