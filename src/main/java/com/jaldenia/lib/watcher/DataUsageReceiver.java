package com.jaldenia.lib.watcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Has the watcher service check its data usage period (and zero the byte counters when a new one
 * began) whenever the date or the clock changes.
 */
final class DataUsageReceiver extends BroadcastReceiver {
    private final WatcherService service;

    DataUsageReceiver(WatcherService service) {
        this.service = service;
    }

    public final void registerReceivers(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_DATE_CHANGED);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        context.registerReceiver(this, filter);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        service.resetCounterIfNeeded();
    }
}
