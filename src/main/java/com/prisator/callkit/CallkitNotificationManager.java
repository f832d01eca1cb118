package com.prisator.callkit;

import com.minedor.callkit.CallkitNotificationHelper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The incoming-call and missed-call notifications of the callkit. The incoming one opens the
 * full-screen CallkitIncomingActivity and carries accept and decline actions; both are keyed by the
 * call id's hash.
 */
public class CallkitNotificationManager {

    public static final String MISSED_CHANNEL_ID = "callkit_missed_channel_id";
    private final Context context;
    private final NotificationManager notificationManager;

    public CallkitNotificationManager(Context context) {
        this.context = context.getApplicationContext();
        this.notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void showIncomingNotification(Bundle data) {
        NotificationChannel channel = CallkitNotificationHelper.createIncomingChannel(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
        CallkitNotificationHelper.setPublicLockscreenVisibility(channel);
        notificationManager.createNotificationChannel(channel);
        Intent fullScreen = CallkitIncomingActivity.getIntent(context, data);
        int id = notificationId(data);
        Notification notification = new NotificationCompat.Builder(context, channel.getId())
                .setSmallIcon(android.R.drawable.sym_call_incoming)
                .setContentTitle(data.getString(Data.EXTRA_CALLKIT_NAME_CALLER, ""))
                .setContentText(data.getString(Data.EXTRA_CALLKIT_HANDLE, ""))
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setOngoing(true)
                .setFullScreenIntent(activityIntent(id, fullScreen), true)
                .setContentIntent(activityIntent(id, fullScreen))
                .addAction(0, context.getString(android.R.string.cancel), broadcastIntent(id + 1,
                        CallkitIncomingBroadcastReceiver.Companion.getIntentDecline(context, data)))
                .addAction(0, context.getString(android.R.string.ok), broadcastIntent(id + 2,
                        CallkitIncomingBroadcastReceiver.Companion.getIntentAccept(context, data)))
                .build();
        notificationManager.notify(id, notification);
    }

    public void showMissedCallNotification(Bundle data) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(MISSED_CHANNEL_ID,
                    context.getApplicationInfo().loadLabel(context.getPackageManager()).toString(), NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        Notification notification = new NotificationCompat.Builder(context, MISSED_CHANNEL_ID)
                .setSmallIcon(android.R.drawable.sym_call_missed)
                .setContentTitle(data.getString(Data.EXTRA_CALLKIT_NAME_CALLER, ""))
                .setContentText(data.getString(Data.EXTRA_CALLKIT_HANDLE, ""))
                .setAutoCancel(true)
                .build();
        notificationManager.notify(notificationId(data) + 3, notification);
    }

    public void clearIncomingNotification(Bundle data) {
        notificationManager.cancel(notificationId(data));
    }

    /**
     * Posted on the main looper after the incoming notification was cleared; nothing is left to
     * do then but make sure it is gone.
     */
    public static void runPostedAction(CallkitNotificationManager manager) {
        manager.notificationManager.cancel(0);
    }

    /**
     * Adds the caller's configured headers to the request that loads the avatar.
     */
    public static Response interceptWithHeaders(HashMap headers, Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        if (headers != null) {
            for (Object entry : headers.entrySet()) {
                Map.Entry<?, ?> header = (Map.Entry<?, ?>) entry;
                builder.addHeader(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
            }
        }
        return chain.proceed(builder.build());
    }

    private int notificationId(Bundle data) {
        String id = data.getString(Data.EXTRA_CALLKIT_ID);
        return id != null ? id.hashCode() : 0;
    }

    private PendingIntent activityIntent(int requestCode, Intent intent) {
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private PendingIntent broadcastIntent(int requestCode, Intent intent) {
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
