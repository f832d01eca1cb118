/*
 * Models one chat conversation as seen by a local user and turns its actions into signalling
 * requests, local database reads and writes, and change events. A public action hands its work to
 * a helper, and the helper builds a SignalMessage keyed by the conversation id and enqueues it on
 * the client's session thread. Replies come back later through ListenerRegistry, which finds them
 * by request id. Local history reads go straight to ChatDatabase, while database writes and
 * message status work are queued on the client's event executor. Sending a message also rewrites
 * photo files in place and updates this object's last-message fields before the message goes out
 * or is handed to NetworkManager for upload.
 */
package com.milatro.messaging;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.camera.core.processing.concurrent.ConversationTransferRunnable;
import androidx.exifinterface.media.ExifInterface;

import com.facebook.internal.ConversationTask;
import com.quarefen.myviettel.search_home.search_home_result_data.viewholder.MultiTaskRunnable;
import com.milatro.MilatroClient;
import com.milatro.common.event.EventManager;
import com.milatro.exception.MilatroError;
import com.milatro.exception.MilatroException;
import com.milatro.listener.StatusListener;
import com.milatro.messaging.listeners.CallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.webrtc.MilatroTaskRunnable;

import unnamed.ChatDatabase;
import unnamed.ConversationActionTask;
import unnamed.ErrorNotifier;
import unnamed.ListenerRegistry;
import unnamed.MessageStatusTask;
import unnamed.NetworkManager;
import unnamed.PacketFields;
import unnamed.RequestBuilder2;
import unnamed.RequestType;
import unnamed.MessageDispatcher;
import unnamed.SignalMessage;
import unnamed.MilatroUtils;
import unnamed.ModelComparator;

/**
 * A chat conversation as one local user (clientId) sees it. Public actions throw MilatroException
 * at once when the client is null. Otherwise they queue their work on the client's scheduler, and
 * most outcomes reach the listeners asynchronously. Each send* helper takes a fresh request id and
 * registers the listener under that id before the signal is queued, so a quick reply can find it.
 * When the client has no session thread, nothing is queued.
 */
public class Conversation extends MilatroObject implements Serializable {
    /**
     * Row id of the conversation in the local database, set when it is saved there.
     */
    public int dbId;
    /**
     * Local user this copy of the conversation belongs to; it is the user_id key in
     * loadLocalMessages, in the sequence lookup of deleteConversation and in the row match of
     * updateInDatabase, and it is copied onto each message sent.
     */
    public String clientId;
    public long createAt;
    public String creator;
    public boolean distinct;
    public boolean ended;
    public String oaId;
    public String text;
    public long updateAt;
    /**
     * Server id of the conversation; every signal built here carries it as convId, and
     * markAllAsRead refuses to run while it is null.
     */
    public String conversationId = null;
    public String name = null;
    /**
     * May stay null; getParticipants then hands out a fresh empty list, and deleteConversation
     * treats null and empty the same when checking group membership.
     */
    public List<User> participants = null;
    /**
     * Decides in deleteConversation whether a delete is done locally only (group) or sent to the
     * server (not a group).
     */
    public boolean group = false;
    public State state;
    public String customData = null;
    /**
     * Copied onto each outgoing message as conversationLocalId by sendMessageInternal.
     */
    public String localId = null;
    /**
     * NORMAL by default; sendTransfer only builds a transfer request when the channel type is
     * something else.
     */
    public ChannelType channelType = ChannelType.NORMAL;
    /**
     * Set by sendMessageInternal before updateInDatabase is queued; updateInDatabase reads it and
     * its sender without a null check, so it must be set by the time that write runs.
     */
    public Message lastMessage = null;
    /**
     * Set to the creation time of the latest outgoing message and reported as lastMsgTimestamp by
     * sendMarkAllAsRead.
     */
    public long lastTimeNewMsg = 0;
    public String lastMsg = null;
    public long lastMsgSeqReceived = 0;
    /**
     * Written to last_msg_seq_seen by updateInDatabase; no method in this class changes it.
     */
    public long lastMsgSeqSeen = 0;
    public String pinnedMsgId = null;
    public int totalUnread = 0;
    /**
     * Highest known message sequence. Zero counts as unknown, which makes markAllAsRead fail, and
     * deleteConversation uses this value as a floor for the sequence it sends.
     */
    public long lastSequence = 0;
    /**
     * RINGING by default, and getChatStatus also falls back to RINGING when this field is null, so
     * updateInDatabase always has a status code to store.
     */
    public ChatStatus chatStatus = ChatStatus.RINGING;
    public int type;

    public boolean isGroup() {
        return this.group;
    }

    public long getCreateAt() {
        return this.createAt;
    }

    public long getUpdateAt() {
        return this.updateAt;
    }

    public String getText() {
        return this.text;
    }

    public String getId() {
        return this.conversationId;
    }

    public String getName() {
        return this.name;
    }

    /**
     * When participants is null the returned list is new and not stored, so adding to it does not
     * change this conversation.
     */
    public List<User> getParticipants() {
        List<User> list = this.participants;
        return list == null ? new ArrayList<>() : list;
    }

    public State getState() {
        return this.state;
    }

    /**
     * Returns an empty string instead of null, so callers can compare the creator without a null
     * check.
     */
    public String getCreator() {
        String str = this.creator;
        return str == null ? "" : str;
    }

    public boolean isDistinct() {
        return this.distinct;
    }

    public String getOaId() {
        return this.oaId;
    }

    public boolean isEnded() {
        return this.ended;
    }

    public String getCustomData() {
        return this.customData;
    }

    public String getClientId() {
        return this.clientId;
    }

    public String getLocalId() {
        return this.localId;
    }

    /**
     * Falls back to NORMAL when the field was set to null; sendTransfer tests this value, so a
     * null channel type cannot be transferred.
     */
    public ChannelType getChannelType() {
        ChannelType channelType = this.channelType;
        return channelType != null ? channelType : ChannelType.NORMAL;
    }

    public long getLastTimeNewMsg() {
        return this.lastTimeNewMsg;
    }

    public String getLastMsg() {
        return this.lastMsg;
    }

    public long getLastMsgSeqReceived() {
        return this.lastMsgSeqReceived;
    }

    public String getPinnedMsgId() {
        return this.pinnedMsgId;
    }

    public int getTotalUnread() {
        return this.totalUnread;
    }

    public void setName(String str) {
        this.name = str;
    }

    public long getLastSequence() {
        return this.lastSequence;
    }

    public ChatStatus getChatStatus() {
        ChatStatus chatStatus = this.chatStatus;
        return chatStatus != null ? chatStatus : ChatStatus.RINGING;
    }

