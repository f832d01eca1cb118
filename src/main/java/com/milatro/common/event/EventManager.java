/*
 * Delivers connection, chat and live-chat notifications along two paths. Each notify method first
 * gives every listener it reads from the client its own task on the client's callback executor. It
 * then builds an Event whose tag names the notification and hands it to sendEvent, which posts it
 * to the main looper. Event receivers subscribe by tag in one shared instance: addReceiver stamps
 * each with its tag and a fresh id, and removeReceiver later matches on that id. registerEvent,
 * sendEvent and unregisterEvent don't touch the map during the call; they only post a task to the
 * main looper with zero delay.
 */
package com.milatro.common.event;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.VisibleForTesting;

import com.prisator.CallTask;
import com.milatro.MilatroClient;
import com.milatro.call.MilatroCall;
import com.milatro.call.MilatroCall2;
import com.milatro.exception.MilatroError;
import com.milatro.listener.MilatroConnectionListener;
import com.milatro.messaging.ChatRequest;
import com.milatro.messaging.Conversation;
import com.milatro.messaging.MilatroChange;
import com.milatro.messaging.MilatroObject;
import com.milatro.messaging.User;
import com.milatro.messaging.listeners.ChangeEventListener;
import com.milatro.messaging.listeners.LiveChatEventListener;
import com.milatro.messaging.listeners.UserTypingEventListener;
import com.sellania.myviettel.fragment.DispatchRunnable;
import com.sellania.myviettelV2.activity.DeferredActionRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


import org.json.JSONObject;

import unnamed.MilatroUtils;

/**
 * The notify and dispatch methods are static and keep no state here; listener lists are read from
 * the client on every call.
 */
public class EventManager {
    /**
     * Created lazily by getInstance; being public and non-final, it can also be assigned directly,
     * for example to swap in another manager.
     */
    @VisibleForTesting()
    volatile static public EventManager instance;
    /**
     * Maps each tag to its receivers in registration order. A tag whose last receiver is removed
     * keeps its entry with an empty list, since removeReceiver puts the list back instead of
     * dropping the key.
     */
    public final HashMap<String, List<EventReceiver>> receivers = new HashMap<>();
    /**
     * The last id handed out. It is incremented before use, so the first receiver gets 1; past
     * Integer.MAX_VALUE it wraps to negative values.
     */
    public int nextReceiverId = 0;

    /**
     * Double-checked locking: the second null check inside the lock keeps two threads that both
     * saw null from each building a manager, and volatile makes the finished object visible to
     * other threads.
     */
    static public EventManager getInstance() {
        if (instance == null) {
            synchronized (EventManager.class) {
                if (instance == null) {
                    instance = new EventManager();
                }
            }
        }
        return instance;
    }

    /**
     * Registering the same object twice appends it twice and overwrites its id. Both entries then
     * carry the newer id, and one removeReceiver call takes out only the first of them.
     */
    public final void addReceiver(EventReceiver eventReceiver, String tag) {
        int receiverId;
        synchronized (EventManager.class) {
            // Only the increment is under the lock, which is enough to keep two threads from
            // getting the same id.
            receiverId = ++nextReceiverId;
        }
        eventReceiver._tag = tag;
        eventReceiver._id = receiverId;
        List<EventReceiver> eventReceivers = receivers.get(tag);
        // A fresh list replaces a missing or empty one, so the put below always stores the list
        // the receiver was added to.
        if (MilatroUtils.isEmptyValue(eventReceivers)) {
            eventReceivers = new ArrayList<>();
        }
        eventReceivers.add(eventReceiver);
        receivers.put(tag, eventReceivers);
    }

    /**
     * Posts a task holding this manager, the tag and the receiver; nothing is added to the map
     * during this call itself.
     */
    public void registerEvent(EventReceiver eventReceiver, String tag) {
        new Handler(Looper.getMainLooper()).postDelayed(new CallTask(this, tag, 27, eventReceiver), 0);
    }

