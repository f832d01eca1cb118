/*
 * Runs one of two conversation jobs with arguments captured at construction: the constructor used
 * fixes taskKind, and run casts the generic target, argument and extra fields back to the types
 * that constructor stored. The kind-0 job writes through ChatDatabase, and the other kind hands
 * everything to the Conversation.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.milatro.MilatroClient;
import com.milatro.messaging.Conversation;
import com.milatro.messaging.Message;
import com.milatro.messaging.listeners.CallbackListener;

/**
 * One Runnable for two jobs chosen by taskKind: 0 updates stored message state, any other value
 * forwards to Conversation.sendAttachmentRequest.
 */
public final class ConversationActionTask implements Runnable {
    public final int taskKind;
    public final Object target;
    public final Object argument;
    public final MilatroClient client;
    public final Object extra;
    public final long lastMessageSequence;
    public final int flag;

    /**
     * taskKind 1: the stored fields are passed unchanged to Conversation.sendAttachmentRequest when run.
     */
    public ConversationActionTask(Conversation conversation, CallbackListener callbackListener, MilatroClient client, Message.Type type, long itemCount, int deliveryType) {
        this.taskKind = 1;
        this.target = conversation;
        this.argument = callbackListener;
        this.client = client;
        this.extra = type;
        this.lastMessageSequence = itemCount;
        this.flag = deliveryType;
    }

    /**
     * Sets taskKind 0; target, argument and extra hold the ChatDatabase, the conversation id and
     * the participant user id that run reads.
     */
    public ConversationActionTask(ChatDatabase conversationStore, int flag, long itemCount, String conversationId, MilatroClient client, String name) {
        this.taskKind = 0;
        this.target = conversationStore;
        this.flag = flag;
        this.lastMessageSequence = itemCount;
        this.argument = conversationId;
        this.client = client;
        this.extra = name;
    }

    @Override
    public final void run() {
        switch (this.taskKind) {
            case 0:
                String userId = this.client.getUserId();
                // Message state is updated for the current client user, with the SEND type
                // narrowed to a short, whatever flag is.
                short s = (short) Message.MsgType.SEND.getValue();
                ChatDatabase conversationStore = (ChatDatabase) this.target;
                int flag = this.flag;
                long lastMessageSequence = this.lastMessageSequence;
                String conversationId = (String) this.argument;
                conversationStore.updateMessageState(lastMessageSequence, conversationId, flag, s, userId);
                String userId2 = (String) this.extra;
                // Sequence columns change only for a participant already stored for this
                // conversation.
                if (conversationStore.hasParticipant(conversationId, userId2)) {
                    SQLiteDatabase writableDatabase = conversationStore.writeDb;
                    // Flag 1 sets last_msg_received_seq and flag 2 sets last_msg_seen_seq; other
                    // flags update only message state. Example: flag 2 and sequence 42 store "42"
                    // as last_msg_seen_seq for that row.
                    if (flag == 1) {
                        writableDatabase.execSQL("UPDATE participants SET last_msg_received_seq = ? WHERE conversation_id = ? AND user_id =? ", new String[]{String.valueOf(lastMessageSequence), conversationId, userId2});
                        return;
                    } else if (flag == 2) {
                        writableDatabase.execSQL("UPDATE participants SET last_msg_seen_seq = ? WHERE conversation_id = ? AND user_id =? ", new String[]{String.valueOf(lastMessageSequence), conversationId, userId2});
                        return;
                    }
                }
                return;
            default:
                ((Conversation) this.target).sendAttachmentRequest((CallbackListener) this.argument, this.client, (Message.Type) this.extra, this.lastMessageSequence, this.flag);
                return;
        }
    }
}