    /**
     * All message preparation, including photo decoding, scaling and rewriting, runs inside
     * sendMessageInternal on the scheduler, so the caller's thread does no file work.
     */
    public void sendMessage(MilatroClient milatroClient, Message message, StatusListener statusListener) {
        if (milatroClient == null) {
            throw new MilatroException("MilatroClient is not initialized");
        }
        milatroClient.runOnScheduler(() -> sendMessageInternal(message, milatroClient, statusListener));
    }

    public void getLocalMessages(MilatroClient milatroClient, int i, CallbackListener<List<Message>> callbackListener) {
        if (milatroClient == null) {
            throw new MilatroException("MilatroClient is not initialized");
        }
        milatroClient.runOnScheduler(new MultiTaskRunnable(this, milatroClient, i, callbackListener, 5));
    }

    /**
     * Convenience form with all three flags false.
     */
    public void getMessagesBefore(MilatroClient milatroClient, long j, int i, CallbackListener<List<Message>> callbackListener) {
        getMessagesBefore(milatroClient, j, i, false, false, false, callbackListener);
    }

    public void getMessagesBefore(MilatroClient milatroClient, long j, int i, boolean z, boolean z2, boolean z3, CallbackListener<List<Message>> callbackListener) {
        if (milatroClient == null) {
            throw new MilatroException("MilatroClient is not initialized");
        }
        // requestMessagesDesc asks for up to i messages in the range from 0 up to j, in DESC
        // order; z and z2 go out as 1 or 0 and z3 is passed on as is.
        milatroClient.runOnScheduler(() -> requestMessagesDesc(callbackListener, z, z2, milatroClient, j, i, z3));
    }

    /**
     * Convenience form with all three flags false.
     */
    public void getMessagesAfter(MilatroClient milatroClient, long j, int i, CallbackListener<List<Message>> callbackListener) {
        getMessagesAfter(milatroClient, j, i, false, false, false, callbackListener);
    }

    public void getMessagesAfter(MilatroClient milatroClient, long j, int i, boolean z, boolean z2, boolean z3, CallbackListener<List<Message>> callbackListener) {
        if (milatroClient == null) {
            throw new MilatroException("MilatroClient is not initialized");
        }
        // requestMessagesAsc is the mirror of getMessagesBefore: the range runs from j up to
        // Long.MAX_VALUE and the order is ASC.
        milatroClient.runOnScheduler(() -> requestMessagesAsc(callbackListener, z, z2, milatroClient, j, i, z3));
    }

    /**
     * Convenience form with all three flags false.
     */
    public void getLastMessages(MilatroClient milatroClient, int i, CallbackListener<List<Message>> callbackListener) {
        getLastMessages(milatroClient, i, false, false, false, callbackListener);
    }

    public void getLastMessages(final MilatroClient milatroClient, final int i, final boolean z, final boolean z2, final boolean z3, final CallbackListener<List<Message>> callbackListener) {
        if (milatroClient == null) {
            throw new MilatroException("MilatroClient is not initialized");
        }
        milatroClient.runOnScheduler(new Runnable() {
            @Override
            public final void run() {
                int generateRequestId;
                // The increment runs under listenerLock, so concurrent callers here cannot get the
                // same id; with sessionTime at 41 this task takes 42 and leaves 42 behind.
                synchronized (ListenerRegistry.listenerLock) {
                    generateRequestId = ListenerRegistry.sessionTime + 1;
                    ListenerRegistry.sessionTime = generateRequestId;
                }
                if (callbackListener != null) {
                    ListenerRegistry.callbackListeners.put(generateRequestId, callbackListener);
                }
                // Same steps as requestMessagesDesc, but with 0 and Long.MAX_VALUE as bounds the
                // request names no end point, so the i messages are taken from the DESC end.
                RequestBuilder2.sendMessageLoad(generateRequestId, milatroClient, conversationId, 0L, Long.MAX_VALUE, i, "DESC", z ? 1 : 0, z2 ? 1 : 0, z3);
            }
        });
    }

    /**
     * Validation runs on the caller's thread: an empty id list fails with code -3 at once and
     * nothing is queued; with no listener that failure is silent.
     */
    public void deleteMessages(MilatroClient milatroClient, JSONArray jSONArray, StatusListener statusListener) {
        if (milatroClient == null) {
            throw new MilatroException("MilatroClient is not initialized");
        }
        if (MilatroUtils.isEmptyValue(jSONArray)) {
            if (statusListener != null) {
                ErrorNotifier.notifyError(-3, "Message id list is empty", statusListener);
            }
        } else {
            milatroClient.runOnScheduler(() -> sendDeleteMessages(statusListener, milatroClient, jSONArray));
        }
    }

    public void getMessages(MilatroClient milatroClient, String[] strArr, CallbackListener<List<Message>> callbackListener) {
        if (milatroClient == null) {
            throw new MilatroException("MilatroClient is not initialized");
        }
        milatroClient.runOnScheduler(() -> sendGetMessagesInfo(callbackListener, milatroClient, strArr));
    }

    public void getAttachmentMessages(MilatroClient milatroClient, Message.Type type, long j, int i, CallbackListener<List<Message>> callbackListener) {
        if (milatroClient == null) {
            throw new MilatroException("MilatroClient is not initialized");
        }
        milatroClient.runOnScheduler(new ConversationActionTask(this, callbackListener, milatroClient, type, j, i));
    }

    /**
     * An empty id list fails with code -1 before anything is queued, and the listener is handed to
     * ErrorNotifier without a null check.
     */
    public void revokeMessages(MilatroClient milatroClient, List<String> list, boolean z, StatusListener statusListener) {
        if (milatroClient == null) {
            throw new MilatroException("MilatroClient is not initialized");
        }
        if (MilatroUtils.isEmptyValue(list)) {
            ErrorNotifier.notifyError(-1, "No message id found.", statusListener);
            return;
        }
        milatroClient.runOnScheduler(new ConversationTask(this, statusListener, list, milatroClient, z, 2));
    }

    public void markAllAsRead(MilatroClient milatroClient, StatusListener statusListener) {
        if (milatroClient == null) {
            throw new MilatroException("MilatroClient is not initialized");
        }
        String str = this.conversationId;
        // A server id and a nonzero lastSequence are both needed, because sendMarkAllAsRead
        // reports lastSequence as lastMsgSeq; otherwise the listener gets code -1 and nothing is
        // queued.
        if (str != null && this.lastSequence != 0) {
            milatroClient.runOnScheduler(() -> sendMarkAllAsRead(statusListener, milatroClient));
        } else {
            ErrorNotifier.notifyError(-1, "Conversation's id is null or message sequence is undefined.", statusListener);
        }
    }

    /**
     * str becomes the new group name and str2 the image URL; either may be null and is then left
     * out of the request.
     */
    public void updateConversation(MilatroClient milatroClient, String str, String str2, StatusListener statusListener) {
        if (milatroClient == null) {
            throw new MilatroException("MilatroClient is not initialized");
        }
        milatroClient.runOnScheduler(() -> sendUpdateConversation(statusListener, str, milatroClient, str2));
    }

