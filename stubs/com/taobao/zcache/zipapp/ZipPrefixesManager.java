// Stand-in for com.taobao.zcache.zipapp.ZipPrefixesManager (ZCache, not served; a plain stand-in: no config or package is fetched, state is kept in memory): url prefixes served by each package app.
package com.taobao.zcache.zipapp;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;

public class ZipPrefixesManager {
    private static final ZipPrefixesManager INSTANCE = new ZipPrefixesManager();
    public Hashtable<String, Hashtable<String, String>> prefixTable = new Hashtable<>();
    public HashSet<String> appNames = new HashSet<>();

    public static ZipPrefixesManager getInstance() {
        return INSTANCE;
    }

    public synchronized void updatePrefixes(Hashtable<String, Hashtable<String, String>> prefixes) {
        prefixTable = prefixes != null ? prefixes : new Hashtable<>();
        appNames = new HashSet<>();
        for (Hashtable<String, String> table : prefixTable.values()) {
            appNames.addAll(table.values());
        }
    }
}
