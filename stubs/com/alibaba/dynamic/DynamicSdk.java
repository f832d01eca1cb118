// Stand-in for com.alibaba.dynamic.DynamicSdk (EMAS dynamic config, not served): url redirects, none configured here.
package com.alibaba.dynamic;

public class DynamicSdk {
    private static final DynamicSdk INSTANCE = new DynamicSdk();

    public static DynamicSdk getInstance() {
        return INSTANCE;
    }

    public String redirectUrl(String url) {
        return url;
    }
}
