/*
 * Dispatches signal messages by request type. HandlerRegistry maps each RequestType code to one
 * RequestHandler instance, and handle is called on that instance with the message and the client
 * it arrived on. The map is a raw HashMap, so a lookup by code returns an Object that must be cast
 * to RequestHandler. One instance serves every message of its type, so handlers keep no
 * per-message fields and pass what they need into the task they build.
 */
package unnamed;

import com.milatro.MilatroClient;

import java.util.HashMap;

/**
 * Subclasses supply only handle. Each is constructed once, in the registry's static block, not
 * once per message.
 */
public abstract class RequestHandler
{
    // Maps request type codes to the handler for that type
    public static final class HandlerRegistry
    {
        /**
         * Filled by the static block below. The JVM runs that block once during class
         * initialization, so any thread that reaches the map through this class sees every entry.
         */
        public static final HashMap handlers = new HashMap<>();

        /**
         * Order matters only for equal keys. HashMap.put replaces an existing mapping, so if two
         * RequestType constants had the same code, the handler from the later line would be kept
         * and the earlier instance discarded.
         */
        static
        {
            // PingHandler does not read the incoming message; it queues a fresh PING on
            // client.sessionThread.
            handlers.put(RequestType.PING.code, new PingHandler());
            handlers.put(RequestType.AUTHEN.code, new ListRequestHandler());
            handlers.put(RequestType.CALL_START.code, new ConversationUpdateHandler2());
            handlers.put(RequestType.CALL_STATE_FROM_SERVER.code, new CallStateFromServerHandler());
            handlers.put(RequestType.CALL_SDP_CANDIDATE_FROM_SERVER.code, new ConversationMembersHandler());
            // Handlers shown here pass a per-type selector to shared task classes: ResponseTask
            // uses 16 to 21, MilatroEventHandler 24 to 29, MilatroEventTask 0 to 5. A new type
            // reusing a taken number with the same task class would be handled like the type
            // already using it.
            handlers.put(RequestType.CALL_STOP.code, new CallStopHandler());
            // The request side and the server-side notification of a call stop use different task
            // classes: CallStopHandler runs ResponseTask with 16, while CallStopFromServerHandler
            // runs MilatroEventHandler with 25.
            handlers.put(RequestType.CALL_STOP_FROM_SERVER.code, new CallStopFromServerHandler());
            handlers.put(RequestType.CALL_START_FROM_SERVER.code, new MessageErrorHandler());
            handlers.put(RequestType.CALL_DTMF.code, new ConversationMuteHandler());
            // This is a second, separate ConversationMuteHandler instance, so both DTMF types run
            // the same handler class. If the two codes are equal, this put overwrites the previous
            // entry.
            handlers.put(RequestType.CALL_DTMF2.code, new ConversationMuteHandler());
            handlers.put(RequestType.CALL_INFO.code, new UserPresenceHandler());
            handlers.put(RequestType.CALL_INFO_FROM_SERVER.code, new CallSignalHandler());
            handlers.put(RequestType.MSG_FROM_OTHER_DEVICE.code, new ReadReceiptHandler());
            handlers.put(RequestType.PUSH_DEVICE_TOKEN_REGISTER.code, new AudioMessageHandler());
            handlers.put(RequestType.PUSH_DEVICE_TOKEN_UNREGISTER.code, new SignalHandler7());
            handlers.put(RequestType.CALL_STATE.code, new CallStateHandler());
            handlers.put(RequestType.CUSTOM_MESSAGE.code, new JsonSignalHandler1());
            // The MilatroEventTask selectors map as follows: 0 to this handler, 1 to the
            // audio/video notification, 2 to the conversation attachment, 3 to publish track, 4 to
            // conversation ended and 5 to delete conversation.
            handlers.put(RequestType.CUSTOM_MESSAGE_FROM_SERVER.code, new CustomServerMessageHandler());
            handlers.put(RequestType.TRANSFER_CALL.code, new PresenceEventHandler());
            // ChangeAttributeHandler runs ResponseTask with 17.
            handlers.put(RequestType.CHANGE_ATTRIBUTE.code, new ChangeAttributeHandler());
            handlers.put(RequestType.SUBSCRIBE_FROM_SERVER.code, new Type12MessageHandler());
            handlers.put(RequestType.CALL_SDP_CANDIDATE.code, new NoOpSignalHandler());
            handlers.put(RequestType.HOLD.code, new JsonSignalHandler4());
            handlers.put(RequestType.VIDEO_ENDPOINT_JOIN_ROOM.code, new VideoJoinRoomHandler());
            handlers.put(RequestType.VIDEO_PUBLISH_TRACK.code, new PublishTrackHandler());
            handlers.put(RequestType.VIDEO_ENDPOINT_SDP_FROM_SERVER.code, new FileMessageHandler());
            handlers.put(RequestType.VIDEO_ENDPOINT_CANDIDATE_FROM_SERVER.code, new GenericErrorHandler());
            handlers.put(RequestType.VIDEO_LEFT_ROOM.code, new ChannelOpenHandler());
            handlers.put(RequestType.VIDEO_SUBSCRIBE_TRACK.code, new Type13MessageHandler());
            handlers.put(RequestType.VIDEO_UNPUBLISH_TRACK.code, new JsonSignalHandler2());
            handlers.put(RequestType.VIDEO_UNSUBSCRIBE_TRACK.code, new JsonSignalHandler6());
            handlers.put(RequestType.VIDEO_ROOM_JOINED_FROM_SERVER.code, new VideoRoomJoinedFromServerHandler());
            handlers.put(RequestType.VIDEO_TRACK_ADDED_FROM_SERVER.code, new Type14MessageHandler());
            handlers.put(RequestType.VIDEO_TRACK_REMOVED_FROM_SERVER.code, new MessageEventHandler());
            handlers.put(RequestType.VIDEO_ROOM_LEFT_FROM_SERVER.code, new VideoRoomLeftFromServerHandler());
            handlers.put(RequestType.VIDEO_ROOM_SEND_MSG.code, new JsonSignalHandler5());
            handlers.put(RequestType.VIDEO_ROOM_MSG_FROM_SERVER.code, new NotificationEventHandler());
            handlers.put(RequestType.CHECK_EXIST_CALL.code, new CallExistsResultHandler());
            // CreateConversationHandler uses none of the task classes in the note above. It
            // schedules a MilatroTaskRunnable, passing itself and 6; AgentResponseHandler does the
            // same with 5.
            handlers.put(RequestType.CHAT_CREATE_CONVERSATION.code, new CreateConversationHandler());
            handlers.put(RequestType.CHAT_DELETE_CONVERSATION.code, new DeleteConversationHandler());
            handlers.put(RequestType.CHAT_CONVERSATION_LOAD.code, new PhotoMessageHandler());
            handlers.put(RequestType.CHAT_MESSAGE.code, new ConversationSyncHandler());
            handlers.put(RequestType.CHAT_MESSAGE_FROM_SERVER.code, new ConversationInsertHandler());
            handlers.put(RequestType.CHAT_MESSAGE_LOAD.code, new ConversationEventHandler());
            handlers.put(RequestType.CHAT_MESSAGE_REPORT_FROM_SERVER.code, new SignalHandler0());
            handlers.put(RequestType.CHAT_MESSAGE_REPORT.code, new WebRtcEventHandler());
            handlers.put(RequestType.GET_USER_INFO.code, new ConversationListHandler());
            handlers.put(RequestType.GET_CONVERSATION.code, new ContactEventHandler());
            handlers.put(RequestType.ADD_PARTICIPANTS.code, new ConversationUpdateHandler());
            handlers.put(RequestType.REMOVE_PARTICIPANTS.code, new StickerMessageHandler());
            handlers.put(RequestType.CHAT_REMOVE_PARTICIPANT_FROM_SERVER.code, new SignalHandler4());
            handlers.put(RequestType.DELETE_MESSAGES.code, new VideoMessageHandler());
            handlers.put(RequestType.UPDATE_CONVERSATION.code, new StatusRequestHandler());
            // BlockUserHandler runs ResponseTask with 19.
            handlers.put(RequestType.CHAT_BLOCK_USER.code, new BlockUserHandler());
            handlers.put(RequestType.CHAT_CONVERSATION_FOR_USERS.code, new LocationEventHandler());
            handlers.put(RequestType.CHAT_UNREAD_CONVERSATION_COUNT.code, new JsonSignalHandler0());
            handlers.put(RequestType.CHAT_PIN_MESSAGE.code, new PinMessageHandler());
            handlers.put(RequestType.CHAT_PIN_MESSAGE_FROM_SERVER.code, new PinMessageFromServerHandler());
            handlers.put(RequestType.CHAT_EDIT_MESSAGE.code, new LastMessageUpdateHandler());
            handlers.put(RequestType.CHAT_EDIT_MESSAGE_FROM_SERVER.code, new LastMessageRefreshHandler());
            handlers.put(RequestType.CHAT_REVOKE_MESSAGE.code, new ConversationRefreshHandler());
            handlers.put(RequestType.CHAT_REVOKE_MESSAGE_FROM_SERVER.code, new ConversationReloadHandler());
            handlers.put(RequestType.CHAT_CONVERSATION_ATTACHMENT.code, new ConversationAttachmentHandler());
            handlers.put(RequestType.CHAT_SET_ROLE.code, new ConversationLeaveHandler());
            handlers.put(RequestType.GET_MESSAGES_INFO.code, new SignalHandler1());
            handlers.put(RequestType.CHAT_USER_BEGIN_TYPING.code, new ConversationInfoHandler());
            handlers.put(RequestType.CHAT_USER_END_TYPING.code, new EndCallHandler());
            handlers.put(RequestType.CHAT_USER_BEGIN_TYPING_NOTIFICATION.code, new ConversationCreateHandler());
            handlers.put(RequestType.CHAT_USER_END_TYPING_NOTIFICATION.code, new ConversationsLoader());
            handlers.put(RequestType.CHAT_CONVERSATION_ENDED_NOTIFICATION.code, new ConversationEndedHandler());
            handlers.put(RequestType.CHAT_JOIN_OA_CONVERSATION.code, new Type22Handler());
            handlers.put(RequestType.CHAT_ROUTE_TO_AGENT.code, new ChannelCloseHandler());
            // AgentResponseHandler schedules a MilatroTaskRunnable with 5, passing itself as the
            // first argument.
            handlers.put(RequestType.CHAT_AGENT_RESPONSE.code, new AgentResponseHandler());
            handlers.put(RequestType.END_CHAT.code, new Type15MessageHandler());
            // RateChatHandler runs ResponseTask with 21, the highest number in its range.
            handlers.put(RequestType.RATE_CHAT.code, new RateChatHandler());
            handlers.put(RequestType.CHAT_USER_UPDATE_INFO.code, new MessageDeleteHandler());
            handlers.put(RequestType.TIMEOUT_ROUTE_TO_AGENT.code, new SignalHandler9());
            handlers.put(RequestType.TIMEOUT_ROUTE_TO_QUEUE.code, new ConversationJoinHandler());
            handlers.put(RequestType.CHAT_TRANSFER.code, new TypingEventHandler());
            handlers.put(RequestType.CHAT_TRANSFER_FROM_SERVER.code, new SignalHandler2());
            handlers.put(RequestType.AGENT_CONTINUE_CHATTING.code, new JsonSignalHandler3());
            handlers.put(RequestType.CHAT_TRANSFER_RESPONSE.code, new MessageReactionHandler());
            handlers.put(RequestType.CHAT_SEND_TRANSCRIPT.code, new TypingStateHandler());
            handlers.put(RequestType.CHAT_REQUEST_LOAD.code, new SignalHandler6());
            handlers.put(RequestType.XCHAT_LOAD_CUSTOMER_CONVERSATION_LIST.code, new SignalHandler5());
            handlers.put(RequestType.XCHAT_LOAD_CONVERSATION.code, new SignalHandler3());
            handlers.put(RequestType.XCHAT_LOAD_MESSAGE.code, new SignalHandler8());
            handlers.put(RequestType.XCHAT_GET_CONVERSATION_INFO.code, new ReadReceiptEventHandler());
            handlers.put(RequestType.VIDEO_ROOM_MAKE_CALL.code, new ContactMessageHandler());
            handlers.put(RequestType.VIDEO_ROOM_CALL_INVITE.code, new RoomCallInviteHandler());
            handlers.put(RequestType.VIDEO_ROOM_CALL_STATE_FROM_SERVER.code, new CallExistsHandler());
            // EndRoomCallHandler runs ResponseTask with 20.
            handlers.put(RequestType.VIDEO_ROOM_END_CALL.code, new EndRoomCallHandler());
            handlers.put(RequestType.VIDEO_ROOM_END_CALL_FROM_SERVER.code, new RoomLeaver());
            handlers.put(RequestType.VIDEO_ROOM_CALL_INVITE_CANCEL.code, new ConferenceRelayHandler());
            // VideoRoomCallStateHandler runs ResponseTask with 18.
            handlers.put(RequestType.VIDEO_ROOM_CALL_STATE.code, new VideoRoomCallStateHandler());
            handlers.put(RequestType.VIDEO_ROOM_ENABLE_DISABLE_AUDIO_VIDEO.code, new ToggleAudioVideoHandler());
            // This is the last entry. A code absent from the map has no handler, so a get for it
            // returns null.
            handlers.put(RequestType.VIDEO_ROOM_ENABLE_DISABLE_AUDIO_VIDEO_NOTIFICATION.code, new AudioVideoNotificationHandler());
        }
    }

    /**
     * Called with the decoded message and the client it arrived on. PingHandler enqueues its reply
     * directly, while handlers such as BlockUserHandler only pass a task to client.runOnScheduler
     * and return, so that work runs later on the scheduler.
     */
    public abstract void handle(SignalMessage msg, MilatroClient client);
}
