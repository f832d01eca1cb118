package com.milatro.messaging.listeners;

import com.milatro.messaging.Conversation;
import com.milatro.messaging.User;

/**
 * Hears when a user starts and stops typing in a conversation.
 */
public interface UserTypingEventListener {

    void onTyping(Conversation conversation, User user);

    void onEndTyping(Conversation conversation, User user);
}
