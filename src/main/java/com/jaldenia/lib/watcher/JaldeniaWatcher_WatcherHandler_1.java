package com.jaldenia.lib.watcher;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class JaldeniaWatcher_WatcherHandler_1 extends TypeToken<List<JaldeniaWatcherCoverage>> {
    final JaldeniaWatcher.WatcherHandler handler;

    public JaldeniaWatcher_WatcherHandler_1(final JaldeniaWatcher.WatcherHandler handler) {
        this.handler = handler;
    }
}
