package com.jaldenia.lib.watcher;

import android.content.Context;

final class WatcherHolder {
    WatcherController controller;

    public WatcherHolder(final Context context, final WatcherService watcherService) {
        this.controller = new WatcherController(context, watcherService);
    }
}
