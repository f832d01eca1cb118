/*
 * Registers a broadcast receiver on a NetworkDeviceService with an explicit export flag.
 */
package com.jaldenia.lib.engine;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public final class ReceiverRegistrar
{
    // Flag 4 = Context.RECEIVER_NOT_EXPORTED.
    public static void registerReceiverCompat(NetworkDeviceService service, BroadcastReceiver receiver, IntentFilter filter)
    {
        // This three-argument registerReceiver overload exists only from API 26.
        service.registerReceiver(receiver, filter, 4);
    }
}
