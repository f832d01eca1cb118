package com.milatro.messaging;

/**
 * The channel a conversation came through, stored and sent as a short value.
 */
public enum ChannelType {
    NORMAL((short) 0);

    private final short value;

    ChannelType(short value) {
        this.value = value;
    }

    public short getValue() {
        return value;
    }

    /**
     * The channel type with the given value, or null for a value no type has.
     */
    public static ChannelType getType(int value) {
        for (ChannelType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
