/*
 * Callbacks that a chat message screen provides for showing messages, send state, token errors,
 * reply and stream progress, connection status and notifications.
 */
package com.pelnoren.views;

import com.pelnoren.models.MessageItem;

import java.util.ArrayList;

public interface IChatMessageView {

	void updateDataList(ArrayList<MessageItem> messageList);

	void enableSend(boolean enable);

	void showInvalidTokenMessage(String tokenMessage);

	void notifyDataSetChanged();

	void notifyDataSetChangedStream();

	void notifyStatusResponse(boolean isResponding);

	void onBotResponding();

	void updateConnectionStatus(boolean isStreamAlive);

	void showNotification(String content);
}
