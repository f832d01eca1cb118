package com.jaldenia.lib.watcher;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class JaldeniaWatcher$WatcherHandler$5 extends TypeToken<List<JaldeniaWatcherCoverage>> {
    final JaldeniaWatcher.WatcherHandler handler;
    
    public JaldeniaWatcher$WatcherHandler$5(final JaldeniaWatcher.WatcherHandler handler) {
        this.handler = handler;
    }
}
