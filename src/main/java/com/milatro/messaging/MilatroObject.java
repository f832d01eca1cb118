package com.milatro.messaging;

/**
 * What a change event is about: a conversation or a message.
 */
public abstract class MilatroObject {

    public enum Type {
        CONVERSATION,
        MESSAGE;

        public static Type fromObject(MilatroObject object) {
            return object instanceof Conversation ? CONVERSATION : MESSAGE;
        }
    }
}
