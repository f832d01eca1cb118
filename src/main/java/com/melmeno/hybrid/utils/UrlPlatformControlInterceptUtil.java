/*
 * Lazily created singleton holding two public maps, one of raw whitelist data and one of compiled
 * URL patterns; IframeDetector creates and fills both on demand.
 */
package com.melmeno.hybrid.utils;

import java.util.HashMap;

public class UrlPlatformControlInterceptUtil {

    public HashMap cacheMap;
    public HashMap patternMap;

    public static UrlPlatformControlInterceptUtil instance;

    public static UrlPlatformControlInterceptUtil getInstance() {
        if (instance == null) {
            instance = new UrlPlatformControlInterceptUtil();
        }
        return instance;
    }

}