    /**
     * What actually happens depends on whether this is a group; see deleteConversation.
     */
    public void delete(MilatroClient milatroClient, StatusListener statusListener) {
        if (milatroClient == null) {
            throw new MilatroException("MilatroClient is not initialized");
        }
        milatroClient.runOnScheduler(() -> deleteConversation(milatroClient, statusListener));
    }

    /**
     * Only the users' ids are sent; the listener receives the reply registered under the request
     * id.
     */
    public void addParticipants(MilatroClient milatroClient, List<User> list, CallbackListener<List<User>> callbackListener) {
        if (milatroClient == null) {
            throw new MilatroException("MilatroClient is not initialized");
        }
        milatroClient.runOnScheduler(() -> sendAddParticipants(callbackListener, milatroClient, list));
    }

    public void removeParticipants(MilatroClient milatroClient, List<User> list, CallbackListener<List<User>> callbackListener) {
        if (milatroClient == null) {
            throw new MilatroException("MilatroClient is not initialized");
        }
        milatroClient.runOnScheduler(() -> sendRemoveParticipants(callbackListener, milatroClient, list));
    }

    public void transferTo(MilatroClient milatroClient, String str, String str2, String str3, StatusListener statusListener) {
        if (milatroClient == null) {
            throw new MilatroException("MilatroClient is not initialized");
        }
        milatroClient.runOnScheduler(new ConversationTransferRunnable(this, statusListener, milatroClient, str, str2, str3, 3));
    }

    public void continueChatting(MilatroClient milatroClient, CallbackListener<Conversation> callbackListener) {
        if (milatroClient == null) {
            throw new MilatroException("MilatroClient is not initialized");
        }
        milatroClient.runOnScheduler(new MilatroTaskRunnable(this, 4, milatroClient, callbackListener));
    }

    public void setRole(MilatroClient milatroClient, String str, User.Role role, StatusListener statusListener) {
        if (milatroClient == null) {
            throw new MilatroException("MilatroClient is not initialized");
        }
        milatroClient.runOnScheduler(() -> sendSetRole(statusListener, milatroClient, str, role));
    }

    /**
     * When str is empty by MilatroUtils.isEmptyValue, the comment is left out of the request.
     */
    public void rateChat(MilatroClient milatroClient, String str, Rating rating, StatusListener statusListener) {
        if (milatroClient == null) {
            throw new MilatroException("MilatroClient is not initialized");
        }
        milatroClient.runOnScheduler(() -> sendRateChat(statusListener, milatroClient, str, rating));
    }

    public void sendChatTranscriptTo(MilatroClient milatroClient, String str, String str2, StatusListener statusListener) {
        if (milatroClient == null) {
            throw new MilatroException("MilatroClient is not initialized");
        }
        milatroClient.runOnScheduler(() -> sendTranscript(statusListener, milatroClient, str, str2));
    }

    /**
     * Begin and end typing events both carry the client's own user id rather than a parameter.
     */
    public void beginTyping(MilatroClient milatroClient, StatusListener statusListener) {
        if (milatroClient == null) {
            throw new MilatroException("MilatroClient is not initialized");
        }
        milatroClient.runOnScheduler(() -> sendBeginTypingEvent(statusListener, milatroClient));
    }

    public void endTyping(MilatroClient milatroClient, StatusListener statusListener) {
        if (milatroClient == null) {
            throw new MilatroException("MilatroClient is not initialized");
        }
        milatroClient.runOnScheduler(() -> sendEndTypingEvent(statusListener, milatroClient));
    }

    public void endChat(MilatroClient milatroClient, StatusListener statusListener) {
        if (milatroClient == null) {
            throw new MilatroException("MilatroClient is not initialized");
        }
        milatroClient.runOnScheduler(() -> sendEndChat(statusListener, milatroClient));
    }

    /**
     * In-memory value set by sendMessageInternal; it stays null when nothing has set it.
     */
    public Message getLastMessage() {
        return this.lastMessage;
    }

    /**
     * Reads from the local database instead, passing conversationId and clientId to
     * findMessageById.
     */
    public Message getLastMessage(Context context) {
        return ChatDatabase.getInstance(context).findMessageById(this.conversationId, this.clientId);
    }

    /**
     * Static helper that writes one message through ChatDatabase for the client's context; it runs
     * on the calling thread.
     */
    public static void saveMessage(MilatroClient milatroClient, Message message) {
        ChatDatabase.getInstance(milatroClient.context).insertMessage(message);
    }

    /**
     * Reads at most i rows for this conversation and local user, newest server_created_at first,
     * then re-sorts that page before handing it over. An empty result is reported as error -3
     * rather than as an empty list. Runs synchronously on whatever thread calls it.
     */
    public final void loadLocalMessages(MilatroClient milatroClient, int i, CallbackListener callbackListener) {
        ChatDatabase chatDatabase = ChatDatabase.getInstance(milatroClient.context);
        String[] selectionArgs = new String[3];
        selectionArgs[0] = this.conversationId;
        selectionArgs[1] = this.clientId;
        List<Message> messagesById = new ArrayList<>();
        // rawQuery only takes string arguments, so the limit is bound as text; i = 20 becomes
        // "20".
        selectionArgs[2] = String.valueOf(i);
        Cursor cursor = chatDatabase.readDb.rawQuery("SELECT * FROM messages WHERE conversation_id = ? AND user_id = ? ORDER BY server_created_at DESC LIMIT ?",
                selectionArgs);
        if (cursor.moveToFirst()) {
            do {
                messagesById.add(ChatDatabase.messageFromCursor(cursor));
            } while (cursor.moveToNext());
        }
        // The cursor is released before any callback runs.
        if (!cursor.isClosed()) {
            cursor.close();
        }
        // The DESC query only decides which rows are kept; ModelComparator(7) then sets the order
        // the listener sees.
        Collections.sort(messagesById, new ModelComparator(7));
        if (!messagesById.isEmpty()) {
            if (callbackListener != null) {
                callbackListener.onSuccess(messagesById);
                return;
            }
            return;
        }
        if (callbackListener != null) {
            callbackListener.onError(new MilatroError(-3, "No message found."));
        }
    }

    /**
     * Registers the listener under a fresh request id and asks for up to i messages between 0 and
     * j in DESC order; with j = 500 and i = 20 the request covers 0 to 500 with a page of 20.
     */
    public final void requestMessagesDesc(CallbackListener callbackListener, boolean z, boolean z2, MilatroClient milatroClient, long j, int i, boolean z3) {
        int generateRequestId;
        synchronized (ListenerRegistry.listenerLock) {
            generateRequestId = ListenerRegistry.sessionTime + 1;
            ListenerRegistry.sessionTime = generateRequestId;
        }
        if (callbackListener != null) {
            ListenerRegistry.callbackListeners.put(generateRequestId, callbackListener);
        }
        RequestBuilder2.sendMessageLoad(generateRequestId, milatroClient, this.conversationId, 0L, j, i, "DESC", z ? 1 : 0, z2 ? 1 : 0, z3);
    }