    /**
     * Every notify method ends here. Receivers are therefore reached through the main looper,
     * while listeners go through the client's callback executor, and nothing here orders one path
     * against the other.
     */
    public void sendEvent(Event event) {
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(22, this, event), 0);
    }

    /**
     * Like registerEvent, it only posts a task carrying the receiver; the map is unchanged when
     * this returns.
     */
    public void unregisterEvent(EventReceiver eventReceiver) {
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(23, this, eventReceiver), 0);
    }

    /**
     * Looks up the list by the tag stamped at add time and removes the first entry whose id
     * matches. A null receiver or an empty list returns early. An id that isn't found leaves the
     * list as it was, though it is still put back. Matching is by id, not identity, so any
     * receiver object with the same tag and id would be removed.
     */
    public final void removeReceiver(EventReceiver eventReceiver) {
        if (eventReceiver == null)
            return;
        List<EventReceiver> eventReceivers = receivers.get(eventReceiver._tag);
        if (MilatroUtils.isEmptyValue(eventReceivers))
            return;
        for (int i = 0; i < eventReceivers.size(); i++) {
            EventReceiver receiver = eventReceivers.get(i);
            if (receiver._id == eventReceiver._id) {
                // Removing by index and then breaking means the loop never walks over the shifted
                // indices.
                eventReceivers.remove(i);
                break;
            }
        }
        receivers.put(eventReceiver._tag, eventReceivers);
    }

    /**
     * Calls onReceive in list order on whichever thread calls this, skipping null entries. The
     * list is read live by index. If a receiver is removed synchronously during onReceive, later
     * entries shift down and the next one is skipped. One appended to the same list is reached in
     * this same pass.
     */
    public final void dispatchEvent(Event event) {
        List<EventReceiver> list = receivers.get(event.getTag());
        if (MilatroUtils.isEmptyValue(list)) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            EventReceiver receiver = list.get(i);
            if (receiver != null)
                receiver.onReceive(event);
        }
    }

    // Client
    public static void notifyClientConnected(MilatroClient client, boolean isReconnecting) {
        // Every notify method keeps the same order: each listener is wrapped and passed to
        // client.userTypingListeners, then the same data is posted as an Event whose tag names the notification.
        List<MilatroConnectionListener> connectionListeners = client.getConnectionListeners();
        // The listener list is fetched once, and each listener gets its own task, so one
        // listener's callback does not wait inside this loop for another's.
        if (!MilatroUtils.isEmptyValue(connectionListeners)) {
            for (int i = 0; i < connectionListeners.size(); i++) {
                MilatroConnectionListener listener = connectionListeners.get(i);
                client.runOnCallbackExecutor(() -> dispatchConnectionConnected(listener, client, isReconnecting));
            }
        }
        Event event = new Event(EventNotify.CLIENT_CONNECTION_CONNECTED.getValue());
        event.put(EventConstants.MILATRO_CLIENT, client);
        // The reconnecting flag goes under a literal key string, and receivers must read it with
        // that exact string.
        event.put("com.milatro.is_reconnecting", isReconnecting);
        getInstance().sendEvent(event);
    }

    /**
     * Runs on the callback executor with exactly the client and flag captured when the
     * notification was raised.
     */
    public static void dispatchConnectionConnected(MilatroConnectionListener listener, MilatroClient client, boolean isReconnecting) {
        listener.onConnectionConnected(client, isReconnecting);
    }

    /**
     * Mirrors notifyClientConnected with the disconnected tag and callback; the Event carries the
     * same two values.
     */
    public static void notifyClientDisconnected(MilatroClient client, boolean isReconnecting) {
        List<MilatroConnectionListener> connectionListeners = client.getConnectionListeners();
        if (!MilatroUtils.isEmptyValue(connectionListeners)) {
            for (int i = 0; i < connectionListeners.size(); i++) {
                MilatroConnectionListener listener = connectionListeners.get(i);
                client.runOnCallbackExecutor(() -> dispatchConnectionDisconnected(listener, client, isReconnecting));
            }
        }
        Event event = new Event(EventNotify.CLIENT_CONNECTION_DISCONNECTED.getValue());
        event.put(EventConstants.MILATRO_CLIENT, client);
        event.put("com.milatro.is_reconnecting", isReconnecting);
        getInstance().sendEvent(event);
    }

    public static void dispatchConnectionDisconnected(MilatroConnectionListener listener, MilatroClient client, boolean isReconnecting) {
        listener.onConnectionDisconnected(client, isReconnecting);
    }

    /**
     * The per-listener task carries only the listener and the call. The client reaches subscribers
     * only through the Event.
     */
    public static void notifyIncomingCall(MilatroClient client, MilatroCall call) {
        List<MilatroConnectionListener> connectionListeners = client.getConnectionListeners();
        if (!MilatroUtils.isEmptyValue(connectionListeners)) {
            for (int i = 0; i < connectionListeners.size(); i++) {
                MilatroConnectionListener listener = connectionListeners.get(i);
                client.runOnCallbackExecutor(new DispatchRunnable(24, listener, call));
            }
        }
        Event event = new Event(EventNotify.CLIENT_INCOMING_CALL.getValue());
        event.put(EventConstants.MILATRO_CLIENT, client);
        event.put(EventConstants.MILATRO_CALL, call);
        getInstance().sendEvent(event);
    }

    public static void dispatchIncomingCall(MilatroConnectionListener listener, MilatroCall call) {
        listener.onIncomingCall(call);
    }

    /**
     * Same shape as notifyIncomingCall for the second call type; the call is stored under a
     * literal key string.
     */
    public static void notifyIncomingCall2(MilatroClient client, MilatroCall2 call2) {
        List<MilatroConnectionListener> connectionListeners = client.getConnectionListeners();
        if (!MilatroUtils.isEmptyValue(connectionListeners)) {
            for (int i = 0; i < connectionListeners.size(); i++) {
                MilatroConnectionListener listener = connectionListeners.get(i);
                client.runOnCallbackExecutor(new DispatchRunnable(27, listener, call2));
            }
        }
        Event event = new Event(EventNotify.CLIENT_INCOMING_CALL2.getValue());
        event.put(EventConstants.MILATRO_CLIENT, client);
        event.put("com.milatro.milatro_call2", call2);
        getInstance().sendEvent(event);
    }

    public static void dispatchIncomingCall2(MilatroConnectionListener listener, MilatroCall2 call2) {
        listener.onIncomingCall2(call2);
    }

    /**
     * Each task gets both the client and the error. The Event stores the error under a literal key
     * next to the client.
     */
    public static void notifyConnectionError(MilatroClient client, MilatroError error) {
        List<MilatroConnectionListener> connectionListeners = client.getConnectionListeners();
        if (!MilatroUtils.isEmptyValue(connectionListeners)) {
            for (int i = 0; i < connectionListeners.size(); i++) {
                MilatroConnectionListener listener = connectionListeners.get(i);
                client.runOnCallbackExecutor(new CallTask(listener, 28, client, error));
            }
        }
        Event event = new Event(EventNotify.CLIENT_CONNECTION_ERROR.getValue());
        event.put(EventConstants.MILATRO_CLIENT, client);
        event.put("com.milatro.milatro_error", error);
        getInstance().sendEvent(event);
    }

    public static void dispatchConnectionError(MilatroConnectionListener listener, MilatroClient client, MilatroError error) {
        listener.onConnectionError(client, error);
    }

    /**
     * The Event carries only the client; there is no further payload.
     */
    public static void notifyRequestNewToken(MilatroClient client) {
        List<MilatroConnectionListener> connectionListeners = client.getConnectionListeners();
        if (!MilatroUtils.isEmptyValue(connectionListeners)) {
            for (int i = 0; i < connectionListeners.size(); i++) {
                MilatroConnectionListener listener = connectionListeners.get(i);
                client.runOnCallbackExecutor(new DispatchRunnable(26, listener, client));
            }
        }
        Event event = new Event(EventNotify.CLIENT_REQUEST_NEW_TOKEN.getValue());
        event.put(EventConstants.MILATRO_CLIENT, client);
        getInstance().sendEvent(event);
    }

    public static void dispatchRequestNewToken(MilatroConnectionListener listener, MilatroClient client) {
        listener.onRequestNewToken(client);
    }

    /**
     * from and msg go under literal keys. The same JSONObject reference goes to every listener and
     * into the Event, so a listener that changes it alters what the others and the receivers read.
     */
    public static void notifyCustomMessage(MilatroClient client, String from, JSONObject msg) {
        List<MilatroConnectionListener> connectionListeners = client.getConnectionListeners();
        if (!MilatroUtils.isEmptyValue(connectionListeners)) {
            for (int i = 0; i < connectionListeners.size(); i++) {
                MilatroConnectionListener listener = connectionListeners.get(i);
                client.runOnCallbackExecutor(() -> dispatchCustomMessage(listener, from, msg));
            }
        }
        Event event = new Event(EventNotify.CLIENT_RECEIVE_CUSTOM_MESSAGE.getValue());
        event.put(EventConstants.MILATRO_CLIENT, client);
        event.put("com.milatro.from", from);
        event.put("com.milatro.message", msg);
        getInstance().sendEvent(event);
    }

    public static void dispatchCustomMessage(MilatroConnectionListener listener, String from, JSONObject msg) {
        listener.onCustomMessage(from, msg);
    }

    /**
     * Uses the same keys as notifyCustomMessage, so receivers tell topic messages from custom ones
     * only by tag.
     */
    public static void notifyTopicMessage(MilatroClient client, String from, JSONObject msg) {
        List<MilatroConnectionListener> connectionListeners = client.getConnectionListeners();
        if (!MilatroUtils.isEmptyValue(connectionListeners)) {
            for (int i = 0; i < connectionListeners.size(); i++) {
                MilatroConnectionListener listener = connectionListeners.get(i);
                client.runOnCallbackExecutor(() -> dispatchTopicMessage(listener, from, msg));
            }
        }
        Event event = new Event(EventNotify.CLIENT_RECEIVE_TOPIC_MESSAGE.getValue());
        event.put(EventConstants.MILATRO_CLIENT, client);
        event.put("com.milatro.from", from);
        event.put("com.milatro.message", msg);
        getInstance().sendEvent(event);
    }

    public static void dispatchTopicMessage(MilatroConnectionListener listener, String from, JSONObject msg) {
        listener.onTopicMessage(from, msg);
    }

    // Chat
    public static void notifyChange(MilatroClient client, MilatroChange change) {
        // client.changeEventListeners is replaced with an empty list when empty, so the loop below runs zero times
        // and only the Event goes out.
        if (MilatroUtils.isEmptyValue(client.changeEventListeners)) {
            client.changeEventListeners = new ArrayList<>();
        }
        // Read after the possible replacement, so the loop always works on the list the field
        // holds now.
        List<ChangeEventListener> listeners = client.changeEventListeners;
        if (!MilatroUtils.isEmptyValue(listeners)) {
            for (int i = 0; i < listeners.size(); i++) {
                ChangeEventListener listener = listeners.get(i);
                client.runOnCallbackExecutor(new DispatchRunnable(25, listener, change));
            }
        }
        // Conversation changes use the conversation tag and the CONVERSATION key. Every other
        // object type is reported as a message change under "com.milatro.message".
        boolean isConversationType = change.getObjectType() == MilatroObject.Type.CONVERSATION;
        Event event = new Event(isConversationType ? EventNotify.CHAT_CONVERSATION_CHANGE.getValue() : EventNotify.CHAT_MESSAGE_CHANGE.getValue());
        event.put(EventConstants.MILATRO_CLIENT, client);
        // The change type sits under CHANGE_TYPE for both tags, so receivers read it the same way
        // whichever tag arrives.
        event.put(EventConstants.CHANGE_TYPE, change.getChangeType());
        event.put(isConversationType ? EventConstants.CONVERSATION : "com.milatro.message", change.getObject());
        getInstance().sendEvent(event);
    }

    public static void dispatchChangeEvent(ChangeEventListener listener, MilatroChange change) {
        listener.onChangeEvent(change);
    }

    /**
     * For example, isTyping true produces the typing tag and false the end-typing tag, each with
     * the same client, conversation and user payload.
     */
    public static void notifyUserTyping(MilatroClient client, boolean isTyping, Conversation conversation, User user) {
        // Same empty-list replacement as in notifyChange, applied to client.userTypingListeners.
        if (MilatroUtils.isEmptyValue(client.userTypingListeners)) {
            // Same empty-list replacement as in notifyChange; with no listeners, only the Event is
            // posted.
            client.userTypingListeners = new ArrayList<>();
        }
        List<UserTypingEventListener> listeners = client.userTypingListeners;
        if (!MilatroUtils.isEmptyValue(listeners)) {
            for (int i = 0; i < listeners.size(); i++) {
                UserTypingEventListener listener = listeners.get(i);
                client.runOnCallbackExecutor(new DeferredActionRunnable(isTyping, listener, conversation, user));
            }
        }
        // The payload is identical for start and end, so receivers tell them apart by tag alone.
        Event event = new Event(isTyping ? EventNotify.CHAT_USER_TYPING.getValue() : EventNotify.CHAT_USER_END_TYPING.getValue());
        event.put(EventConstants.MILATRO_CLIENT, client);
        event.put(EventConstants.CONVERSATION, conversation);
        event.put(EventConstants.USER, user);
        getInstance().sendEvent(event);
    }

    /**
     * A single listener type serves both start and end of typing; the caller's flag picks the
     * callback.
     */
    public static void dispatchUserTyping(boolean isTyping, UserTypingEventListener listener, Conversation conversation, User user) {
        if (isTyping) {
            listener.onTyping(conversation, user);
        } else {
            listener.onEndTyping(conversation, user);
        }
    }

    // Live chat
    public static void notifyChatRequest(MilatroClient client, ChatRequest request) {
        // Live chat listeners come from client.getLiveChatListeners(); with none, only the Event is posted.
        List<LiveChatEventListener> listeners = client.getLiveChatListeners();
        if (!MilatroUtils.isEmptyValue(listeners)) {
            for (int i = 0; i < listeners.size(); i++) {
                LiveChatEventListener listener = listeners.get(i);
                // Passes the request before the listener, matching dispatchChatRequest's parameter
                // order.
                client.runOnCallbackExecutor(() -> dispatchChatRequest(request, listener));
            }
        }
        // Normal and transfer requests share this one tag; receivers tell them apart only from the
        // request's own type.
        Event event = new Event(EventNotify.CHAT_SUPPORT_RECEIVE_CHAT_REQUEST.getValue());
        event.put(EventConstants.MILATRO_CLIENT, client);
        event.put(EventConstants.CHAT_REQUEST, request);
        getInstance().sendEvent(event);
    }

    /**
     * Any request type other than NORMAL, including a null type, is handled as a transfer; a null
     * request throws before either callback runs.
     */
    public static void dispatchChatRequest(ChatRequest request, LiveChatEventListener listener) {
        if (request.getRequestType() == ChatRequest.RequestType.NORMAL) {
            listener.onReceiveChatRequest(request);
        } else {
            listener.onReceiveTransferChatRequest(request);
        }
    }

    /**
     * The new state is sent beside the request, under CHAT_REQUEST_STATE in the Event and as a
     * task argument for listeners.
     */
    public static void notifyRequestHandledOnAnotherDevice(MilatroClient client, ChatRequest request, ChatRequest.State state) {
        List<LiveChatEventListener> listeners = client.getLiveChatListeners();
        if (!MilatroUtils.isEmptyValue(listeners)) {
            for (int i = 0; i < listeners.size(); i++) {
                LiveChatEventListener listener = listeners.get(i);
                client.runOnCallbackExecutor(new CallTask(listener, 25, request, state));
            }
        }
        Event event = new Event(EventNotify.CHAT_SUPPORT_REQUEST_HANDLE_ON_ANOTHER_DEVICE.getValue());
        event.put(EventConstants.MILATRO_CLIENT, client);
        event.put(EventConstants.CHAT_REQUEST, request);
        event.put(EventConstants.CHAT_REQUEST_STATE, state);
        getInstance().sendEvent(event);
    }

    public static void dispatchHandleOnAnotherDevice(LiveChatEventListener listener, ChatRequest request, ChatRequest.State state) {
        listener.onHandleOnAnotherDevice(request, state);
    }

    /**
     * Only the request travels with this notification, to listeners and to receivers alike.
     */
    public static void notifyTimeoutAnswerChat(MilatroClient client, ChatRequest request) {
        List<LiveChatEventListener> listeners = client.getLiveChatListeners();
        if (!MilatroUtils.isEmptyValue(listeners)) {
            for (int i = 0; i < listeners.size(); i++) {
                LiveChatEventListener listener = listeners.get(i);
                client.runOnCallbackExecutor(() -> dispatchTimeoutAnswerChat(listener, request));
            }
        }
        Event event = new Event(EventNotify.CHAT_SUPPORT_TIMEOUT_ANSWER.getValue());
        event.put(EventConstants.MILATRO_CLIENT, client);
        event.put(EventConstants.CHAT_REQUEST, request);
        getInstance().sendEvent(event);
    }

    public static void dispatchTimeoutAnswerChat(LiveChatEventListener listener, ChatRequest request) {
        listener.onTimeoutAnswerChat(request);
    }

    /**
     * The task and the Event carry the conversation alone; no user is attached for this case.
     */
    public static void notifyTimeoutInQueue(MilatroClient client, Conversation conversation) {
        List<LiveChatEventListener> listeners = client.getLiveChatListeners();
        if (!MilatroUtils.isEmptyValue(listeners)) {
            for (int i = 0; i < listeners.size(); i++) {
                LiveChatEventListener listener = listeners.get(i);
                client.runOnCallbackExecutor(new DispatchRunnable(21, listener, conversation));
            }
        }
        Event event = new Event(EventNotify.CHAT_SUPPORT_TIMEOUT_IN_QUEUE.getValue());
        event.put(EventConstants.MILATRO_CLIENT, client);
        event.put(EventConstants.CONVERSATION, conversation);
        getInstance().sendEvent(event);
    }

    public static void dispatchTimeoutInQueue(LiveChatEventListener listener, Conversation conversation) {
        listener.onTimeoutInQueue(conversation);
    }

    /**
     * Both the conversation and the user go into each task and into the Event under CONVERSATION
     * and USER.
     */
    public static void notifyConversationEnded(MilatroClient client, Conversation conversation, User user) {
        List<LiveChatEventListener> listeners = client.getLiveChatListeners();
        if (!MilatroUtils.isEmptyValue(listeners)) {
            for (int i = 0; i < listeners.size(); i++) {
                LiveChatEventListener listener = listeners.get(i);
                client.runOnCallbackExecutor(new CallTask(listener, 26, conversation, user));
            }
        }
        Event event = new Event(EventNotify.CHAT_SUPPORT_CONVERSATION_ENDED.getValue());
        event.put(EventConstants.MILATRO_CLIENT, client);
        event.put(EventConstants.CONVERSATION, conversation);
        event.put(EventConstants.USER, user);
        getInstance().sendEvent(event);
    }

    /**
     * Invoked with the conversation and user captured when the ending was reported.
     */
    public static void dispatchConversationEnded(LiveChatEventListener listener, Conversation conversation, User user) {
        listener.onConversationEnded(conversation, user);
    }
}
