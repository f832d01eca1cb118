package com.milatro.widget;

import android.content.Context;
import android.content.Intent;

import com.milatro.MilatroClient;
import com.milatro.call.MilatroCall;
import com.milatro.call.MilatroCall2;
import com.milatro.common.SocketAddress;
import com.milatro.exception.MilatroError;
import com.milatro.listener.MilatroConnectionListener;
import com.milatro.listener.StatusListener;
import com.milatro.widget.call.CallConfig;
import com.milatro.widget.call.MilatroCallActivity;
import com.milatro.widget.call.MilatroCallWrapper;

import org.json.JSONObject;

import java.util.List;

/**
 * The ready-made call UI over one MilatroClient: the app connects it with a token, places calls
 * with a CallConfig, and hears about the connection and call states through its MilatroListener.
 * Only one call runs at a time; a call arriving during another is rejected.
 */
public class MilatroWidget implements MilatroConnectionListener {

    private static MilatroWidget instance;
    private final Context context;
    private final MilatroClient client;
    private MilatroListener listener;
    private boolean inCall;

    private MilatroWidget(Context context) {
        this.context = context.getApplicationContext();
        this.client = new MilatroClient(this.context);
        this.client.addConnectionListener(this);
    }

    public static synchronized MilatroWidget getInstance(Context context) {
        if (instance == null) {
            instance = new MilatroWidget(context);
        }
        return instance;
    }

    public MilatroClient getClient() {
        return client;
    }

    public MilatroListener getListener() {
        return listener;
    }

    public void setListener(MilatroListener listener) {
        this.listener = listener;
    }

    public boolean isInCall() {
        return inCall;
    }

    public void setInCall(boolean inCall) {
        this.inCall = inCall;
    }

    public void setHost(List<SocketAddress> addresses) {
        client.setHost(addresses);
    }

    /**
     * Connects the client unless it already is.
     */
    public void connect(String token) {
        if (!client.isConnected()) {
            client.connect(token);
        }
    }

    /**
     * Places the call the config describes and opens the call screen. While another call runs,
     * the listener gets error -1.
     */
    public void makeCall(CallConfig config, StatusListener statusListener) {
        if (inCall) {
            if (statusListener != null) {
                statusListener.onError(new MilatroError(-1, "Another call is in progress"));
            }
            return;
        }
        inCall = true;
        MilatroCallWrapper.getInstance(context).initializedOutgoingCall(config, statusListener);
    }

    @Override
    public void onConnectionConnected(MilatroClient milatroClient, boolean isReconnecting) {
        if (listener != null) {
            listener.onConnectionConnected();
        }
    }

    @Override
    public void onConnectionDisconnected(MilatroClient milatroClient, boolean isReconnecting) {
        if (listener != null) {
            listener.onConnectionDisconnected();
        }
    }

    @Override
    public void onIncomingCall(MilatroCall milatroCall) {
        if (inCall) {
            milatroCall.reject(null);
            return;
        }
        inCall = true;
        CallConfig config = new CallConfig(milatroCall.getFrom(), milatroCall.getTo());
        config.setVideoCall(milatroCall.isVideoCall());
        MilatroCallWrapper.getInstance(context).initializedIncomingCall(milatroCall, config);
        openCallScreen();
    }

    @Override
    public void onIncomingCall2(MilatroCall2 milatroCall2) {
        if (inCall) {
            milatroCall2.reject(null);
            return;
        }
        inCall = true;
        CallConfig config = new CallConfig(milatroCall2.getFrom(), milatroCall2.getTo());
        config.setVideoCall(milatroCall2.isVideoCall());
        MilatroCallWrapper.getInstance(context).initializedIncomingCall(milatroCall2, config);
        openCallScreen();
    }

    @Override
    public void onConnectionError(MilatroClient milatroClient, MilatroError milatroError) {
        if (listener != null) {
            listener.onConnectionError(milatroError);
        }
    }

    @Override
    public void onRequestNewToken(MilatroClient milatroClient) {
        if (listener != null) {
            listener.onRequestNewToken();
        }
    }

    @Override
    public void onCustomMessage(String from, JSONObject msg) {
    }

    @Override
    public void onTopicMessage(String from, JSONObject msg) {
    }

    private void openCallScreen() {
        Intent intent = new Intent(context, MilatroCallActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
