/*
 * Callbacks an implementer receives for connection up, down and error events, requests for a new
 * token, and signaling state changes of calls, with a separate callback for each of the two call
 * types.
 */
package com.milatro.widget;

import com.milatro.call.MilatroCall;
import com.milatro.call.MilatroCall2;
import com.milatro.exception.MilatroError;

public interface MilatroListener {
    void onConnectionConnected();

    void onConnectionDisconnected();

    void onRequestNewToken();

    void onConnectionError(MilatroError milatroError);

    void onCallStateChange(MilatroCall milatroCall,
                           MilatroCall.SignalingState state);

    /**
     * Separate from onCallStateChange because MilatroCall2 carries its own SignalingState type.
     */
    void onCallStateChange2(MilatroCall2 milatroCall2,
                            MilatroCall2.SignalingState state);
}
