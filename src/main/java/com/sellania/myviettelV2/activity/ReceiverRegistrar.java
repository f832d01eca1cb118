/*
 * Registers broadcast receivers for four activities with an explicit export flag. The base and
 * main activity receivers use RECEIVER_NOT_EXPORTED, so broadcasts from other apps do not reach
 * them. The two detail-account receivers are exported but limited to senders holding a permission.
 */
package com.sellania.myviettelV2.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class ReceiverRegistrar {
  public static void registerBaseReceiver(NBaseActivity activity, BroadcastReceiver receiver, IntentFilter filter) {
    activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
  }

  public static void registerDetailAccountReceiver(NDetailAccountActivity activity, BroadcastReceiver receiver, IntentFilter filter) {
    // Only senders holding the named permission can deliver to this receiver, and the null
    // scheduler makes onReceive run on the main thread.
    activity.registerReceiver(receiver, filter, "com.google.android.gms.auth.api.phone.permission.SEND", null, Context.RECEIVER_EXPORTED);
  }

  public static void registerDetailAccountPrePayReceiver(NDetailAccountPrePayActivity activity, BroadcastReceiver receiver, IntentFilter filter) {
    // Same registration as the post-pay detail screen: the same permission, main-thread delivery
    // and exported flag.
    activity.registerReceiver(receiver, filter, "com.google.android.gms.auth.api.phone.permission.SEND", null, Context.RECEIVER_EXPORTED);
  }

  public static void registerMainReceiver(NMainActivity activity, BroadcastReceiver receiver, IntentFilter filter) {
    activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
  }
}
