/*
 * Shows a local notification and re-arms an alarm that broadcasts to this same receiver a year
 * later. onReceive stores the context and image URL in fields, then, only when the request-code
 * extra equals 1234, calls pushNotification with the message extra and then setUpForNextTime. The
 * notification opens NFirstUserActivity in a fresh task and carries the image URL. The alarm
 * intent puts 1234 into an extra.
 */
package com.sellania.myviettelV2.broadcast;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.milatro.widget.common.notification.NotificationChannelHelper;
import com.sellania.myviettel.R;
import com.sellania.myviettelV2.activity.NFirstUserActivity;

import java.util.Calendar;

import app.strings.StringPool;

public class NotificationBroadcast extends BroadcastReceiver {
    public static final String URL_IMAGE = "url_image";
    /**
     * Both fields are set in onReceive and read by the private helpers, so those helpers work only
     * after onReceive has run.
     */
    private String urlImage;
    private Context mContext;
    private void pushNotification(String content) {
        Intent intent = new Intent(mContext.getApplicationContext(), NFirstUserActivity.class);
        intent.putExtra(StringPool.get(5844), urlImage);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // A fixed id of 0 means a new notification replaces one from here that is still showing.
        int notifcationId = 0;

        int SDK_INT = android.os.Build.VERSION.SDK_INT;
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
        // extras, so the latest image URL wins.
        PendingIntent contentIntent = PendingIntent.getActivity(mContext.getApplicationContext(), 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager nm = (NotificationManager) mContext.getApplicationContext().getSystemService(StringPool.get(5845));
        // Notification channels exist only on Android 8.0 and later; older versions skip this
        // step.
        if (SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = NotificationChannelHelper.createDefaultChannel();
            nm.createNotificationChannel(channel);
        }
        NotificationCompat.Builder notif = new NotificationCompat.Builder(mContext.getApplicationContext(), StringPool.get(5846));
        notif.setContentTitle(StringPool.get(5847));
        notif.setContentText(content);
        notif.setContentIntent(contentIntent);
        notif.setAutoCancel(true);

        // The light blinks green, 1500 ms on and 1000 ms off, on devices that support it.
        notif.setLights(Color.GREEN, 1500, 1000);
        notif.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        notif.setSmallIcon(R.drawable.ic_myviettel_default);


        nm.notify(notifcationId, notif.build());

    }

    private void setUpForNextTime() {
        // Set up for the nex time to push a notification
        Calendar timeUp = Calendar.getInstance();
        // The alarm fires one year from now at 09:00:00 local time; a call at 14:30 fires on the
        // same calendar day next year at 9:00.
        timeUp.add(Calendar.YEAR, 1);
        timeUp.set(Calendar.HOUR_OF_DAY, 9);
        timeUp.set(Calendar.MINUTE, 0);
        timeUp.set(Calendar.SECOND, 0);

        Intent intent = new Intent(mContext.getApplicationContext(), NotificationBroadcast.class);
        intent.putExtra(StringPool.get(5848), 1234);
        intent.putExtra(StringPool.get(5849), StringPool.get(5850));
        // Request code 1234 with FLAG_UPDATE_CURRENT keeps one matching PendingIntent, so
        // re-arming replaces the earlier alarm instead of adding a second one.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext.getApplicationContext(), 1234, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(StringPool.get(5851));

        // RTC_WAKEUP wakes the device at that wall-clock time; set is inexact on newer Android
        // versions, so delivery may come late.
        alarmManager.set(AlarmManager.RTC_WAKEUP, timeUp.getTimeInMillis(), pendingIntent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.mContext = context;
        // The -1 default means intents without this extra fail the 1234 check and do nothing.
        int requestCode = intent.getIntExtra(StringPool.get(5852), -1);
        String message = intent.getStringExtra(StringPool.get(5853));
        urlImage = intent.getStringExtra(StringPool.get(5854));
        if (requestCode == 1234) {
            pushNotification(message);
            setUpForNextTime();
        }
    }
}
