/*
 * Runnable that writes one Message to ChatDatabase. Mode 0 updates an existing row, and any other
 * mode inserts the message with insertMessage.
 */
package unnamed;

import android.content.ContentValues;

import com.milatro.messaging.Message;

import strings.StringDecoder;

public final class MessageUpdateTask implements Runnable
{
    public final int mode;
    public final ChatDatabase store;
    public final Message message;

    public MessageUpdateTask(ChatDatabase store, Message message, int mode)
    {
        this.mode = mode;
        this.store = store;
        this.message = message;
    }

    @Override
    public final void run()
    {
        switch(this.mode) {
            case 0: {

                final ChatDatabase store = this.store;
                final Message message = this.message;
                final ContentValues messageToValues = ChatDatabase.messageToValues(message);
                // The where arguments are bound in this order: message id, then client id.
                // Swapping them would compare each value against the other's column.
                final String[] whereArgs = new String[2];
                whereArgs[0] = message.getId();
                whereArgs[1] = message.getClientId();
                final String decode = StringDecoder.decode(1514);
                final String decode2 = StringDecoder.decode(1515);
                // The two decoded strings are passed as the first and third arguments of update.
                // If no row matches, this mode writes nothing, because it never falls back to
                // insertMessage.
                store.writeDb.update(decode2, messageToValues, decode, whereArgs);
                break;
            }
            default: {
                final ChatDatabase store = this.store;
                final Message message = this.message;
                store.insertMessage(message);
                break;
            }
        }
    }
}
