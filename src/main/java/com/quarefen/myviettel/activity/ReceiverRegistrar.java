/*
 * Both methods hand the caller's receiver and filter straight to registerReceiver and differ only
 * in the flag. The exported flag lets broadcasts from other apps reach the receiver, while the
 * not-exported flag limits it to broadcasts from this app and the system.
 */
package com.quarefen.myviettel.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/** Small helper for registering receivers with an explicit export flag. */
public final class ReceiverRegistrar {
    public static void registerExportedReceiver(MainActivity activity, BroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void registerNotExportedReceiver(MainActivity activity, BroadcastReceiver receiver, IntentFilter filter) {
        activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
