package com.facebook.internal;

import com.milatro.MilatroClient;
import com.milatro.listener.StatusListener;
import com.milatro.messaging.Conversation;
import com.milatro.messaging.listeners.CallbackListener;

import java.util.List;

/**
 * Not part of the Facebook SDK: lambda bodies of the chat client that the build (R8) merged into
 * one Runnable in this package. The last constructor argument picks the call run() makes with the
 * others.
 */
public final class e_2 implements Runnable {
    private final Object a;
    private final Object b;
    private final Object c;
    private final Object d;
    private final boolean e;
    private final int f;

    public e_2(Object a, Object b, Object c, Object d, boolean e, int f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    public void run() {
        switch (f) {
            case 1:
                // a: client, b: user id, c: callback, d: channel types, e: ended conversations.
                ((MilatroClient) a).loadLocalConversationsByType((String) b, (CallbackListener) c, (List) d, e);
                return;
            default:
                // a: conversation, b: listener, c: message ids, d: client, e: delete.
                ((Conversation) a).sendRevokeMessages((StatusListener) b, (List) c, (MilatroClient) d, e);
        }
    }
}
