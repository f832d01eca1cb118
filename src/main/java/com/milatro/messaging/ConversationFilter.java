package com.milatro.messaging;

import java.util.List;

/**
 * Narrows a conversation list request: deleted conversations, unread ones only, one official
 * account, some channel types, a live-chat state. Unset filters are left out of the request.
 */
public class ConversationFilter {

    /**
     * The live-chat state a request asks for; getValue is what the request sends.
     */
    public enum ConversationFilterChatSupportStatus {
        ;

        private final boolean value;

        ConversationFilterChatSupportStatus(boolean value) {
            this.value = value;
        }

        public boolean getValue() {
            return value;
        }
    }

    private boolean deleted;
    private boolean unread;
    private String oaId;
    private List<ChannelType> channelTypes;
    private ConversationFilterChatSupportStatus filterChatStatus;

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public boolean isUnread() {
        return unread;
    }

    public String getOaId() {
        return oaId;
    }

    public void setOaId(String oaId) {
        this.oaId = oaId;
    }

    public List<ChannelType> getChannelTypes() {
        return channelTypes;
    }

    public ConversationFilterChatSupportStatus getFilterChatStatus() {
        return filterChatStatus;
    }
}
