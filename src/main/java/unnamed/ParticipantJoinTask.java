/*
 * Records that a user has joined a conversation. It first inserts or updates the user, then makes
 * sure that user is a participant. Next it makes sure the client's own user is a participant too,
 * and it advances the own user's received sequence when the joiner is someone else. Every step
 * runs in order inside run, against the one ChatDatabase.
 */
package unnamed;

import com.milatro.MilatroClient;
import com.milatro.messaging.Message;
import com.milatro.messaging.User;

public final class ParticipantJoinTask implements Runnable
{
    public final ChatDatabase store;
    public final User user;
    public final String userId;
    public final MilatroClient client;
    public final String conversationId;
    public final long sequence;
    public final String role;

    public ParticipantJoinTask(ChatDatabase store, User user, String userId, MilatroClient client, String conversationId, long sequence, String role)
    {
        this.store = store;
        this.user = user;
        this.userId = userId;
        this.client = client;
        this.conversationId = conversationId;
        this.sequence = sequence;
        this.role = role;
    }

    @Override
    public final void run()
    {
        final ChatDatabase store = this.store;

        final User user = this.user;
        // The lookup uses user.getUserId(), while the participant rows below use the separate
        // userId field.
        final User user2 = store.findUser(user.getUserId());

        if(user2 != null) {
            store.updateUser(user);
        }
        else {
            store.insertUser(user);
        }

        final Message.MsgType msgType = Message.MsgType.RECEIVE;
        // The type is SEND when the joiner is the client's own user and RECEIVE otherwise. Only
        // RECEIVE lets the sequence update below run.
        final Message.MsgType msgType2 = this.userId.equals(this.client.getUserId()) ? Message.MsgType.SEND : msgType;
        final ChatDatabase store2 = this.store;

        final String conversationId = this.conversationId;
        final String userId = this.userId;
        final boolean hasParticipant = store2.hasParticipant(conversationId, userId);

        if(!hasParticipant) {

            final ChatDatabase store3 = this.store;
            final long sequence = this.sequence;
            // A new joiner row gets sequence for both sequence arguments, plus the role parsed
            // from the role string.
            store3.insertParticipant(conversationId, userId, sequence, sequence, User.Role.getRole(this.role));
        }

        final ChatDatabase store4 = this.store;
        final MilatroClient client = this.client;
        final String userId2 = client.getUserId();
        final boolean hasParticipant2 = store4.hasParticipant(conversationId, userId2);

        // This check runs after the insert above, so when the joiner is the own user the row
        // already exists; because msgType2 is then SEND, neither branch runs. Example: another
        // user joins with sequence 42 while the own user is already a participant, so
        // last_msg_received_seq becomes 42.
        if(!hasParticipant2) {

            final ChatDatabase store5 = this.store;
            // If the own user is missing, it is inserted with sequence, then 0, and the role
            // MEMBER.
            store5.insertParticipant(conversationId, client.getUserId(), this.sequence, 0L, User.Role.MEMBER);
        }
        else if(msgType2 == msgType) {

            String query = "UPDATE participants SET last_msg_received_seq = ? WHERE conversation_id = ? AND user_id =? ";
            String[] bindArgs = new String[3];
            bindArgs[0] = String.valueOf(sequence);
            bindArgs[1] = conversationId;
            bindArgs[2] = client.getUserId();
            store4.writeDb.execSQL(query, bindArgs);
        }
    }
}
