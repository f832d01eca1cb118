/*
 * Lazily created singleton whose single method sends an implicit broadcast with
 * LOGIN_ECOMMERCE_ACTION and no extras. Any receiver registered for that action gets it.
 */
package com.jalrolix.vtecommerce.common;

import android.content.Context;
import android.content.Intent;

public class SendAppLogin {

    public static final String LOGIN_ECOMMERCE_ACTION = "LOGIN_ECOMMERCE_ACTION";

    private static SendAppLogin sendAppLogin;

    public static SendAppLogin init() {
        if (sendAppLogin == null)
            sendAppLogin = new SendAppLogin();
        return sendAppLogin;
    }

    public void sendNotifiLoginToApp(Context context) {
        Intent intent = new Intent();
        intent.setAction(LOGIN_ECOMMERCE_ACTION);
        context.sendBroadcast(intent);
    }
}
