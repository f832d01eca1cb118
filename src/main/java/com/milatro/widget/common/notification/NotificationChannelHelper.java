/*
 * Static wrappers over platform calls for notification channels and builders, fragment lifecycle
 * callbacks, autofill importance and receiver registration. The channel factories only build
 * NotificationChannel objects and do not register them with NotificationManager. The three
 * factories differ in id, name and importance: the default channel, a low-importance media
 * channel, and a high-importance channel whose id and name come from the caller.
 */
package com.milatro.widget.common.notification;

import android.app.FragmentManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.view.View;

import com.sellania.myviettel.activity.SplashActivity;
import com.taltenix.beeocr.ChoseImageRecognize;

public final class NotificationChannelHelper {

    public static NotificationChannel createDefaultChannel() {
        String id = "Viettel";
        String name = "Carrier";
        int importance =  NotificationManager.IMPORTANCE_DEFAULT;
        // The id is fixed, so each call describes the same channel.
        NotificationChannel mChannel = new NotificationChannel(id, name, importance);
        return mChannel;
    }

    public static Notification.Builder createNotificationBuilder(Context context, String channel) {
        return new Notification.Builder(context, channel);
    }

    public static NotificationChannel createMediaPlaybackChannel() {
        String channelId = "NOTIFICATION_CHANNEL_ID";
        CharSequence channelName = "Media playback";
        // Low importance shows the notification without sound, which suits media controls.
        int importance = NotificationManager.IMPORTANCE_LOW;
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);

        return notificationChannel;
    }

    public static NotificationChannel createNotificationChannel(String channelId, CharSequence channelName) {
        // High importance makes sound and may show as a heads-up notification.
        return new NotificationChannel(channelId,channelName,NotificationManager.IMPORTANCE_HIGH);
    }

    public static void registerFragmentCallbacks(FragmentManager fragmentManager, FragmentManager.FragmentLifecycleCallbacks callbacks) {
        // Passing true also reports lifecycle events of nested child fragments.
        fragmentManager.registerFragmentLifecycleCallbacks(callbacks, true);
    }


    public static void setMediaPlaybackDescription(NotificationChannel channel) {
        // Sets the description shown for this channel in system settings.
        channel.setDescription("Media playback controls");
    }

    public static void enableAutofillImportance(View view) {
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }


    public static void registerSplashReceiver(SplashActivity splashActivity, BroadcastReceiver receiver, IntentFilter intentFilter) {
        // RECEIVER_EXPORTED lets the receiver get broadcasts sent by other apps as well as this
        // one.
        splashActivity.registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
    }

    public static void registerRecognizeReceiver(ChoseImageRecognize choseImageRecognize, BroadcastReceiver receiver, IntentFilter intentFilter) {
        // Uses the same exported registration as registerSplashReceiver, but on a
        // ChoseImageRecognize instance.
        choseImageRecognize.registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED);
    }
}
