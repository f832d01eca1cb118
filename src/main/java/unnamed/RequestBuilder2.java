/*
 * Builds outgoing signal messages for loading conversations and messages, sending and reporting
 * messages, user info, call state and push tokens, and hands each one to the client's session
 * thread. Each method creates a SignalMessage of a single RequestType and fills it with put(value,
 * key) calls, value first and key second. Enqueueing is always the last step. The methods keep no
 * state of their own: everything comes from the arguments and the client passed in.
 */
package unnamed;

import com.milatro.MilatroClient;
import com.milatro.messaging.ChannelType;
import com.milatro.messaging.ConversationFilter;
import com.milatro.messaging.Message;
import com.milatro.messaging.User;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RequestBuilder2 {

    /**
     * Optional filters are added only when set. The two boolean flags add their key only when
     * true. userId and channels are added only when isEmptyValue reports them non-empty, and ended
     * only when it is non-null.
     */
    public static void sendConversationLoad(int requestId, MilatroClient client, long lastUpdateGreater,
                                     long lastUpdateSmaller, int count, boolean withLastMessage, boolean filterByUnread, String userId,
                                     List<ChannelType> channels, ConversationFilter.ConversationFilterChatSupportStatus ended) {
        SignalMessage signalMessage;
        signalMessage = new SignalMessage(RequestType.CHAT_CONVERSATION_LOAD);
        // Both time bounds and the limit are always sent, even when zero. For example, count 20
        // with both bounds 0 still carries lastUpdateGreater 0, lastUpdateSmaller 0 and limit 20.
        signalMessage.put(lastUpdateGreater, "lastUpdateGreater");
        signalMessage.put(lastUpdateSmaller, "lastUpdateSmaller");
        signalMessage.put(count, "limit");
        signalMessage.put(requestId, "requestId");
        if (withLastMessage) {
            // withLastMessage is written under the key loadAllConversations, and only as true;
            // false leaves the key out rather than sending false.
            signalMessage.put(true, "loadAllConversations");
        }
        if (filterByUnread) {
            signalMessage.put(true, "unread");
        }
        if (!MilatroUtils.isEmptyValue(userId)) {
            signalMessage.put(userId, "oaId");
        }

        if (!MilatroUtils.isEmptyValue(channels)) {
            // Channel values are copied in list order. For example, two channels give a
            // two-element array of their getValue results in the same order.
            JSONArray channelArray = new JSONArray();
            for (int i = 0; i < channels.size(); i++) {
                channelArray.put(channels.get(i).getValue());
            }
            signalMessage.put(channelArray, "channelTypes");
        }
        if (ended != null) {
            signalMessage.put(ended.getValue(), "ended");
        }

        // Every builder here drops the request silently when client.sessionThread is null; no error reaches
        // the caller.
        if (client.sessionThread != null) {
            client.sessionThread.enqueue(signalMessage);
        }
    }

    /**
     * Wraps the message body in a nested JSON object whose shape depends on the message type, then
     * adds the type, conversation id and local id at the top level.
     */
    public static void sendMessage(int requestId, MilatroClient client, Message message) {
        SignalMessage sendRequest = new SignalMessage(RequestType.CHAT_MESSAGE);
        sendRequest.put(requestId, "requestId");
        JSONObject msgObj = new JSONObject();
        // A JSONException from any put in this block is logged at SEVERE and does not stop the
        // send. msgObj goes out with whatever keys were added before the exception.
        try {
            // The text is written twice, under content and under text.
            msgObj.put("content", message.getText());
            msgObj.put("text", message.getText());
            msgObj.put("messageType", message.getType().getValue());
            // Only the listed types add a sub-object named after the type. Every other type falls
            // to default and carries just the text, type and optional metadata.
            switch (message.getType()) {
                case PHOTO:
                    JSONObject photoObj = new JSONObject();
                    photoObj.put("filePath", message.getFileUrl());
                    photoObj.put("thumbnail", message.getThumbnailUrl());
                    // The photo ratio is measured from the local file when getFilePath is
                    // non-empty; otherwise the ratio already stored on the message is used.
                    if (!MilatroUtils.isEmptyValue(message.getFilePath())) {
                        photoObj.put("ratio", MilatroUtils.getImageAspectRatio(message.getFilePath()));
                    } else {
                        photoObj.put("ratio", message.getImageRatio());
                    }
                    msgObj.put("photo", photoObj);
                    break;
                case VIDEO:
                    JSONObject videoObj = new JSONObject();
                    videoObj.put("filePath", message.getFileUrl());
                    videoObj.put("thumbnail", message.getThumbnailUrl());
                    // For video the ratio is measured from the thumbnail instead, with the same
                    // fallback to the stored ratio.
                    if (!MilatroUtils.isEmptyValue(message.getThumbnail())) {
                        videoObj.put("ratio", MilatroUtils.getImageAspectRatio(message.getThumbnail()));
                    } else {
                        videoObj.put("ratio", message.getImageRatio());
                    }
                    videoObj.put("duration", message.getDuration());
                    msgObj.put("video", videoObj);
                    break;
                case FILE:
                    JSONObject fileObj = new JSONObject();
                    fileObj.put("filePath", message.getFileUrl());
                    fileObj.put("filename", message.getFileName());
                    fileObj.put("length", message.getFileLength());
                    msgObj.put("file", fileObj);
                    break;
                case STICKER:
                    JSONObject stickerObj = new JSONObject();
                    stickerObj.put("category", message.getStickerCategory());
                    stickerObj.put("name", message.getStickerName());
                    msgObj.put("sticker", stickerObj);
                    break;
                case LOCATION:
                    JSONObject locationObj = new JSONObject();
                    locationObj.put("lat", message.getLatitude());
                    locationObj.put("lon", message.getLongitude());
                    msgObj.put("location", locationObj);
                    break;
                case CONTACT:
                    JSONObject contactObj = new JSONObject();
                    contactObj.put("vcard", message.getContact());
                    msgObj.put("contact", contactObj);
                    break;
                case AUDIO:
                    JSONObject audioObj = new JSONObject();
                    audioObj.put("filePath", message.getFileUrl());
                    audioObj.put("duration", message.getDuration());
                    msgObj.put("audio", audioObj);
                    break;
                default:
                    break;
            }
            // Custom data is attached under metadata only when present; a null result adds no key.
            JSONObject metaDataObj = message.getCustomData();
            if (metaDataObj != null) {
                msgObj.put("metadata", metaDataObj);
            }
        } catch (JSONException e) {
            Logger.getLogger(RequestBuilder2.class.getName()).log(Level.SEVERE, null, e);
        }

        sendRequest.put(msgObj, "message");

        // The type value appears twice: inside msgObj as messageType and here at the top level as
        // type.
        sendRequest.put(message.getType().getValue(), "type");
        sendRequest.put(message.getConversationId(), "convId");
        sendRequest.put(message.getLocalId(), "localDbId");

        if (client.sessionThread != null) {
            client.sessionThread.enqueue(sendRequest);
        }
    }

    /**
     * Requests messages in one conversation between two sequence bounds. The sort order and limit
     * are passed through as given.
     */
    public static void sendMessageLoad(int requestId, MilatroClient client, String conversationId, long lastSeq, long firstSeq, int count, String sort, int deleteMessagesVersion, int editMessagesVersion, boolean syncNoDeliveredMessage) {
        SignalMessage signalMessage = new SignalMessage(RequestType.CHAT_MESSAGE_LOAD);
        signalMessage.put(requestId, "requestId");
        // lastSeq maps to seqGreater and firstSeq to seqSmaller. For example, lastSeq 100 and
        // firstSeq 0 send seqGreater 100 and seqSmaller 0.
        signalMessage.put(lastSeq, "seqGreater");
        signalMessage.put(firstSeq, "seqSmaller");
        signalMessage.put(conversationId, "convId");
        signalMessage.put(sort, "sort");
        signalMessage.put(count, "limit");
        // Both version counters are always sent. editMessagesVersion goes under the key
        // loadDeletedMessageContent.
        signalMessage.put(deleteMessagesVersion, "loadDeletedMessage");
        signalMessage.put(editMessagesVersion, "loadDeletedMessageContent");
        // allowToLoadHistory is added only when true, so a false flag leaves the key absent.
        if (syncNoDeliveredMessage) {
            signalMessage.put(syncNoDeliveredMessage, "allowToLoadHistory");
        }

        if (client.sessionThread != null) {
            client.sessionThread.enqueue(signalMessage);
        }
    }

    /**
     * Sends all eleven profile fields on every call, whatever the User getters return; no field is
     * skipped on this side.
     */
    public static void updateUserInfo(MilatroClient client, int requestId, User user) {
        SignalMessage signalMessage = new SignalMessage(RequestType.CHAT_USER_UPDATE_INFO);
        signalMessage.put(requestId, "requestId");
        signalMessage.put(user.getName(), "display_name");
        signalMessage.put(user.getEmail(), "email");
        signalMessage.put(user.getAvatarUrl(), "avatar_url");
        signalMessage.put(user.getPhone(), "phone");
        signalMessage.put(user.getLocation(), "location");
        signalMessage.put(user.getBrowser(), "browser");
        signalMessage.put(user.getPlatform(), "platform");
        signalMessage.put(user.getDevice(), "device");
        signalMessage.put(user.getIpAddress(), "ipaddress");
        signalMessage.put(user.getHostName(), "hostname");
        signalMessage.put(user.getUserAgent(), "useragent");

        if (client.sessionThread != null) {
            client.sessionThread.enqueue(signalMessage);
        }
    }

    /**
     * Each addFields call takes an int value, two key names and a string value. The first pairs
     * requestId with callId, the second code with reason.
     */
    public static void sendCallState(MilatroClient client, int requestId, String callId, int code, String reason) {
        SignalMessage signalMessage = new SignalMessage(RequestType.CALL_STATE);

        PacketFields.addFields(requestId, signalMessage, "requestId", "callId", callId);
        PacketFields.addFields(code, signalMessage, "code", "reason", reason);

        if (client.sessionThread != null) {
            client.sessionThread.enqueue(signalMessage);
        }
    }

    /**
     * deviceType is fixed at 2, production and voip are always true, and providerName is sent
     * under packageName.
     */
    public static void registerPushToken(MilatroClient client, String token, String providerName, int requestId) {
        SignalMessage signalMessage = new SignalMessage(RequestType.PUSH_DEVICE_TOKEN_REGISTER);

        signalMessage.put(requestId, "requestId");

        signalMessage.put(2, "deviceType");

        signalMessage.put(true, "production");
        signalMessage.put(true, "voip");
        signalMessage.put(providerName, "packageName");
        signalMessage.put(token, "deviceToken");

        // An empty token also stops the send, not just a null client.sessionThread.
        if (client.sessionThread != null && !MilatroUtils.isEmptyValue(token))
            client.sessionThread.enqueue(signalMessage);
    }

    /**
     * Uses the same fixed deviceType and empty-token check as registerPushToken, but adds
     * projectId and userId and leaves out the production and voip flags.
     */
    public static void unregisterPushToken(MilatroClient client, String token, String providerName, String userId, int projectId, int requestId) {
        SignalMessage signalMessage = new SignalMessage(RequestType.PUSH_DEVICE_TOKEN_UNREGISTER);

        signalMessage.put(requestId, "requestId");
        signalMessage.put(2, "deviceType");
        signalMessage.put(providerName, "packageName");
        signalMessage.put(token, "deviceToken");
        signalMessage.put(projectId, "projectId");
        signalMessage.put(userId, "userId");

        if (client.sessionThread != null && !MilatroUtils.isEmptyValue(token))
            client.sessionThread.enqueue(signalMessage);
    }

    /**
     * The given message's sequence and creation time become lastMsgSeq and lastMsgTimestamp.
     * status is always 1, and no argument can change it.
     */
    public static void reportMessage(int requestId, MilatroClient client, Message message) {
        SignalMessage signalMessage = new SignalMessage(RequestType.CHAT_MESSAGE_REPORT);
        int status = 1;

        signalMessage.put(message.getSequence(), "lastMsgSeq");
        signalMessage.put(message.getCreatedAt(), "lastMsgTimestamp");
        signalMessage.put(status, "status");
        signalMessage.put(message.getConversationId(), "convId");
        signalMessage.put(requestId, "requestId");

        if (client.sessionThread != null) {
            client.sessionThread.enqueue(signalMessage);
        }
    }

    /**
     * Sends the same fields as sendCallState; only the request type, VIDEO_ROOM_CALL_STATE,
     * differs.
     */
    public static void sendVideoRoomCallState(MilatroClient client, int requestId, String callId, int code, String reason) {
        SignalMessage signalMessage = new SignalMessage(RequestType.VIDEO_ROOM_CALL_STATE);

        PacketFields.addFields(requestId, signalMessage, "requestId", "callId", callId);
        PacketFields.addFields(code, signalMessage, "code", "reason", reason);

        if (client.sessionThread != null) {
            client.sessionThread.enqueue(signalMessage);
        }
    }
}