    /**
     * Same as requestMessagesDesc, but the range runs from j to Long.MAX_VALUE and the order is
     * ASC.
     */
    public final void requestMessagesAsc(CallbackListener callbackListener, boolean z, boolean z2, MilatroClient milatroClient, long j, int i, boolean z3) {
        int generateRequestId;
        synchronized (ListenerRegistry.listenerLock) {
            generateRequestId = ListenerRegistry.sessionTime + 1;
            ListenerRegistry.sessionTime = generateRequestId;
        }
        if (callbackListener != null) {
            ListenerRegistry.callbackListeners.put(generateRequestId, callbackListener);
        }
        RequestBuilder2.sendMessageLoad(generateRequestId, milatroClient, this.conversationId, j, Long.MAX_VALUE, i, "ASC", z ? 1 : 0, z2 ? 1 : 0, z3);
    }

    /**
     * Copies this conversation's summary fields and its last message's text, sender, type and
     * state onto the conversations row matching conversationId and clientId. lastMessage and its
     * sender must be non-null. SQLiteDatabase.update only changes existing rows, so nothing is
     * inserted when no row matches.
     */
    public final void updateInDatabase(MilatroClient milatroClient) {
        ChatDatabase chatDatabase = ChatDatabase.getInstance(milatroClient.context);
        String[] whereArgs = new String[2];
        String userId = this.clientId;
        ContentValues values = new ContentValues();
        values.put("last_update_time", Long.valueOf(getUpdateAt()));
        Message message = getLastMessage();
        User sender = message.getSender();
        values.put("last_message_text", message.getText());
        values.put("last_sender_id", sender.getUserId());
        values.put("last_sender_name", sender.getName());
        values.put("last_sender_avatar", sender.getAvatarUrl());
        // Type and state are stored as short codes taken from their getValue methods.
        values.put("last_message_type", Short.valueOf((short) message.getType().getValue()));
        values.put("last_message_state", Short.valueOf((short) message.getState().getValue()));
        values.put("last_time_new_message", Long.valueOf(getLastTimeNewMsg()));
        values.put("last_message", getLastMsg());
        values.put("last_msg_seq_received", Long.valueOf(getLastMsgSeqReceived()));
        values.put("last_msg_seq_seen", Long.valueOf(this.lastMsgSeqSeen));
        values.put("pinned_msg_id", getPinnedMsgId());
        values.put("last_update_time", Long.valueOf(getUpdateAt()));
        values.put("chat_status", Short.valueOf(getChatStatus().getValue()));
        whereArgs[0] = String.valueOf(getId());
        whereArgs[1] = userId;
        chatDatabase.writeDb.update("conversations", values, "conversation_id = ? AND user_id = ?", whereArgs);
    }

    /**
     * Removes only the conversations row, keyed by conversationId and the client's current user
     * id; rows in messages are left as they are.
     */
    public final void deleteFromDatabase(MilatroClient milatroClient) {
        ChatDatabase chatDatabase = ChatDatabase.getInstance(milatroClient.context);
        String[] whereArgs = {this.conversationId, milatroClient.getUserId()};
        chatDatabase.writeDb.execSQL("DELETE FROM conversations WHERE conversation_id = ? AND user_id = ?", whereArgs);
    }

    /**
     * Groups are removed locally only, and only once the current user is absent from participants.
     * The row delete is queued on the event executor, while the DELETE change and onSuccess fire
     * at once. Other conversations are deleted on the server through a CHAT_DELETE_CONVERSATION
     * signal carrying the highest known sequence, and the listener waits for the reply.
     */
    public final void deleteConversation(MilatroClient milatroClient, StatusListener statusListener) {
        if (this.group) {
            // A group can only be deleted locally once the current user has left it
            ArrayList<String> userIds = new ArrayList<>();
            if (!MilatroUtils.isEmptyValue(this.participants)) {
                for (int i = 0; i < this.participants.size(); i++) {
                    userIds.add(this.participants.get(i).getUserId());
                }
            }
            // Membership is judged by user id; with participants null or empty the id list is
            // empty and the delete goes ahead.
            if (userIds.contains(milatroClient.getUserId())) {
                if (statusListener != null) {
                    ErrorNotifier.notifyError(-3, "Delete conversation failed. The conversation is group and User has not yet left the room.",
                            statusListener);
                }
            } else {
                milatroClient.runOnEventExecutor(() -> deleteFromDatabase(milatroClient));
                EventManager.notifyChange(milatroClient, new MilatroChange(MilatroChange.Type.DELETE, this));
                if (statusListener != null) {
                    statusListener.onSuccess();
                }
            }
            return;
        }
        ChatDatabase chatDatabase = ChatDatabase.getInstance(milatroClient.context);
        String[] selectionArgs = {this.conversationId, this.clientId};
        Cursor cursor = chatDatabase.readDb.rawQuery("SELECT sequence FROM messages WHERE conversation_id = ? AND user_id = ? ORDER BY sequence DESC LIMIT 1",
                selectionArgs);
        long sequence;
        // The newest stored sequence for this conversation, or 0 when no message is stored
        // locally.
        if (cursor.moveToFirst()) {
            sequence = cursor.getLong(0);
        } else {
            sequence = 0L;
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
        // Takes the larger of the stored and in-memory sequences: stored 120 with lastSequence 125
        // sends 125, and no stored rows with lastSequence 0 sends 0.
        if (sequence < this.lastSequence) {
            sequence = this.lastSequence;
        }
        int generateRequestId;
        synchronized (ListenerRegistry.listenerLock) {
            generateRequestId = ListenerRegistry.sessionTime + 1;
            ListenerRegistry.sessionTime = generateRequestId;
        }
        if (statusListener != null) {
            ListenerRegistry.statusListeners.put(generateRequestId, statusListener);
        }
        String str = this.conversationId;
        SignalMessage signalMessage = new SignalMessage(RequestType.CHAT_DELETE_CONVERSATION);
        signalMessage.put(generateRequestId, "requestId");
        signalMessage.put(sequence, "seq");
        signalMessage.put(str, "convId");
        MessageDispatcher signalDispatch = milatroClient.sessionThread;
        if (signalDispatch != null) {
            signalDispatch.enqueue(signalMessage);
        }
    }

    /**
     * Reports lastSequence and lastTimeNewMsg as the read position. It also stores a message
     * looked up from the database in messagesById, under the same request id as the listener.
     */
    public final void sendMarkAllAsRead(StatusListener statusListener, MilatroClient milatroClient) {
        int generateRequestId;
        synchronized (ListenerRegistry.listenerLock) {
            generateRequestId = ListenerRegistry.sessionTime + 1;
            ListenerRegistry.sessionTime = generateRequestId;
        }
        if (statusListener != null) {
            ListenerRegistry.statusListeners.put(generateRequestId, statusListener);
        }
        // The lookup uses the client's current user id rather than clientId.
        Message message = ChatDatabase.getInstance(milatroClient.context).findMessageById(this.conversationId, milatroClient.getUserId());
        milatroClient.messagesById.put(generateRequestId, message);
        SignalMessage signalMessage = new SignalMessage(RequestType.CHAT_MESSAGE_REPORT);
        signalMessage.put(getLastSequence(), "lastMsgSeq");
        signalMessage.put(getLastTimeNewMsg(), "lastMsgTimestamp");
        signalMessage.put(2, "status");
        signalMessage.put(getId(), "convId");
        signalMessage.put(generateRequestId, "requestId");
        MessageDispatcher signalDispatch = milatroClient.sessionThread;
        if (signalDispatch != null) {
            signalDispatch.enqueue(signalMessage);
        }
    }

    /**
     * Only each user's id goes into userIds, in list order; the list must be non-null, and an
     * empty list sends an empty array.
     */
    public final void sendAddParticipants(CallbackListener callbackListener, MilatroClient milatroClient, List list) {
        int generateRequestId;
        synchronized (ListenerRegistry.listenerLock) {
            generateRequestId = ListenerRegistry.sessionTime + 1;
            ListenerRegistry.sessionTime = generateRequestId;
        }
        if (callbackListener != null) {
            ListenerRegistry.callbackListeners.put(generateRequestId, callbackListener);
        }
        String str = this.conversationId;
        SignalMessage signalMessage = new SignalMessage(RequestType.ADD_PARTICIPANTS);
        signalMessage.put(generateRequestId, "requestId");
        signalMessage.put(str, "convId");
        JSONArray jSONArray = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            jSONArray.put(((User) list.get(i)).getUserId());
        }
        signalMessage.put(jSONArray, "userIds");
        MessageDispatcher signalDispatch = milatroClient.sessionThread;
        if (signalDispatch != null) {
            signalDispatch.enqueue(signalMessage);
        }
    }

