/*
 * Runnable that deletes messages in one conversation through ChatDatabase.deleteMessages, using
 * the client's user and the given user ids.
 */
package unnamed;

import com.milatro.MilatroClient;

public final class ParticipantTask implements Runnable
{
    public final int mode;
    public final ChatDatabase store;
    public final String conversationId;
    public final MilatroClient client;
    public final String[] userIds;

    public ParticipantTask(ChatDatabase store, String conversationId, MilatroClient client, String[] userIds, int mode)
    {
        this.mode = mode;
        this.store = store;
        this.conversationId = conversationId;
        this.client = client;
        this.userIds = userIds;
    }

    @Override
    public final void run()
    {
        // Modes 0 and 1 and any other value make the same deleteMessages call. The client's user
        // id is read at run time. The userIds array is passed on unchanged, so any change made to
        // it before run is seen.
        switch(mode) {
            case 0: {

                store.deleteMessages(conversationId, client.getUserId(), userIds);
                break;
            }
            case 1: {
                store.deleteMessages(conversationId, client.getUserId(), userIds);
                break;
            }
            default: {
                store.deleteMessages(conversationId, client.getUserId(), userIds);
                break;
            }
        }
    }
}
