/*
 * Keeps one shared manager with a private concurrent map from string paths to strings. The
 * instance is created when its holder class is first used.
 */
package com.alibaba.module.android.core.servicebus.route;

import java.util.concurrent.ConcurrentHashMap;

public class RouteManager {

    private final ConcurrentHashMap<String, String> paths = new ConcurrentHashMap<>();

    public static class RouteManagerHolder {
        static final RouteManager instance = new RouteManager();
    }
}
