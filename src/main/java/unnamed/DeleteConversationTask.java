/*
 * Runnable that deletes locally stored conversation data through the chat database's writable
 * handle, with the kind deciding how much goes. Kinds 0 and 1 run the same three statements: the
 * conversation row and its messages for the current user, then all participant rows of the
 * conversation. Any other kind removes just the conversation row. The user id comes from the
 * client when the task runs, not when it is built.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.milatro.MilatroClient;

public final class DeleteConversationTask implements Runnable {
    public final int kind;
    public final MilatroClient client;
    public final String conversationId;
    public final ChatDatabase store;

    public DeleteConversationTask(ChatDatabase cacheManager, String conversationId, MilatroClient client, int kind) {
        this.kind = kind;
        this.store = cacheManager;
        this.conversationId = conversationId;
        this.client = client;
    }

    @Override
    public final void run() {
        // Negative and large kinds alike fall to the default, which is the narrowest delete.
        switch (this.kind) {
            case 0:
                deleteConversationData();
                return;
            case 1:
                clearConversationData();
                return;
            default:
                deleteConversationEntry();
                return;
        }
    }

    public void deleteConversationData() {
        String[] params = new String[2];
        params[0] = this.conversationId;
        params[1] = client.getUserId();
        SQLiteDatabase db = this.store.writeDb;
        db.execSQL("DELETE FROM conversations WHERE conversation_id = ? AND user_id = ?", params);
        String[] params2 = new String[2];
        params2[0] = this.conversationId;
        params2[1] = client.getUserId();
        db.execSQL("DELETE FROM messages WHERE conversation_id = ? AND user_id = ?", params2);
        // Participants are matched by conversation id only, so the rows of every user in that
        // conversation go, unlike the two per-user deletes above.
        db.execSQL("DELETE FROM participants WHERE conversation_id = ?", new String[]{this.conversationId});
    }

    public void clearConversationData() {
        String[] params = new String[2];
        params[0] = this.conversationId;
        params[1] = client.getUserId();
        SQLiteDatabase db = this.store.writeDb;
        db.execSQL("DELETE FROM conversations WHERE conversation_id = ? AND user_id = ?", params);
        String[] params2 = new String[2];
        params2[0] = this.conversationId;
        params2[1] = client.getUserId();
        db.execSQL("DELETE FROM messages WHERE conversation_id = ? AND user_id = ?", params2);
        db.execSQL("DELETE FROM participants WHERE conversation_id = ?", new String[]{this.conversationId});
    }

    /**
     * Messages and participants stay; only the current user's conversation row is removed.
     */
    public void deleteConversationEntry() {
        String[] params = new String[2];
        params[0] = this.conversationId;
        params[1] = client.getUserId();
        this.store.writeDb.execSQL("DELETE FROM conversations WHERE conversation_id = ? AND user_id = ?", params);
    }
}