    /**
     * Mirror of sendAddParticipants with REMOVE_PARTICIPANTS.
     */
    public final void sendRemoveParticipants(CallbackListener callbackListener, MilatroClient milatroClient, List list) {
        int generateRequestId;
        synchronized (ListenerRegistry.listenerLock) {
            generateRequestId = ListenerRegistry.sessionTime + 1;
            ListenerRegistry.sessionTime = generateRequestId;
        }
        if (callbackListener != null) {
            ListenerRegistry.callbackListeners.put(generateRequestId, callbackListener);
        }
        String str = this.conversationId;
        SignalMessage signalMessage = new SignalMessage(RequestType.REMOVE_PARTICIPANTS);
        signalMessage.put(generateRequestId, "requestId");
        signalMessage.put(str, "convId");
        JSONArray jSONArray = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            jSONArray.put(((User) list.get(i)).getUserId());
        }
        signalMessage.put(jSONArray, "userIds");
        MessageDispatcher signalDispatch = milatroClient.sessionThread;
        if (signalDispatch != null) {
            signalDispatch.enqueue(signalMessage);
        }
    }

    /**
     * When reached through deleteMessages, the id array has already been checked for emptiness, so
     * messageIds holds at least one id.
     */
    public final void sendDeleteMessages(StatusListener statusListener, MilatroClient milatroClient, JSONArray jSONArray) {
        int generateRequestId;
        synchronized (ListenerRegistry.listenerLock) {
            generateRequestId = ListenerRegistry.sessionTime + 1;
            ListenerRegistry.sessionTime = generateRequestId;
        }
        if (statusListener != null) {
            ListenerRegistry.statusListeners.put(generateRequestId, statusListener);
        }
        String str = this.conversationId;
        SignalMessage signalMessage = new SignalMessage(RequestType.DELETE_MESSAGES);
        PacketFields.addFields(generateRequestId, signalMessage, "requestId", "convId", str);
        signalMessage.put(jSONArray, "messageIds");
        MessageDispatcher signalDispatch = milatroClient.sessionThread;
        if (signalDispatch != null) {
            signalDispatch.enqueue(signalMessage);
        }
    }

    /**
     * Only conversations whose channel type is not NORMAL can be transferred; a NORMAL one fails
     * with code -1 before any request id or listener is taken. str is sent as toUserId, with the
     * customer's id and name alongside.
     */
    public final void sendTransfer(StatusListener statusListener, MilatroClient milatroClient, String str, String str2, String str3) {
        if (getChannelType() != ChannelType.NORMAL) {
            int generateRequestId;
            synchronized (ListenerRegistry.listenerLock) {
                generateRequestId = ListenerRegistry.sessionTime + 1;
                ListenerRegistry.sessionTime = generateRequestId;
            }
            if (statusListener != null) {
                ListenerRegistry.statusListeners.put(generateRequestId, statusListener);
            }
            String str4 = this.conversationId;
            SignalMessage signalMessage = new SignalMessage(RequestType.CHAT_TRANSFER);
            PacketFields.addFields(generateRequestId, signalMessage, "requestId", "convId", str4);
            signalMessage.put(str, "toUserId");
            signalMessage.put(str2, "customerId");
            signalMessage.put(str3, "customerName");
            MessageDispatcher signalDispatch = milatroClient.sessionThread;
            if (signalDispatch != null) {
                signalDispatch.enqueue(signalMessage);
                return;
            }
            return;
        }
        ErrorNotifier.notifyError(-1, "This conversation cannot transfer", statusListener);
    }

    /**
     * Asks for attachments of one message type with creation below j, at most i of them; the type
     * goes out as its numeric value.
     */
    public final void sendAttachmentRequest(CallbackListener callbackListener, MilatroClient milatroClient, Message.Type type, long j, int i) {
        int generateRequestId;
        synchronized (ListenerRegistry.listenerLock) {
            generateRequestId = ListenerRegistry.sessionTime + 1;
            ListenerRegistry.sessionTime = generateRequestId;
        }
        if (callbackListener != null) {
            ListenerRegistry.callbackListeners.put(generateRequestId, callbackListener);
        }
        String str = this.conversationId;
        SignalMessage signalMessage = new SignalMessage(RequestType.CHAT_CONVERSATION_ATTACHMENT);
        PacketFields.addFields(generateRequestId, signalMessage, "requestId", "convId", str);
        signalMessage.put(type.getValue(), "msgType");
        signalMessage.put(j, "createdSmaller");
        signalMessage.put(i, "limit");
        MessageDispatcher signalDispatch = milatroClient.sessionThread;
        if (signalDispatch != null) {
            signalDispatch.enqueue(signalMessage);
        }
    }

    /**
     * Ids go out as one comma-separated string, so ["a", "b"] becomes "a,b" and an empty array
     * becomes an empty string.
     */
    public final void sendGetMessagesInfo(CallbackListener callbackListener, MilatroClient milatroClient, String[] strArr) {
        int generateRequestId;
        synchronized (ListenerRegistry.listenerLock) {
            generateRequestId = ListenerRegistry.sessionTime + 1;
            ListenerRegistry.sessionTime = generateRequestId;
        }
        if (callbackListener != null) {
            ListenerRegistry.callbackListeners.put(generateRequestId, callbackListener);
        }
        String str = this.conversationId;
        SignalMessage signalMessage = new SignalMessage(RequestType.GET_MESSAGES_INFO);
        signalMessage.put(generateRequestId, "requestId");
        signalMessage.put(str, "convId");
        StringBuilder sb = new StringBuilder();
        for (String str2 : strArr) {
            sb.append(str2);
            sb.append(",");
        }
        // Drop the trailing comma
        if (sb.length() > 0) {
            sb = new StringBuilder(sb.substring(0, sb.length() - 1));
        }
        signalMessage.put(sb.toString(), "msgIds");
        MessageDispatcher signalDispatch = milatroClient.sessionThread;
        if (signalDispatch != null) {
            signalDispatch.enqueue(signalMessage);
        }
    }

    /**
     * The caller's CallbackListener is not registered directly. A ConversationFetchListener is
     * always filed under the request id, even when the callback is null, and on success it fetches
     * this conversation again from the server and passes that result on.
     */
    public final void sendContinueChatting(MilatroClient milatroClient, CallbackListener callbackListener) {
        int generateRequestId;
        synchronized (ListenerRegistry.listenerLock) {
            generateRequestId = ListenerRegistry.sessionTime + 1;
            ListenerRegistry.sessionTime = generateRequestId;
        }
        ListenerRegistry.statusListeners.put(generateRequestId, new ConversationFetchListener(this, milatroClient, callbackListener));
        String str = this.conversationId;
        SignalMessage signalMessage = new SignalMessage(RequestType.AGENT_CONTINUE_CHATTING);
        PacketFields.addFields(generateRequestId, signalMessage, "requestId", "convId", str);
        MessageDispatcher signalDispatch = milatroClient.sessionThread;
        if (signalDispatch != null) {
            signalDispatch.enqueue(signalMessage);
        }
    }

    /**
     * str names the target user and role goes out as its numeric value.
     */
    public final void sendSetRole(StatusListener statusListener, MilatroClient milatroClient, String str, User.Role role) {
        int generateRequestId;
        synchronized (ListenerRegistry.listenerLock) {
            generateRequestId = ListenerRegistry.sessionTime + 1;
            ListenerRegistry.sessionTime = generateRequestId;
        }
        if (statusListener != null) {
            ListenerRegistry.statusListeners.put(generateRequestId, statusListener);
        }
        String str2 = this.conversationId;
        SignalMessage signalMessage = new SignalMessage(RequestType.CHAT_SET_ROLE);
        PacketFields.addFields(generateRequestId, signalMessage, "requestId", "convId", str2);
        signalMessage.put(str, "userId");
        signalMessage.put(role.getValue(), "role");
        MessageDispatcher signalDispatch = milatroClient.sessionThread;
        if (signalDispatch != null) {
            signalDispatch.enqueue(signalMessage);
        }
    }

    /**
     * The rating goes out as 0 for BAD or 1 for GOOD; a comment that MilatroUtils.isEmptyValue
     * judges empty is left out.
     */
    public final void sendRateChat(StatusListener statusListener, MilatroClient milatroClient, String str, Rating rating) {
        int generateRequestId;
        synchronized (ListenerRegistry.listenerLock) {
            generateRequestId = ListenerRegistry.sessionTime + 1;
            ListenerRegistry.sessionTime = generateRequestId;
        }
        if (statusListener != null) {
            ListenerRegistry.statusListeners.put(generateRequestId, statusListener);
        }
        String str2 = this.conversationId;
        int value = rating.getValue();
        SignalMessage signalMessage = new SignalMessage(RequestType.RATE_CHAT);
        PacketFields.addFields(generateRequestId, signalMessage, "requestId", "convId", str2);
        if (!MilatroUtils.isEmptyValue(str)) {
            signalMessage.put(str, "comment");
        }
        signalMessage.put(value, "rating");
        MessageDispatcher signalDispatch = milatroClient.sessionThread;
        if (signalDispatch != null) {
            signalDispatch.enqueue(signalMessage);
        }
    }

    /**
     * str is sent as the email address and str2 as the domain.
     */
    public final void sendTranscript(StatusListener statusListener, MilatroClient milatroClient, String str, String str2) {
        int generateRequestId;
        synchronized (ListenerRegistry.listenerLock) {
            generateRequestId = ListenerRegistry.sessionTime + 1;
            ListenerRegistry.sessionTime = generateRequestId;
        }
        if (statusListener != null) {
            ListenerRegistry.statusListeners.put(generateRequestId, statusListener);
        }
        String str3 = this.conversationId;
        SignalMessage signalMessage = new SignalMessage(RequestType.CHAT_SEND_TRANSCRIPT);
        PacketFields.addFields(generateRequestId, signalMessage, "requestId", "convId", str3);
        signalMessage.put(str, "email");
        signalMessage.put(str2, "domain");
        MessageDispatcher signalDispatch = milatroClient.sessionThread;
        if (signalDispatch != null) {
            signalDispatch.enqueue(signalMessage);
        }
    }

    public final void sendBeginTypingEvent(StatusListener statusListener, MilatroClient milatroClient) {
        int generateRequestId;
        synchronized (ListenerRegistry.listenerLock) {
            generateRequestId = ListenerRegistry.sessionTime + 1;
            ListenerRegistry.sessionTime = generateRequestId;
        }
        if (statusListener != null) {
            ListenerRegistry.statusListeners.put(generateRequestId, statusListener);
        }
        String str = this.conversationId;
        SignalMessage signalMessage = new SignalMessage(RequestType.CHAT_USER_BEGIN_TYPING);
        PacketFields.addFields(generateRequestId, signalMessage, "requestId", "convId", str);
        signalMessage.put(milatroClient.getUserId(), "userId");
        MessageDispatcher signalDispatch = milatroClient.sessionThread;
        if (signalDispatch != null) {
            signalDispatch.enqueue(signalMessage);
        }
    }

    /**
     * Same shape as sendBeginTypingEvent, with CHAT_USER_END_TYPING.
     */
    public final void sendEndTypingEvent(StatusListener statusListener, MilatroClient milatroClient) {
        int generateRequestId;
        synchronized (ListenerRegistry.listenerLock) {
            generateRequestId = ListenerRegistry.sessionTime + 1;
            ListenerRegistry.sessionTime = generateRequestId;
        }
        if (statusListener != null) {
            ListenerRegistry.statusListeners.put(generateRequestId, statusListener);
        }
        String str = this.conversationId;
        SignalMessage signalMessage = new SignalMessage(RequestType.CHAT_USER_END_TYPING);
        PacketFields.addFields(generateRequestId, signalMessage, "requestId", "convId", str);
        signalMessage.put(milatroClient.getUserId(), "userId");
        MessageDispatcher signalDispatch = milatroClient.sessionThread;
        if (signalDispatch != null) {
            signalDispatch.enqueue(signalMessage);
        }
    }

    /**
     * Carries only the request id and the conversation id.
     */
    public final void sendEndChat(StatusListener statusListener, MilatroClient milatroClient) {
        int generateRequestId;
        synchronized (ListenerRegistry.listenerLock) {
            generateRequestId = ListenerRegistry.sessionTime + 1;
            ListenerRegistry.sessionTime = generateRequestId;
        }
        if (statusListener != null) {
            ListenerRegistry.statusListeners.put(generateRequestId, statusListener);
        }
        String str = this.conversationId;
        SignalMessage signalMessage = new SignalMessage(RequestType.END_CHAT);
        PacketFields.addFields(generateRequestId, signalMessage, "requestId", "convId", str);
        MessageDispatcher signalDispatch = milatroClient.sessionThread;
        if (signalDispatch != null) {
            signalDispatch.enqueue(signalMessage);
        }
    }

    /**
     * Ids are copied into a JSON array, where a null or empty list gives an empty one, and z goes
     * out as delete 1 or 0.
     */
    public final void sendRevokeMessages(StatusListener statusListener, List list, MilatroClient milatroClient, boolean z) {
        int generateRequestId;
        synchronized (ListenerRegistry.listenerLock) {
            generateRequestId = ListenerRegistry.sessionTime + 1;
            ListenerRegistry.sessionTime = generateRequestId;
        }
        if (statusListener != null) {
            ListenerRegistry.statusListeners.put(generateRequestId, statusListener);
        }
        JSONArray jSONArray = new JSONArray();
        if (!MilatroUtils.isEmptyValue(list)) {
            for (int i = 0; i < list.size(); i++) {
                jSONArray.put((String) list.get(i));
            }
        }
        String str = this.conversationId;
        SignalMessage signalMessage = new SignalMessage(RequestType.CHAT_REVOKE_MESSAGE);
        PacketFields.addFields(generateRequestId, signalMessage, "requestId", "convId", str);
        signalMessage.put(jSONArray, "msgIds");
        signalMessage.put(z ? 1 : 0, "delete");
        MessageDispatcher signalDispatch = milatroClient.sessionThread;
        if (signalDispatch != null) {
            signalDispatch.enqueue(signalMessage);
        }
    }

    /**
     * The caller's listener is wrapped in a ConversationRenameListener. On success that wrapper
     * also sets the name locally, saves the conversation and publishes an UPDATE change.
     */
    public final void sendUpdateConversation(StatusListener statusListener, String str, MilatroClient milatroClient, String str2) {
        int generateRequestId;
        synchronized (ListenerRegistry.listenerLock) {
            generateRequestId = ListenerRegistry.sessionTime + 1;
            ListenerRegistry.sessionTime = generateRequestId;
        }
        ListenerRegistry.statusListeners.put(generateRequestId, new ConversationRenameListener(this, statusListener, str, milatroClient));
        String str2Conversation = this.conversationId;
        SignalMessage signalMessage = new SignalMessage(RequestType.UPDATE_CONVERSATION);
        PacketFields.addFields(generateRequestId, signalMessage, "requestId", "convId", str2Conversation);
        // Null values are left out, so a request can change only the name or only the image.
        if (str != null) {
            signalMessage.put(str, "groupName");
        }
        if (str2 != null) {
            signalMessage.put(str2, "imageUrl");
        }
        MessageDispatcher signalDispatch = milatroClient.sessionThread;
        if (signalDispatch != null) {
            signalDispatch.enqueue(signalMessage);
        }
    }

    /**
     * Stamps the message with this conversation's ids, the sender, a SENDING state and a local id,
     * and derives its preview text from its type. It then queues its storage and this
     * conversation's new summary on the event executor, and finally sends it or hands media to
     * upload. A photo that cannot be decoded ends the call before anything is stored or
     * registered.
     */
    public final void sendMessageInternal(Message message, MilatroClient milatroClient, StatusListener statusListener) {
        message.clientId = this.clientId;
        message.conversationId = this.conversationId;
        message.conversationLocalId = this.localId;
        message.setState(Message.State.SENDING);
        // The local id has the form <device id>-message-<current millis>.
        message.localId = MilatroUtils.getOrCreateDeviceId(milatroClient.context) + "-message-" + System.currentTimeMillis();
        message.sender = milatroClient.getUser(milatroClient.getUserId());
        // localTime and createdAt share one clock reading, taken a moment after the one in
        // localId.
        message.localTime = System.currentTimeMillis();
        message.setCreatedAt(message.localTime);
        // Preview text: location, contact, audio, photo, video and sticker get a fixed label, a
        // file with a path gets its file name, and every other type keeps its own text.
        String str = message.getText();
        Message.Type type = message.getType();
        switch (type) {
            case LOCATION:
                str = "Location";
                break;
            case CONTACT:
                str = "Contact";
                break;
            case AUDIO:
                str = "Audio";
                break;
            case PHOTO:
                // Only a photo with a local file path is rewritten; without one it just gets the
                // Photo label.
                if (!MilatroUtils.isEmptyValue(message.getFilePath())) {
                    String filePath = message.getFilePath();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // The first pass reads only the dimensions and allocates no pixels.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(filePath, options);
                    int outHeight = options.outHeight;
                    int outWidth = options.outWidth;
                    // Scale down so that the longer side is at most 1280 px
                    if (outWidth > 1280 || outHeight > 1280) {
                        // Example: 4000x2000 gives ratio 2.0 and a 1280x640 target, while
                        // 2000x4000 gives ratio 0.5 and 640x1280. Images within 1280 on both sides
                        // keep their size.
                        float ratio = (float) outWidth / outHeight;
                        if (outWidth > outHeight) {
                            outHeight = (int) (1280 / ratio);
                            outWidth = 1280;
                        } else {
                            outWidth = (int) (1280 * ratio);
                            outHeight = 1280;
                        }
                    }
                    // The whole file is decoded at full size and only then scaled to the computed
                    // size. A null result ends the send with error -1 before the message is stored
                    // or registered.
                    Bitmap decoded = BitmapFactory.decodeFile(filePath);
                    if (decoded == null) {
                        if (statusListener != null) {
                            ErrorNotifier.notifyError(-1, "Photo file cannot be decoded", statusListener);
                        }
                        return;
                    }
                    Bitmap bitmap = Bitmap.createScaledBitmap(decoded, outWidth, outHeight,
                            true);
                    // Apply the EXIF orientation to the pixels
                    try {
                        // An EXIF orientation of 0 (tag missing) or 1 leaves the pixels as they
                        // are. Values 2 to 8 are the standard mirror and rotate cases, and each is
                        // undone with a matching matrix.
                        int orientation = new ExifInterface(filePath).getAttributeInt("Orientation", 0);
                        Matrix matrix = new Matrix();
                        Bitmap rotated;
                        switch (orientation) {
                            case 2:
                                matrix.setScale(-1.0F, 1.0F);
                                rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                                        matrix, true);
                                // The scaled bitmap is recycled as soon as its transformed copy
                                // exists, which frees its pixel memory early.
                                bitmap.recycle();
                                bitmap = rotated;
                                break;
                            case 3:
                                matrix.setRotate(180.0F);
                                rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                                        matrix, true);
                                bitmap.recycle();
                                bitmap = rotated;
                                break;
                            case 4:
                                matrix.setRotate(180.0F);
                                matrix.postScale(-1.0F, 1.0F);
                                rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                                        matrix, true);
                                bitmap.recycle();
                                bitmap = rotated;
                                break;
                            case 5:
                                matrix.setRotate(90.0F);
                                matrix.postScale(-1.0F, 1.0F);
                                rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                                        matrix, true);
                                bitmap.recycle();
                                bitmap = rotated;
                                break;
                            case 6:
                                matrix.setRotate(90.0F);
                                rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                                        matrix, true);
                                bitmap.recycle();
                                bitmap = rotated;
                                break;
                            case 7:
                                matrix.setRotate(-90.0F);
                                matrix.postScale(-1.0F, 1.0F);
                                rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                                        matrix, true);
                                bitmap.recycle();
                                bitmap = rotated;
                                break;
                            case 8:
                                matrix.setRotate(-90.0F);
                                rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                                        matrix, true);
                                bitmap.recycle();
                                bitmap = rotated;
                                break;
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        // A failure while reading EXIF is only logged; the scaled but unrotated
                        // bitmap is still written.
                        Logger.getLogger(MilatroUtils.class.getName()).log(Level.SEVERE, null, e);
                    }
                    // Overwrites the source file itself with the processed JPEG at quality 75, so
                    // the file at filePath is replaced; a write failure is logged and the send
                    // goes on.
                    try (FileOutputStream stream = new FileOutputStream(filePath)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 75, stream);
                    } catch (IOException e) {
                        Logger.getLogger(MilatroUtils.class.getName()).log(Level.SEVERE, null, e);
                    }
                    // Ratio and thumbnail are taken from the rewritten file, so they match the
                    // pixels that will be uploaded.
                    message.setImageRatio(MilatroUtils.getImageAspectRatio(message.getFilePath()));
                    message.thumbnail = MilatroUtils.createThumbnail(message.getFilePath(), Message.Type.PHOTO);
                }
                str = "Photo";
                break;
            case VIDEO:
                str = "Video";
                // The thumbnail is made first because the aspect ratio is measured from it, not
                // from the video file.
                if (!MilatroUtils.isEmptyValue(message.getFilePath())) {
                    message.thumbnail = MilatroUtils.createThumbnail(message.getFilePath(), Message.Type.VIDEO);
                    message.setImageRatio(MilatroUtils.getImageAspectRatio(message.getThumbnail()));
                }
                break;
            case FILE:
                if (!MilatroUtils.isEmptyValue(message.getFilePath())) {
                    // The file name is the last '/' segment: /sdcard/Download/report.pdf gives
                    // report.pdf, which also becomes the preview text.
                    String[] split = message.getFilePath().split("/");
                    str = split[split.length - 1];
                    message.setFileName(str);
                    // File.length returns 0 for a missing file instead of throwing.
                    message.setFileLength(new File(message.getFilePath()).length());
                }
                break;
            case STICKER:
                str = "Sticker";
                break;
            default:
                break;
        }
        message.text = str;
        // The MessageStatusTask is queued before the conversation row update, while the INSERT
        // change is published at once on this thread.
        milatroClient.runOnEventExecutor(new MessageStatusTask(2, milatroClient, message));
        EventManager.notifyChange(milatroClient, new MilatroChange(MilatroChange.Type.INSERT, message));
        // The summary fields change before updateInDatabase is queued, because that method reads
        // lastMessage, updateAt and lastTimeNewMsg.
        this.updateAt = message.getCreatedAt();
        this.lastTimeNewMsg = this.updateAt;
        this.lastMessage = message;
        milatroClient.runOnEventExecutor(() -> updateInDatabase(milatroClient));
        int generateRequestId;
        synchronized (ListenerRegistry.listenerLock) {
            generateRequestId = ListenerRegistry.sessionTime + 1;
            ListenerRegistry.sessionTime = generateRequestId;
        }
        if (statusListener != null) {
            ListenerRegistry.statusListeners.put(generateRequestId, statusListener);
        }
        // The message is kept in messagesById under the same request id as the listener.
        milatroClient.messagesById.put(generateRequestId, message);
        if (type == Message.Type.PHOTO || type == Message.Type.AUDIO || type == Message.Type.VIDEO || type == Message.Type.FILE) {
            // Media without a remote URL is uploaded first
            if (MilatroUtils.isEmptyValue(message.getFileUrl())) {
                // Lazily creates the shared NetworkManager; the second null check inside the lock
                // stops two threads from each creating one.
                if (NetworkManager.instance == null) {
                    synchronized (NetworkManager.class) {
                        if (NetworkManager.instance == null) {
                            NetworkManager.instance = new NetworkManager();
                        }
                    }
                }
                NetworkManager networkManager = NetworkManager.instance;
                // Media without a URL goes to the network manager's scheduler with the request id
                // and the method returns, so RequestBuilder2.sendMessage is not called on this
                // path.
                MultiTaskRunnable uploadTask = new MultiTaskRunnable(networkManager, milatroClient, generateRequestId, message, 4);
                networkManager.scheduler.execute(uploadTask);
                return;
            } else {
                // Media that already has a URL, like every other type below, is sent directly.
                RequestBuilder2.sendMessage(generateRequestId, milatroClient, message);
                return;
            }
        }
        RequestBuilder2.sendMessage(generateRequestId, milatroClient, message);
    }

    public enum State {
        DEFAULT(0),
        LEFT(1);

        private final short value;

        State(int value) {
            this.value = (short) value;
        }

        /**
         * Maps 1 to LEFT and any other code, unknown ones included, to DEFAULT.
         */
        public static State getState(int i) {
            if (i == 1) {
                return LEFT;
            }
            return DEFAULT;
        }

        public short getValue() {
            return value;
        }
    }

    /**
     * Numeric codes sent by sendRateChat: BAD is 0 and GOOD is 1.
     */
    public enum Rating {
        BAD(0),
        GOOD(1);

        private final int value;

        Rating(int value) {
            this.value = (short) value;
        }

        public int getValue() {
            return value;
        }
    }
}
