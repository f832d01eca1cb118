package com.quarefen.myviettel.myclip.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sellania.myviettel.util.NetworkUtils;

/**
 * Registered for connectivity changes by the MyClip screens; each change reports whether the
 * device is connected now to the screen that registered it.
 */
public class ConnectionReceiver extends BroadcastReceiver {
    private final ConnectionListener listener;

    public ConnectionReceiver(ConnectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener != null) {
            listener.showConnectionStatus(NetworkUtils.isConnect(context));
        }
    }
}
