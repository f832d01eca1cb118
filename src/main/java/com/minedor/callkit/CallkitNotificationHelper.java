/*
 * Static one-line wrappers around Android notification channel, broadcast receiver, icon,
 * vibration, job and keyguard calls. Each applies one fixed setting to the object passed in.
 * Channels come from one of the two factory methods and are adjusted with the setters. The
 * adjustments must happen before the channel is handed to NotificationManager, because importance,
 * lights and vibration can't be changed by the app after the channel is created.
 */
package com.minedor.callkit;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.os.VibrationEffect;

import com.jaldenia.lib.watcher.WatcherService;

public final class CallkitNotificationHelper {

    public static void setPublicLockscreenVisibility(NotificationChannel notificationChannel) {
        // Public visibility shows the full notification content on a secure lock screen.
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }

    /**
     * The exported flag lets other apps send broadcasts to this receiver, and the instant-apps
     * flag also admits senders that are instant apps.
     */
    public static void registerExportedReceiver(WatcherService watcherService, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        watcherService.registerReceiver(broadcastReceiver, intentFilter,
                Context.RECEIVER_VISIBLE_TO_INSTANT_APPS | Context.RECEIVER_EXPORTED);
    }

    public static void setDefaultImportance(NotificationChannel notificationChannel) {
        notificationChannel.setImportance(NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void setHighImportance(NotificationChannel channel) {
        channel.setImportance(NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createIncomingChannel(String name) {
        // The id is fixed, so recreating this channel with a new name renames it but keeps its
        // first importance.
        return new NotificationChannel("callkit_incoming_channel_id", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static AdaptiveIconDrawable createAdaptiveIcon(Drawable background, Drawable foreground) {
        return new AdaptiveIconDrawable(background, foreground);
    }

    public static NotificationChannel createWidgetChannel(String id) {
        // The caller supplies the id, and the display name is fixed.
        return new NotificationChannel(id, "Milatro Widget Call Channel", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void setWidgetDescription(NotificationChannel channel) {
        channel.setDescription("Widget channel for notification");
    }

    public static void clearDescription(NotificationChannel channel) {
        channel.setDescription("");
    }

    public static void enableVibrationAlert(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void setRedLightColor(NotificationChannel channel) {
        channel.setLightColor(Color.RED);
    }

    public static void enableNotificationLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static VibrationEffect createVibrationWaveform(long[] pattern) {
        // Repeat index 0 loops the whole pattern until cancelled; for example, {0, 1000, 1000}
        // starts at once and then vibrates one second on and one second off.
        return VibrationEffect.createWaveform(pattern, 0);
    }

    public static void setStorageNotLowRequired(JobInfo.Builder builder) {
        // The job is held back while the device reports low storage.
        builder.setRequiresStorageNotLow(true);
    }

    public static void registerNotExportedReceiver(WatcherService watcherService, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Not exported limits senders to this app and the system.
        watcherService.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void dismissKeyguard(KeyguardManager keyguardManager, com.prisator.callkit.CallkitIncomingActivity activity) {
        // The null callback means success or cancellation of the dismissal is never reported back.
        keyguardManager.requestDismissKeyguard(activity, null);
    }
}
