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
public final class ConversationTask implements Runnable {
    private final Object target;
    private final Object arg1;
    private final Object arg2;
    private final Object arg3;
    private final boolean flag;
    private final int kind;

    public ConversationTask(Object target, Object arg1, Object arg2, Object arg3, boolean flag, int kind) {
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                // target: client, arg1: user id, arg2: callback, arg3: channel types, flag: ended conversations.
                ((MilatroClient) target).loadLocalConversationsByType((String) arg1, (CallbackListener) arg2, (List) arg3, flag);
                return;
            default:
                // target: conversation, arg1: listener, arg2: message ids, arg3: client, flag: delete.
                ((Conversation) target).sendRevokeMessages((StatusListener) arg1, (List) arg2, (MilatroClient) arg3, flag);
        }
    }
}
