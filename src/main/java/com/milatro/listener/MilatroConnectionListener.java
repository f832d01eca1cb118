package com.milatro.listener;

import com.milatro.MilatroClient;
import com.milatro.call.MilatroCall;
import com.milatro.call.MilatroCall2;
import com.milatro.exception.MilatroError;

import org.json.JSONObject;

/**
 * Hears the client's connection state, incoming calls and messages the server pushes.
 */
public interface MilatroConnectionListener {

    void onConnectionConnected(MilatroClient milatroClient, boolean isReconnecting);

    void onConnectionDisconnected(MilatroClient milatroClient, boolean isReconnecting);

    void onIncomingCall(MilatroCall milatroCall);

    void onIncomingCall2(MilatroCall2 milatroCall2);

    void onConnectionError(MilatroClient milatroClient, MilatroError milatroError);

    void onRequestNewToken(MilatroClient milatroClient);

    void onCustomMessage(String from, JSONObject msg);

    void onTopicMessage(String from, JSONObject msg);
}
