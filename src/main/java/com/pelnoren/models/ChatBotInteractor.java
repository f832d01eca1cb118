/*
 * Declares no methods itself; it groups two listener contracts, one reporting results, errors,
 * status, voice, connection and streaming changes, the other delivering single notification
 * messages.
 */
package com.pelnoren.models;

import com.pelnoren.objects.MVChatBotTT;

import java.util.ArrayList;

public interface ChatBotInteractor {
    interface OnChatBotListener {
        void onError(String string, String code);

        void onSuccess(ArrayList<MessageItem> messageItemArrayList);

        void onStatusChanged(int status);

        void onVoiceSpeechChanged(ArrayList<String> listVoiceSpeech);

        void onConnectionStatusChanged(int oldStatus, int newStatus);

        void onStatusStream(boolean streaming);
    }

    interface OnNotifyChatBot {
        void onNotifyChatBot(MVChatBotTT message);
    }

}
