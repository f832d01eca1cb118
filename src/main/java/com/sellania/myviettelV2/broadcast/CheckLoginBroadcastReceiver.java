/*
 * Opens the login screen when a broadcast with the commerce login action arrives; any other action
 * is ignored.
 */
package com.sellania.myviettelV2.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quarefen.myviettel.login_register_v3.login.LoginV3Activity;

public class CheckLoginBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Appending an empty string turns a null action into the text "null", so the equals check
        // below cannot throw.
        String action = intent.getAction() + "";
        if (action.equals("LOGIN_ECOMMERCE_ACTION")) {
            context.startActivity(new Intent(context, LoginV3Activity.class));
        }
    }
}
