// Stand-in for com.taobao.zcache.cleanup.ZCacheCleanup (ZCache, not served; a plain stand-in: no config or package is fetched, state is kept in memory): package use counts (snippets) by app name.
package com.taobao.zcache.cleanup;

import java.util.HashMap;
import java.util.Map;

public class ZCacheCleanup {
    private static final ZCacheCleanup INSTANCE = new ZCacheCleanup();
    public final Map<String, InfoSnippet> snippets = new HashMap<>();

    public interface UninstallListener {
    }

    public static ZCacheCleanup getInstance() {
        return INSTANCE;
    }

    // The counts live in memory only.
    public void save() {
    }
}
