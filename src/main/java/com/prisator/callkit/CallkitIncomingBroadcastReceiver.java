package com.prisator.callkit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.prisator.PrisaTor;

/**
 * Drives the incoming-call screens from the SDK's broadcasts: an incoming call rings and shows its
 * notification, accept and decline go to the SDK, and an ended or timed-out call stops the ringing
 * and leaves a missed-call notification for a timeout.
 */
public class CallkitIncomingBroadcastReceiver extends BroadcastReceiver {

    public static final String ACTION_CALL_INCOMING = "com.prisator.callkit.ACTION_CALL_INCOMING";
    public static final String ACTION_CALL_ACCEPT = "com.prisator.callkit.ACTION_CALL_ACCEPT";
    public static final String ACTION_CALL_DECLINE = "com.prisator.callkit.ACTION_CALL_DECLINE";
    public static final String ACTION_CALL_ENDED = "com.prisator.callkit.ACTION_CALL_ENDED";
    public static final String ACTION_CALL_TIMEOUT = "com.prisator.callkit.ACTION_CALL_TIMEOUT";
    public static final String EXTRA_CALLKIT_INCOMING_DATA = "EXTRA_CALLKIT_INCOMING_DATA";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public Intent getIntentIncoming(Context context, Bundle data) {
            return getIntent(context, ACTION_CALL_INCOMING, data);
        }

        public Intent getIntentAccept(Context context, Bundle data) {
            return getIntent(context, ACTION_CALL_ACCEPT, data);
        }

        public Intent getIntentDecline(Context context, Bundle data) {
            return getIntent(context, ACTION_CALL_DECLINE, data);
        }

        public Intent getIntentEnded(Context context, Bundle data) {
            return getIntent(context, ACTION_CALL_ENDED, data);
        }

        public Intent getIntentTimeout(Context context, Bundle data) {
            return getIntent(context, ACTION_CALL_TIMEOUT, data);
        }

        private Intent getIntent(Context context, String action, Bundle data) {
            Intent intent = new Intent(context, CallkitIncomingBroadcastReceiver.class);
            intent.setAction(action);
            intent.putExtra(EXTRA_CALLKIT_INCOMING_DATA, data);
            return intent;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Bundle data = intent.getBundleExtra(EXTRA_CALLKIT_INCOMING_DATA);
        if (action == null || data == null) {
            return;
        }
        CallkitNotificationManager notificationManager = new CallkitNotificationManager(context);
        switch (action) {
            case ACTION_CALL_INCOMING:
                notificationManager.showIncomingNotification(data);
                context.startService(new Intent(context, CallkitSoundPlayerService.class));
                break;
            case ACTION_CALL_ACCEPT:
                stopRinging(context, notificationManager, data);
                PrisaTor.instance.acceptCall();
                Intent bridge = new Intent(context, CallBridgeActivity.class);
                bridge.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(bridge);
                break;
            case ACTION_CALL_DECLINE:
                stopRinging(context, notificationManager, data);
                PrisaTor.instance.denyCall();
                break;
            case ACTION_CALL_ENDED:
                stopRinging(context, notificationManager, data);
                break;
            case ACTION_CALL_TIMEOUT:
                stopRinging(context, notificationManager, data);
                notificationManager.showMissedCallNotification(data);
                break;
            default:
                break;
        }
    }

    private static void stopRinging(Context context, CallkitNotificationManager notificationManager, Bundle data) {
        context.stopService(new Intent(context, CallkitSoundPlayerService.class));
        notificationManager.clearIncomingNotification(data);
    }
}
