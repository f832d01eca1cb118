package com.milatro.messaging;

/**
 * The live-chat state of a conversation, stored as a short value.
 */
public enum ChatStatus {
    RINGING((short) 0);

    private final short value;

    ChatStatus(short value) {
        this.value = value;
    }

    public short getValue() {
        return value;
    }

    /**
     * The status with the given value, or null for a value no status has.
     */
    public static ChatStatus getStatus(int value) {
        for (ChatStatus status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        return null;
    }
}
