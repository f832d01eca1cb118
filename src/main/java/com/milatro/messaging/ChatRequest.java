/*
 * Turns an agent's answer to an incoming chat request, either normal or transfer, into a signal
 * queued on the client's session thread. accept and reject check the client and the timeout flag,
 * then hand the work to the client's scheduler. sendAnswer and sendDecline build the actual
 * signal. Each send takes a fresh request id from the shared ListenerRegistry counter and files
 * its listener under that id, so the reply carrying the same id can be matched back.
 */
package com.milatro.messaging;

import com.milatro.MilatroClient;
import com.milatro.exception.MilatroError;
import com.milatro.exception.MilatroException;
import com.milatro.listener.StatusListener;
import com.milatro.messaging.listeners.CallbackListener;

import java.io.Serializable;

import org.webrtc.MilatroTaskRunnable;

import unnamed.ErrorNotifier;
import unnamed.ListenerRegistry;
import unnamed.PacketFields;
import unnamed.SignalMessage;

public class ChatRequest implements Serializable {
    public String name;
    public String convId;
    public String customerId;
    public String userId;
    public ChannelType channelType;
    public RequestType requestType = RequestType.NORMAL;
    /**
     * Once this is true, accept and reject report error -3 with "Request timeout" and schedule
     * nothing.
     */
    public boolean timedOut = false;

    /**
     * A null client throws before the timeout check runs. A timed-out request calls
     * listener.onError directly, so the listener must be non-null in that case.
     */
    public void accept(final MilatroClient client, final CallbackListener<Conversation> listener) {
        if (client == null) {
            throw new MilatroException("MilatroClient is not initialized");
        }
        if (timedOut) {
            listener.onError(new MilatroError(-3, "Request timeout"));
            return;
        }
        client.runOnScheduler(new MilatroTaskRunnable(this, 3, listener, client));
    }

    /**
     * Follows the same order as accept, but a timeout is reported through ErrorNotifier instead of
     * calling the listener directly.
     */
    public void reject(final MilatroClient client, final StatusListener listener) {
        if (client == null) {
            throw new MilatroException("MilatroClient is not initialized");
        }
        if (timedOut) {
            ErrorNotifier.notifyError(-3, "Request timeout", listener);
            return;
        }
        client.runOnScheduler(new MilatroTaskRunnable(this, 2, listener, client));
    }

    public final void sendAnswer(CallbackListener listener, MilatroClient client) {
        int reqId;
        // The counter is incremented under listenerLock so that concurrent sends never get the
        // same id. For example, if the counter is at 41, this call uses 42 and leaves the counter
        // at 42.
        synchronized (ListenerRegistry.listenerLock) {
            reqId = ++ListenerRegistry.sessionTime;
        }
        // With a null listener nothing is registered, but the signal is still built and queued.
        if (listener != null) {
            ListenerRegistry.callbackListeners.put(reqId, listener);
        }

        // NORMAL requests also carry the channel type, so channelType must be non-null on this
        // path. TRANSFER requests send only the request id, the conversation id and the answer.
        if (requestType == RequestType.NORMAL) {
            String convId = this.convId;
            short type = this.channelType.getValue();

            SignalMessage signal = new SignalMessage(unnamed.RequestType.CHAT_AGENT_RESPONSE);
            PacketFields.addFields(reqId, signal, "requestId", "convId", convId);
            signal.put(Boolean.TRUE, "answer");
            signal.put((int) type, "channelType");

            // Without a session thread the signal is not sent, nothing reports this, and any
            // listener stored above stays registered.
            if (client.sessionThread != null) {
                client.sessionThread.enqueue(signal);
            }
        } else {
            // For a transfer, a ChatRequestResponseListener wrapping this request, the client and
            // the caller's listener is filed in statusListeners under the same id that the
            // caller's listener holds in callbackListeners.
            ChatRequestResponseListener responseListener = new ChatRequestResponseListener(this, client, listener);
            ListenerRegistry.statusListeners.put(reqId, responseListener);

            String convId = this.convId;

            SignalMessage signal = new SignalMessage(unnamed.RequestType.CHAT_TRANSFER_RESPONSE);
            PacketFields.addFields(reqId, signal, "requestId", "convId", convId);
            signal.put(Boolean.TRUE, "answer");

            if (client.sessionThread != null) {
                client.sessionThread.enqueue(signal);
            }
        }
    }

    /**
     * Mirrors sendAnswer with answer set to false. For a transfer it registers no extra listener,
     * so only the caller's StatusListener is tied to the id.
     */
    public final void sendDecline(StatusListener listener, MilatroClient client) {
        int reqId;
        synchronized (ListenerRegistry.listenerLock) {
            reqId = ++ListenerRegistry.sessionTime;
        }
        if (listener != null) {
            ListenerRegistry.statusListeners.put(reqId, listener);
        }

        if (requestType == RequestType.NORMAL) {
            String convId = this.convId;
            short type = this.channelType.getValue();

            SignalMessage signal = new SignalMessage(unnamed.RequestType.CHAT_AGENT_RESPONSE);
            PacketFields.addFields(reqId, signal, "requestId", "convId", convId);
            signal.put(Boolean.FALSE, "answer");
            signal.put((int) type, "channelType");

            if (client.sessionThread != null) {
                client.sessionThread.enqueue(signal);
            }
        } else {
            String convId = this.convId;

            SignalMessage signal = new SignalMessage(unnamed.RequestType.CHAT_TRANSFER_RESPONSE);
            PacketFields.addFields(reqId, signal, "requestId", "convId", convId);
            signal.put(Boolean.FALSE, "answer");

            if (client.sessionThread != null) {
                client.sessionThread.enqueue(signal);
            }
        }
    }

    public ChannelType getChannelType() {
        return channelType;
    }

    public String getConvId() {
        return convId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getName() {
        return name;
    }

    public RequestType getRequestType() {
        return requestType;
    }

    public String getUserId() {
        return userId;
    }

    public enum State {
        ACCEPTED(0), REJECTED(1);

        private final short value;

        State(int value) {
            this.value = (short) value;
        }

        public short getValue() {
            return value;
        }
    }

    public enum RequestType {
        NORMAL(0), TRANSFER(1);

        private final short value;

        RequestType(int value) {
            this.value = (short) value;
        }

        public short getValue() {
            return value;
        }

        /**
         * Only 1 maps to TRANSFER. Every other value, including 0 and unknown codes, falls back to
         * NORMAL.
         */
        public static RequestType getType(int value) {
            switch (value) {
                case 1:
                    return TRANSFER;
                default:
                    return NORMAL;
            }
        }
    }
}
