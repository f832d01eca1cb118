package com.milatro.messaging.listeners;

import com.milatro.messaging.ChatRequest;
import com.milatro.messaging.Conversation;
import com.milatro.messaging.User;

/**
 * Hears live-chat requests, their timeouts and the end of a conversation.
 */
public interface LiveChatEventListener {

    void onReceiveChatRequest(ChatRequest chatRequest);

    void onReceiveTransferChatRequest(ChatRequest chatRequest);

    void onHandleOnAnotherDevice(ChatRequest chatRequest, ChatRequest.State state);

    void onTimeoutAnswerChat(ChatRequest chatRequest);

    void onTimeoutInQueue(Conversation conversation);

    void onConversationEnded(Conversation conversation, User user);
}
