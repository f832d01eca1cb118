// Stands in for the Insider marketing SDK (com.pelteno.insider): the SDK facade; nothing is sent anywhere
package com.pelteno.insider;

import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONArray;

import java.util.Date;

/**
 * One instance, reached as Instance or core as the callers name it. Events and attributes are
 * accepted and dropped; the message center is empty.
 */
public final class Insider {
    public static final Insider Instance = new Insider();
    public static final Insider core = Instance;

    /**
     * Null means enabled.
     */
    public SdkState sdkState;

    private final InsiderUser currentUser = new InsiderUser();
    private InsiderCallback callback;

    private Insider() {
    }

    /**
     * Starts an event with the given name; it goes nowhere when built.
     */
    public InsiderEvent tagEvent(String name) {
        return new InsiderEvent(name);
    }

    /**
     * The current user, whose attributes are set through it.
     */
    public InsiderUser getCurrentUser() {
        return currentUser;
    }

    /**
     * The message center between the two dates: always empty here.
     */
    public void getMessageCenterData(Date startDate, Date endDate, MessageCenterCallback messageCenterCallback) {
        if (messageCenterCallback != null) {
            messageCenterCallback.onMessages(new JSONArray());
        }
    }

    /**
     * A push that came from Insider. Nothing is shown; the registered callback is not invoked.
     */
    public void handleFCMNotification(Context context, RemoteMessage remoteMessage) {
    }

    public void registerInsiderCallback(InsiderCallback insiderCallback) {
        this.callback = insiderCallback;
    }

    public void handleException(Exception exception) {
        Log.w("Insider", exception);
    }
}
