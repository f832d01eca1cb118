package unnamed;

import android.content.ContentValues;

import com.milatro.MilatroClient;
import com.milatro.messaging.Message;

/**
 * Keeps a chat message's local row in step with its sending, on the client's event executor.
 * Kind 0: the attachment was uploaded, its path and URLs are saved. Kind 1: the upload failed, the
 * pending row is dropped. Kind 2: a new outgoing message is stored. Kinds 3 to 5: the server
 * answered for the message (updated, sent, reported) and the row takes the message's new values.
 */
public final class MessageStatusTask implements Runnable {
    public final int kind;
    public final MilatroClient client;
    public final Message message;

    public MessageStatusTask(int kind, MilatroClient client, Message message) {
        this.kind = kind;
        this.client = client;
        this.message = message;
    }

    @Override
    public final void run() {
        ChatDatabase database = ChatDatabase.getInstance(client.context);
        String[] whereArgs = {message.getLocalId(), message.getClientId()};
        switch (kind) {
            case 0:
                client.saveAttachmentToDb(message);
                return;
            case 1:
                database.writeDb.delete("messages", "local_id = ? AND user_id = ?", whereArgs);
                return;
            case 2:
                database.insertMessage(message);
                return;
            default:
                ContentValues values = ChatDatabase.messageToValues(message);
                database.writeDb.update("messages", values, "local_id = ? AND user_id = ?", whereArgs);
        }
    }
}
