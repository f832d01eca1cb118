/*
 * Background service that, for each intent it handles, ends the current call through the call
 * wrapper and then cancels the notification with a fixed id.
 */
package com.milatro.widget.call.receiver;

import android.app.IntentService;
import android.content.Intent;

import com.milatro.widget.call.MilatroCallWrapper;
import com.milatro.widget.common.NotificationService;

import strings.decoder;

public class RejectCallService extends IntentService {

    public RejectCallService() {
        // IntentService uses this name for its worker thread.
        super(decoder.decode(928));
    }

    @Override
    public void onHandleIntent(Intent intent) {
        MilatroCallWrapper callWrapper = MilatroCallWrapper.getInstance(getApplicationContext());
        callWrapper.endCall(false, decoder.decode(929));
        NotificationService notificationService = NotificationService.getInstance(getApplicationContext());
        notificationService.cancelNotification(10021987);
    }
}
