/*
 * Stores a list of conversations in ChatDatabase under the client's current user id, with one
 * saveConversation call per element, in list order. Every mode value (0, 1, 2 or any other) runs
 * the same loop, so mode does not change the outcome. The constructor keeps the list reference, so
 * the list is read only when run executes.
 */
package unnamed;

import com.milatro.MilatroClient;
import com.milatro.messaging.Conversation;

import java.util.ArrayList;

public final class ConversationSyncTask implements Runnable {
    public final int mode;
    public final ArrayList conversations;
    public final ChatDatabase conversationStore;
    public final MilatroClient client;

    public ConversationSyncTask(ArrayList conversations, ChatDatabase conversationStore, MilatroClient client, int mode) {
        this.mode = mode;
        this.conversations = conversations;
        this.conversationStore = conversationStore;
        this.client = client;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ArrayList arrayList = this.conversations;
                // A list that MilatroUtils.isEmptyValue reports as empty saves nothing, and the
                // task just returns.
                if (!MilatroUtils.isEmptyValue(arrayList)) {
                    for (int i = 0; i < arrayList.size(); i++) {
                        // The raw list is cast per element, so an element that is not a
                        // Conversation throws ClassCastException partway through, after the
                        // earlier elements were already saved.
                        Conversation conversation = (Conversation) arrayList.get(i);
                        // getUserId is called once per element, not once per run.
                        String userId = this.client.getUserId();
                        this.conversationStore.saveConversation(userId, conversation);
                    }
                    return;
                }
                return;
            case 1:
                ArrayList arrayList2 = this.conversations;
                if (!MilatroUtils.isEmptyValue(arrayList2)) {
                    for (int i2 = 0; i2 < arrayList2.size(); i2++) {
                        Conversation conversation2 = (Conversation) arrayList2.get(i2);
                        String userId2 = this.client.getUserId();
                        this.conversationStore.saveConversation(userId2, conversation2);
                    }
                    return;
                }
                return;
            case 2:
                ArrayList arrayList3 = this.conversations;
                if (!MilatroUtils.isEmptyValue(arrayList3)) {
                    for (int i3 = 0; i3 < arrayList3.size(); i3++) {
                        Conversation conversation3 = (Conversation) arrayList3.get(i3);
                        String userId3 = this.client.getUserId();
                        this.conversationStore.saveConversation(userId3, conversation3);
                    }
                    return;
                }
                return;
            default:
                ArrayList arrayList4 = this.conversations;
                if (!MilatroUtils.isEmptyValue(arrayList4)) {
                    for (int i4 = 0; i4 < arrayList4.size(); i4++) {
                        Conversation conversation4 = (Conversation) arrayList4.get(i4);
                        String userId4 = this.client.getUserId();
                        this.conversationStore.saveConversation(userId4, conversation4);
                    }
                    return;
                }
                return;
        }
    }
}
