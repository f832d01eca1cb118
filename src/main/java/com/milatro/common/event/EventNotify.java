package com.milatro.common.event;

/**
 * Tags of the events EventManager posts to its receivers, one per client, call and chat
 * notification. Each tag is the SDK's base name plus the notification's name.
 */
public enum EventNotify {
    CLIENT_CONNECTION_CONNECTED("client_connection_connected"),
    CLIENT_CONNECTION_DISCONNECTED("client_connection_disconnected"),
    CLIENT_CONNECTION_ERROR("client_connection_error"),
    CLIENT_INCOMING_CALL("client_incoming_call"),
    CLIENT_INCOMING_CALL2("client_incoming_call2"),
    CLIENT_REQUEST_NEW_TOKEN("client_request_new_token"),
    CLIENT_RECEIVE_CUSTOM_MESSAGE("client_receive_custom_message"),
    CLIENT_RECEIVE_TOPIC_MESSAGE("client_receive_topic_message"),
    CHAT_CONVERSATION_CHANGE("chat_conversation_change"),
    CHAT_MESSAGE_CHANGE("chat_message_change"),
    CHAT_USER_TYPING("chat_user_typing"),
    CHAT_USER_END_TYPING("chat_user_end_typing"),
    CHAT_SUPPORT_RECEIVE_CHAT_REQUEST("chat_support_receive_chat_request"),
    CHAT_SUPPORT_REQUEST_HANDLE_ON_ANOTHER_DEVICE("chat_support_request_handle_on_another_device"),
    CHAT_SUPPORT_TIMEOUT_ANSWER("chat_support_timeout_answer"),
    CHAT_SUPPORT_TIMEOUT_IN_QUEUE("chat_support_timeout_in_queue"),
    CHAT_SUPPORT_CONVERSATION_ENDED("chat_support_conversation_ended");

    private final String value;

    EventNotify(String name) {
        this.value = EventConstants.BASE + "." + name;
    }

    public String getValue() {
        return value;
    }
}
