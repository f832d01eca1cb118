/*
 * Builds a table from each Message.Type ordinal to a small case number from 1 to 11, so a switch
 * on a message type can use a plain int. The table is filled once, when the class is first loaded,
 * and is meant to be indexed with a type's ordinal().
 */
package unnamed;

import com.milatro.messaging.Message;

// Maps each Message.Type to the case index used when switching on it
public final class MessageTypeOrdinalsC {
    /**
     * Sized from values().length so every ordinal is a valid index; any type not listed below
     * keeps 0, which none of the case numbers uses.
     */
    public static final int[] $SwitchMap$com$milatro$messaging$Message$Type = new int[Message.Type.values().length];

    static {
        // Each assignment has its own try, so a constant missing from the enum at runtime throws
        // NoSuchFieldError for that entry alone and the rest still load.
        try {
            $SwitchMap$com$milatro$messaging$Message$Type[Message.Type.RENAME_CONVERSATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milatro$messaging$Message$Type[Message.Type.CREATE_CONVERSATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milatro$messaging$Message$Type[Message.Type.RATING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milatro$messaging$Message$Type[Message.Type.NOTIFICATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milatro$messaging$Message$Type[Message.Type.LOCATION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milatro$messaging$Message$Type[Message.Type.CONTACT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milatro$messaging$Message$Type[Message.Type.PHOTO.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milatro$messaging$Message$Type[Message.Type.VIDEO.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milatro$messaging$Message$Type[Message.Type.AUDIO.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milatro$messaging$Message$Type[Message.Type.FILE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milatro$messaging$Message$Type[Message.Type.STICKER.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
    }
}
