/*
 * Runnable that saves one conversation into the chat database when run. It carries a kind code for
 * a switch, yet every branch, the default included, makes the same updateConversation call, so the
 * kind never changes what is written.
 */
package unnamed;

import com.milatro.messaging.Conversation;

public final class ConversationDispatchTask implements Runnable {

    /**
     * Any int works, since values outside 0 to 4 reach the default branch.
     */
    public final int kind;

    public final Conversation conversation;
    public final ChatDatabase cacheManager;

    /**
     * Arguments come in a different order from the fields: database, conversation, then kind.
     */
    public ConversationDispatchTask(ChatDatabase cacheManager, Conversation conversation, int kind) {
        this.kind = kind;
        this.cacheManager = cacheManager;
        this.conversation = conversation;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.cacheManager.updateConversation(this.conversation);
                return;
            case 1:
                this.cacheManager.updateConversation(this.conversation);
                return;
            case 2:
                this.cacheManager.updateConversation(this.conversation);
                return;
            case 3:
                this.cacheManager.updateConversation(this.conversation);
                return;
            case 4:
                this.cacheManager.updateConversation(this.conversation);
                return;
            default:
                this.cacheManager.updateConversation(this.conversation);
        }
    }
}
