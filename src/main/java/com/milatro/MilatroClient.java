/*
 * Acts as one client's gateway to a chat and calling server. Most request methods take a fresh id
 * from the shared ListenerRegistry counter, park the caller's listener under it, build a
 * SignalMessage and enqueue it on the MessageDispatcher; a few go to HTTP endpoints through the
 * Volley queue or read the local SQLite store instead. A connection runs through connectWithToken,
 * which may first fetch socket addresses over HTTP, and then connectToSocket, which wires one
 * SocketConnectionThread into the dispatcher and ConnectionState. Work is spread over three
 * executors that are created on demand and shut down by resetSession.
 */
package com.milatro;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;


import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.prisator.CallTask;
import com.milatro.call.MilatroCall;
import com.milatro.call.MilatroCall2;
import com.milatro.common.SocketAddress;
import com.milatro.common.event.EventManager;
import com.milatro.exception.MilatroError;
import com.milatro.listener.StatusListener;
import com.milatro.listener.MilatroConnectionListener;
import com.milatro.messaging.ChannelType;
import com.milatro.messaging.ChatProfile;
import com.milatro.messaging.ChatRequest;
import com.milatro.messaging.Conversation;
import com.milatro.messaging.ConversationFilter;
import com.milatro.messaging.ConversationOptions;
import com.milatro.messaging.Message;
import com.milatro.messaging.Queue;
import com.milatro.messaging.MilatroChange;
import com.milatro.messaging.User;
import com.milatro.messaging.listeners.CallbackListener;
import com.milatro.messaging.listeners.ChangeEventListener;
import com.milatro.messaging.listeners.LiveChatEventListener;
import com.milatro.messaging.listeners.UserTypingEventListener;
import com.milatro.network.tcpclient.MilatroCertificate;
import com.milatro.video.MilatroRoom;
import com.milatro.video.MilatroScreenCapture;
import com.milatro.video.MilatroVideoTrack;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.events.ChangeEventRunnable;
import app.events.ClientCallbackRunnable;
import app.events.ClientConnectRunnable;
import app.events.ConnectionListenerRunnable;
import app.events.LiveChatEventRunnable;
import app.events.MilatroClientTask;
import app.events.UserTypingRunnable;
import app.events.VolleyErrorListener;
import app.events.VolleyResponseListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ChatDatabase;
import unnamed.ConnectionState;
import unnamed.ErrorNotifier;
import unnamed.ListenerRegistry;
import unnamed.MessageDispatcher;
import unnamed.NetworkQueue;
import unnamed.PacketFields;
import unnamed.PacketReader;
import unnamed.RequestBuilder2;
import unnamed.RequestType;
import unnamed.ServerConfig;
import unnamed.SessionStore;
import unnamed.SignalMessage;
import unnamed.SocketAddressRegistry;
import unnamed.SocketConnectionThread;
import unnamed.StringPair;
import unnamed.MilatroUtils;
import unnamed.ModelComparator;

/**
 * Class đại diện cho 1 kết nối đến server Milatro
 */
public class MilatroClient {

    /**
     * Only read here by unregisterPushToken, where it forms the middle part of the stored user
     * name, and by getProjectId; nothing in this class assigns it.
     */
    public int projectId;
    public String apiKey;
    /**
     * Every enqueued SignalMessage goes through this dispatcher. resetSession stops it and sets it
     * to null, and connectToSocket rebuilds it. Request methods therefore check it for null and
     * send nothing while it is absent.
     */
    public MessageDispatcher sessionThread;
    /**
     * Socket thread of the current connection: set in connectToSocket, and closed and cleared by
     * resetSession.
     */
    public SocketConnectionThread socketClient;
    /**
     * Token passed to the latest connectToSocket call; unlike accessToken, the address handlers do
     * not clear it.
     */
    public String socketToken;
    /**
     * Sent with each authentication; kept while the client reconnects, new for a new session.
     */
    public String sessionId;
    /**
     * Gate for the three push token methods, which report code -1 while it is false; nothing in
     * this class assigns it.
     */
    public boolean connected;
    /**
     * Filled from the token payload in connectWithToken. createConversation and
     * getConversationByUserId refuse to run while it is null, and the local conversation queries
     * use it as the owning user.
     */
    public String userId;
    /**
     * Also filled from the token payload; createLiveChat adds it to the packet only when it is
     * non-empty.
     */
    public String serviceId;
    /**
     * Set by connectWithToken before any network work and cleared by handleAuthError and
     * resetSession. A second connect attempt backs out while it is set, and address replies that
     * arrive while it is clear are dropped.
     */
    public boolean alreadyConnected;
    /**
     * These three SSL settings are read only when connectToSocket builds a new
     * SocketConnectionThread, so a change takes effect on the next connection.
     */
    public boolean trustAllSsl;
    public List<MilatroCertificate> sslCertificates;
    public List<String> trustedPublicKeys;
    /**
     * Raw lists of listeners. The getters and the add and remove helpers below replace a list with
     * a new one whenever MilatroUtils.isEmptyValue reports it empty. The public add and remove
     * methods reach these lists only through tasks on the callback executor.
     */
    public ArrayList connectionListeners = new ArrayList<>();
    public ArrayList changeEventListeners = new ArrayList<>();
    public ArrayList userTypingListeners = new ArrayList<>();
    public ArrayList liveChatListeners = new ArrayList<>();
    public int retryCount;
    /**
     * Reset to 0 each time connectToSocket picks the first address.
     */
    public int addressIndex;
    /**
     * Milliseconds to sleep before the next address fetch. fetchServerAddress doubles it up to
     * 5000, and resetSession puts it back to 500.
     */
    public int retryDelay = 500;
    /**
     * True when the next fetchServerAddress call is a retry and must sleep first. The failure
     * paths set it; connectToSocket and resetSession clear it.
     */
    public boolean retryPending;
    public boolean reconnecting;
    public String lastError = "";
    /**
     * Tokens refused with one of the codes listed in handleAuthError. connectWithToken ignores any
     * token found here for the whole life of this client.
     */
    public final HashSet rejectedTokens = new HashSet<>();
    /**
     * Token of the connection attempt in progress. fetchServerAddress sends nothing while it is
     * empty, and the address handlers set it to null once a reply has been processed.
     */
    public String accessToken = "";

    /**
     * Calls are indexed twice for both call classes, once by integer id and once by call id
     * string. resetSession clears callsById, callsByCallId and call2ByCallId.
     */
    public final ConcurrentHashMap<Integer, MilatroCall> callsById = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<Integer, MilatroCall2> call2ById = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, MilatroCall> callsByCallId = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, MilatroCall2> call2ByCallId = new ConcurrentHashMap<>();

    /**
     * Emptied on every resetSession.
     */
    public final ConcurrentHashMap<String, SignalMessage> pendingRequests = new ConcurrentHashMap<>();
    /**
     * Non-SDP signalling pairs waiting per call id, in arrival order; filled by queueMessage.
     */
    public final ConcurrentHashMap<String, LinkedBlockingQueue<StringPair>> queuedMessages = new ConcurrentHashMap<>();
    /**
     * Holds at most one SDP pair per call id, because a newer pair replaces the older one.
     */
    public final ConcurrentHashMap<String, StringPair> sdpMessages = new ConcurrentHashMap<>();

    public final ConcurrentHashMap<Integer, Message> messagesById = new ConcurrentHashMap<>();

    public final ConcurrentHashMap<Integer, MilatroVideoTrack> videoTracksById = new ConcurrentHashMap<>();

    public final ConcurrentHashMap<String, MilatroScreenCapture> screenCapturesByKey = new ConcurrentHashMap<>();

    /**
     * Rooms are indexed by id and by name; resetSession clears both maps.
     */
    public final ConcurrentHashMap<Integer, MilatroRoom> roomsById = new ConcurrentHashMap<>();

    public final ConcurrentHashMap<String, MilatroRoom> roomsByName = new ConcurrentHashMap<>();

    public final ConcurrentHashMap<String, ChatRequest> chatRequests = new ConcurrentHashMap<>();

    /**
     * Single-thread executor used for connect, disconnect, conversation and user lookups, and the
     * dispatch of Volley results. Its tasks run one at a time in the order they were submitted.
     */
    public ScheduledExecutorService schedulerExecutor;
    /**
     * A separate single-thread executor for database work: clearing data, loading local
     * conversations, updating attachments and saving the merged user.
     */
    public ScheduledExecutorService eventExecutor;

    /**
     * Pool for listener add and remove tasks. Its size comes from runOnCallbackExecutor, so these
     * tasks may run in parallel.
     */
    public ExecutorService callbackExecutor;

    public ConnectionState connectionState;

    public final Context context;

    /**
     * Keeps the application context rather than the one passed in, so the client does not hold on
     * to an activity. The dispatcher and connection state exist from the start, but no socket is
     * opened until connectToSocket runs.
     */
    public MilatroClient(Context context) {
        this.context = context.getApplicationContext();
        sessionThread = new MessageDispatcher(this);
        connectionState = new ConnectionState();
    }

    /**
     * Stores the caller's list as given; it only affects sockets created later in connectToSocket.
     */
    public void enableSSLSpinning(List<MilatroCertificate> pinnedCertificates) {
        this.sslCertificates = pinnedCertificates;
    }

    /**
     * Same as above for public keys; read only when a new socket thread is built.
     */
    public void enableSSLSpinningWithPublicKeys(List<String> publicKeys) {
        this.trustedPublicKeys = publicKeys;
    }

    /**
     * A null listener is ignored. The list change happens later on the callback executor, with the
     * last argument 0 here and 1 in removeConnectionListener.
     */
    public void addConnectionListener(final MilatroConnectionListener connectionListener) {
        if (connectionListener == null) {
            return;
        }
        runOnCallbackExecutor(new ConnectionListenerRunnable(this, connectionListener, 0));
    }

    /**
     * Returns the live list, not a copy. An empty list is swapped for a new one on each call, so a
     * caller still holding the old empty list will not see later additions.
     */
    public final List<MilatroConnectionListener> getConnectionListeners() {
        if (MilatroUtils.isEmptyValue(connectionListeners)) {
            connectionListeners = new ArrayList<>();
        }
        return connectionListeners;
    }

    public void removeConnectionListener(final MilatroConnectionListener connectionListener) {
        if (connectionListener == null) {
            return;
        }
        runOnCallbackExecutor(new ConnectionListenerRunnable(this, connectionListener, 1));
    }

    /**
     * Queued on the event executor so it runs in order with the other database work.
     */
    public void clearDb() {
        runOnEventExecutor(new ClientConnectRunnable(this, 1));
    }

    /**
     * Returns at once; the token is handed to a task on the scheduler executor.
     */
    public void connect(final String accessToken) {
        runOnScheduler(new MilatroClientTask(1, this, accessToken));
    }

    /**
     * Also queued on the scheduler, so it runs after any connect task submitted earlier.
     */
    public void disconnect() {
        runOnScheduler(new ClientConnectRunnable(this, 0));
    }

    /**
     * Change listeners follow the same pattern as connection listeners: 0 here, 1 in
     * removeChangeEventListener.
     */
    public void addChangeEventListener(final ChangeEventListener listener) {
        if (listener == null) {
            return;
        }
        runOnCallbackExecutor(new ChangeEventRunnable(this, listener, 0));
    }

    /**
     * UserTypingRunnable is the exception to the pattern: adding passes 1 and
     * removeUserTypingEventListener passes 0, the opposite of the other listener types.
     */
    public void addUserTypingEventListener(final UserTypingEventListener listener) {
        if (listener == null) {
            return;
        }
        runOnCallbackExecutor(new UserTypingRunnable(this, listener, 1));
    }

    public void addLiveChatEventListener(final LiveChatEventListener listener) {
        if (listener == null) {
            return;
        }
        runOnCallbackExecutor(new LiveChatEventRunnable(this, listener, 0));
    }

    /**
     * ServerConfig is a process-wide singleton, so this changes the URL for every client. Null or
     * empty input leaves the URL as it was. fetchServerAddress builds its request from this value.
     */
    public void setBaseAPIUrl(String baseAPIUrl) {
        ServerConfig config = ServerConfig.getInstance();
        if (!MilatroUtils.isEmptyValue(baseAPIUrl)) {
            config.apiUrl = baseAPIUrl;
        }
    }

    /**
     * The live chat token, ticket and chat profile requests build their URLs from this value.
     * Empty input is ignored, as above.
     */
    public void setMilatroXBaseUrl(String milatroXBaseUrl) {
        ServerConfig config = ServerConfig.getInstance();
        if (!MilatroUtils.isEmptyValue(milatroXBaseUrl)) {
            config.fallbackApiUrl = milatroXBaseUrl;
        }
    }

    public void setTrustAllSsl(boolean trustAllSsl) {
        this.trustAllSsl = trustAllSsl;
    }

    /**
     * Replaces the contents of the shared static address list. While that list is non-empty,
     * connectWithToken goes straight to connectToSocket and skips the address fetch.
     */
    public void setHost(List<SocketAddress> addresses) {
        ArrayList<SocketAddress> list = SocketAddressRegistry.socketAddresses;
        if (!list.isEmpty()) {
            list.clear();
        }
        list.addAll(addresses);
    }

    /**
     * Checks run in order: not connected, then empty token. Each failure reports code -1 to the
     * listener if one was given. Only when both checks pass is the token saved and the request
     * sent.
     */
    public void registerPushToken(String token, StatusListener statusListener) {
        if (!connected) {
            if (statusListener != null) {
                ErrorNotifier.notifyError(-1, "MilatroClient not connected.", statusListener);
            }
        } else if (MilatroUtils.isEmptyValue(token)) {
            if (statusListener != null) {
                ErrorNotifier.notifyError(-1, "Device token can not empty", statusListener);
            }
        } else {
            // Stores the token under push_register_ plus the package name, marked as registering,
            // before the request goes out.
            String key = android.support.v4.media.CommonHelpers.concat("push_register_", context.getPackageName());
            SessionStore.getInstance(context).saveSession(key, token, "registering");
            int requestId;
            // Ids come from the shared sessionTime counter, increased under listenerLock so that
            // two threads never receive the same number. The listener is stored under that id
            // before the request is sent.
            synchronized (ListenerRegistry.listenerLock) {
                requestId = ++ListenerRegistry.sessionTime;
            }
            if (statusListener != null) {
                ListenerRegistry.statusListeners.put(requestId, statusListener);
            }
            RequestBuilder2.registerPushToken(this, token, context.getPackageName(), requestId);
        }
    }

    public void registerPushTokenAndDeleteOthers(String token, List<String> blackLists, StatusListener statusListener) {
        // Same checks as registerPushToken, plus a third one that rejects an empty package list;
        // the packet is then built here rather than in RequestBuilder2.
        if (!connected) {
            if (statusListener != null) {
                ErrorNotifier.notifyError(-1, "MilatroClient not connected.", statusListener);
            }
        } else if (MilatroUtils.isEmptyValue(token)) {
            if (statusListener != null) {
                ErrorNotifier.notifyError(-1, "Device token can not empty", statusListener);
            }
        } else if (MilatroUtils.isEmptyValue(blackLists)) {
            if (statusListener != null) {
                ErrorNotifier.notifyError(-1, "Package names can not empty", statusListener);
            }
        } else {
            String key = android.support.v4.media.CommonHelpers.concat("push_register_", context.getPackageName());
            SessionStore.getInstance(context).saveSession(key, token, "registering");

            int requestId;
            synchronized (ListenerRegistry.listenerLock) {
                requestId = ++ListenerRegistry.sessionTime;
            }

            if (statusListener != null) {
                ListenerRegistry.statusListeners.put(requestId, statusListener);
            }
            SignalMessage signal = new SignalMessage(RequestType.PUSH_DEVICE_TOKEN_REGISTER);
            signal.put(requestId, "requestId");
            // deviceType is always sent as 2, and production, voip and deleteOthers are always
            // sent as true in this method.
            signal.put(2, "deviceType");
            signal.put(Boolean.TRUE, "production");
            signal.put(Boolean.TRUE, "voip");
            String packageName = context.getPackageName();
            signal.put(packageName, "packageName");
            signal.put(token, "deviceToken");
            signal.put(Boolean.TRUE, "deleteOthers");
            if (!MilatroUtils.isEmptyValue(blackLists)) {
                // The package names go out as a JSON array in the order of the caller's list.
                JSONArray arr = new JSONArray();
                for (int i = 0; i < blackLists.size(); i++) {
                    arr.put(blackLists.get(i));
                }
                signal.put(arr, "packageNames");
            }
            if (sessionThread != null && !MilatroUtils.isEmptyValue(token)) {
                sessionThread.enqueue(signal);
            }
        }
    }

    public void unregisterPushToken(String token, StatusListener statusListener) {
        if (!connected) {
            if (statusListener != null) {
                ErrorNotifier.notifyError(-1, "MilatroClient not connected.", statusListener);
            }
        } else if (MilatroUtils.isEmptyValue(token)) {
            if (statusListener != null) {
                ErrorNotifier.notifyError(-1, "Device token can not empty", statusListener);
            }
        } else {
            // Records the token in a persisted list of pending unregistrations, then asks the
            // server to unregister it.
            String packageName = context.getPackageName();
            // The user name is the package, the project id and the user id joined by dots. For
            // example, package com.app, project 12 and user u1 give com.app.12.u1.
            String userName = android.support.v4.media.CommonHelpers.concatBuilder(packageName, ".").append(projectId).append(".")
                    .append(userId).toString();

            // Called only for its effect; the static preferences and editor of SessionStore are
            // read right after it.
            SessionStore.getInstance(context);
            // Append this token to the stored list of tokens waiting to be unregistered
            String saved = SessionStore.preferences.getString("push_unregister", null);
            JSONArray unregisterList = null;
            // A missing stored value starts a new array. Each call appends one object, so repeated
            // calls for the same token store it more than once.
            try {
                unregisterList = saved != null ? new JSONArray(saved) : new JSONArray();
                JSONObject entry = new JSONObject();
                entry.put("token", token);
                entry.put("user_id", userId);
                entry.put("project_id", projectId);
                entry.put("user_name", userName);
                unregisterList.put(entry);
            } catch (JSONException ex) {
                Logger.getLogger(SessionStore.class.getName()).log(Level.SEVERE, null, ex);
            }
            // Stays null only when the stored text fails to parse; the stored list is then left as
            // it was. commit writes the preference synchronously.
            if (unregisterList != null) {
                SessionStore.editor.putString("push_unregister", unregisterList.toString());
                SessionStore.editor.commit();
            }

            int requestId;
            synchronized (ListenerRegistry.listenerLock) {
                requestId = ++ListenerRegistry.sessionTime;
            }

            if (statusListener != null) {
                ListenerRegistry.statusListeners.put(requestId, statusListener);
            }
            RequestBuilder2.unregisterPushToken(this, token, packageName, userId, projectId, requestId);
        }
    }

    public void createConversation(List<User> participants, CallbackListener<Conversation> callback) {
        // Sends no options, so the conversation gets the defaults shown in the full overload.
        createConversation(participants, null, callback);
    }

    public void createConversation(final List<User> participants, final ConversationOptions options, final CallbackListener<Conversation> callback) {
        // Fails through the callback at once when no user id is known yet, because the current
        // user must be added to the participants.
        if (userId == null) {
            callback.onError(new MilatroError(-1, "MilatroClient has not connected yet."));
            return;
        }

        boolean isGroup = false;
        boolean isDistinct = false;
        String oaId = "";
        String customData = "";
        String creatorId = "";
        String name = "";

        // Without options the conversation is neither distinct nor a group, and has empty name,
        // oaId, customData and creatorId.
        if (options != null) {
            name = options.getName();
            isGroup = options.isGroup();
            isDistinct = options.isDistinct();
            oaId = options.getOaId();
            customData = options.getCustomData();
            creatorId = options.getCreatorId();
        }
        if (name == null) {
            name = "";
        }
        boolean isContain = false;

        // Adds the current user to the caller's own list when it is missing, so the list passed in
        // must accept add. For example, participants [b] with userId a become [b, a].
        for (int i = 0; i < participants.size(); i++) {
            User participant = participants.get(i);
            String participantId = participant.getUserId();

            if (participantId != null && participantId.equals(userId)) {
                isContain = true;
                break;
            }
        }

        if (!isContain) {
            User currentUser = new User(userId);
            participants.add(currentUser);
        }

        String deviceId = MilatroUtils.getOrCreateDeviceId(context);
        // The local id is the device id, then -conversation-, then the current millisecond, for
        // example d1-conversation-123.
        String localDbId = deviceId + "-conversation-" + System.currentTimeMillis();

        Conversation conversation = new Conversation();
        conversation.clientId = userId;
        conversation.setName(name);
        conversation.group = isGroup;
        conversation.distinct = isDistinct;
        conversation.participants = participants;
        conversation.localId = localDbId;
        conversation.oaId = oaId;
        conversation.customData = customData;
        conversation.creator = creatorId;
        conversation.createAt = System.currentTimeMillis();

        int requestId;

        // The callback goes into callbackListeners under this id before the packet is enqueued.
        synchronized (ListenerRegistry.listenerLock) {
            requestId = ++ListenerRegistry.sessionTime;
        }

        if (callback != null) {
            ListenerRegistry.callbackListeners.put(requestId, callback);
        }
        SignalMessage signal = new SignalMessage(RequestType.CHAT_CREATE_CONVERSATION);
        signal.put(requestId, "requestId");
        signal.put(conversation.getLocalId(), "localDbId");
        signal.put(conversation.isDistinct(), "distinct");
        signal.put(conversation.isGroup(), "isGroup");
        String convName = conversation.getName();
        if (convName == null) {
            convName = "";
        }
        signal.put(convName, "name");
        // participantsInfo describes every participant, the current user included, while
        // participants lists only the others. In the [b, a] example, participants is [b] and
        // participantsInfo has entries for both b and a.
        JSONArray participantsInfo = new JSONArray();
        JSONArray participantsId = new JSONArray();
        String cliendId = conversation.getClientId();
        List<User> userParticipants = conversation.getParticipants();
        if (!MilatroUtils.isEmptyValue(userParticipants)) {
            for (int i = 0; i < userParticipants.size(); i++) {
                User user = userParticipants.get(i);

                String participantId = user.getUserId();
                JSONObject userInfo = new JSONObject();
                try {
                    userInfo.put("userId", participantId);
                    userInfo.put("display_name", user.getName());
                    userInfo.put("avatar_url", user.getAvatarUrl());
                    participantsInfo.put(userInfo);
                } catch (JSONException ex) {
                    Logger.getLogger(RequestBuilder2.class.getName()).log(Level.SEVERE, null, ex);
                }
                // A participant with a null id is kept in the id list, because only an exact match
                // with the client id is left out.
                if (participantId == null || !participantId.equals(cliendId)) {
                    participantsId.put(user.getUserId());
                }
            }
        }
        signal.put(participantsId, "participants");
        signal.put(participantsInfo, "participantsInfo");
        signal.put(conversation.getOaId(), "oaId");
        signal.put(conversation.getCustomData(), "customData");
        signal.put(conversation.getCreator(), "creatorId");
        if (sessionThread != null) {
            sessionThread.enqueue(signal);
        }
    }

    public void createLiveChat(String customerName, CallbackListener<Conversation> callback) {
        createLiveChat(customerName, null, callback);
    }

    /**
     * Does not check for a user id. The conversation is always a non-distinct group with no
     * participants, named after the customer, and tagged with serviceId when the token carried
     * one.
     */
    public void createLiveChat(String customerName, String customData, CallbackListener<Conversation> callback) {
        int requestId;
        synchronized (ListenerRegistry.listenerLock) {
            requestId = ++ListenerRegistry.sessionTime;
        }
        if (callback != null) {
            ListenerRegistry.callbackListeners.put(requestId, callback);
        }
        String serviceId = this.serviceId;
        String deviceId = MilatroUtils.getOrCreateDeviceId(context);
        // The local id follows the same device-id-plus-millisecond pattern as createConversation.
        String liveChatId = deviceId + "-conversation-" + System.currentTimeMillis();
        SignalMessage signal = new SignalMessage(RequestType.CHAT_CREATE_CONVERSATION);
        PacketFields.addFields(requestId, signal, "requestId", "localDbId", liveChatId);
        signal.put(Boolean.FALSE, "distinct");
        signal.put(Boolean.TRUE, "isGroup");
        signal.put(customerName, "name");
        signal.put(new JSONArray(), "participants");
        // customData is sent only when non-null; the shorter overload passes null.
        if (customData != null) {
            signal.put(customData, "customData");
        }
        if (!MilatroUtils.isEmptyValue(serviceId)) {
            signal.put(serviceId, "serviceId");
        }
        if (sessionThread != null) {
            sessionThread.enqueue(signal);
        }
    }

    public void createLiveChatTicket(String key, String userName, String userEmail, String note, StatusListener callback) {
        // Same ticket request with an empty phone number.
        createLiveChatTicket(key, userName, userEmail, "", note, callback);
    }

    public void createLiveChatTicket(String key, String userName, String userEmail,
                                     String userPhone, String note, StatusListener callback) {
        // Sends a GET to the fallback URL with the ticket fields as query parameters and a random
        // UUID as userId. The reply goes through the shared Volley listeners.
        StringBuilder builder = new StringBuilder();
        builder.append(ServerConfig.getInstance().fallbackApiUrl + "/v1/chatcustomer/generateticket?key=");
        builder.append(key);
        androidx.media3.exoplayer.hls.playlist.StringBundleHelpers.appendPairs(builder, "&username=", userName, "&email=", userEmail);
        String url = builder.append("&userId=").append(UUID.randomUUID().toString()).append("&note=").append(note)
                .append("&phone=").append(userPhone).toString();
        JsonObjectRequest requestObject = new JsonObjectRequest(Request.Method.GET, url,
                null, new VolleyResponseListener(), new VolleyErrorListener());
        NetworkQueue queue = NetworkQueue.getInstance(context);
        queue.requestQueue.add(requestObject);
    }

    public void getLiveChatToken(String key, String userName, String email, CallbackListener<String> callback) {
        // Each call sends a fresh random UUID as userId along with the key, user name and email.
        StringBuilder builder = new StringBuilder();
        builder.append(ServerConfig.getInstance().fallbackApiUrl + "/v1/chatcustomer?key=");
        builder.append(key);
        androidx.media3.exoplayer.hls.playlist.StringBundleHelpers.appendPairs(builder, "&username=", userName, "&email=", email);
        String url = builder.append("&userId=").append(UUID.randomUUID().toString()).toString();
        JsonObjectRequest requestObject = new JsonObjectRequest(Request.Method.GET, url,
                null, new VolleyResponseListener(), new VolleyErrorListener());
        NetworkQueue queue = NetworkQueue.getInstance(context);
        queue.requestQueue.add(requestObject);
    }

    public void getConversation(final String conversationId, final CallbackListener<Conversation> callback) {
        // Runs on the scheduler. The last argument is 0 here and 1 in getConversationFromServer;
        // ClientCallbackRunnable decides what each value does.
        runOnScheduler(new ClientCallbackRunnable(this, callback, conversationId, 0));
    }

    public void getConversationByUserId(String otherUserId, final CallbackListener<Conversation> callback) {
        // Asks the server for the conversation between the current user and otherUserId, sending
        // both ids as the participants array. The current user's id comes first.
        if (userId == null) {
            callback.onError(new MilatroError(-1, "MilatroClient is not connected yet."));
            return;
        }

        int requestId;
        synchronized (ListenerRegistry.listenerLock) {
            requestId = ++ListenerRegistry.sessionTime;
        }
        if (callback != null) {
            ListenerRegistry.callbackListeners.put(requestId, callback);
        }
        JSONArray participants = new JSONArray();
        participants.put(userId);
        participants.put(otherUserId);
        SignalMessage signal = new SignalMessage(RequestType.CHAT_CONVERSATION_FOR_USERS);
        signal.put(requestId, "requestId");
        signal.put(participants, "participants");
        if (sessionThread != null) {
            sessionThread.enqueue(signal);
        }
    }

    public void getConversationFromServer(String conversationId, CallbackListener<Conversation> callback) {
        runOnScheduler(new ClientCallbackRunnable(this, callback, conversationId, 1));
    }

    public void getLocalConversations(String userId, CallbackListener<List<Conversation>> callback) {
        getLocalConversations(userId, null, callback);
    }

    public void getLocalConversations(String userId, String oaId, CallbackListener<List<Conversation>> callback) {
        // Runs loadLocalConversations on the event executor, so the callback fires on that thread
        // rather than on the caller's.
        runOnEventExecutor(() -> loadLocalConversations(userId, callback, oaId));
    }

    public void getLocalConversationsByChannelType(String userId, boolean isEnded, List<ChannelType> channelTypes,
                                                   CallbackListener<List<Conversation>> callback) {
        // Queued on the event executor like the other local reads. The task is given the user id,
        // callback, channel types and ended flag.
        runOnEventExecutor(new com.facebook.internal.ConversationTask(this, userId, callback, channelTypes, isEnded, 1));
    }

    public void getTotalUnread(CallbackListener<Integer> callback) {
        // The count arrives through the callback stored under this id.
        int requestId;
        synchronized (ListenerRegistry.listenerLock) {
            requestId = ++ListenerRegistry.sessionTime;
        }
        if (callback != null) {
            ListenerRegistry.callbackListeners.put(requestId, callback);
        }
        SignalMessage signal = new SignalMessage(RequestType.CHAT_UNREAD_CONVERSATION_COUNT);
        signal.put(requestId, "requestId");
        if (sessionThread != null) {
            sessionThread.enqueue(signal);
        }
    }

    public void getChatRequests(CallbackListener<List<ChatRequest>> callback) {
        // Loads pending chat requests; the packet carries only the request id.
        int requestId;
        synchronized (ListenerRegistry.listenerLock) {
            requestId = ++ListenerRegistry.sessionTime;
        }
        if (callback != null) {
            ListenerRegistry.callbackListeners.put(requestId, callback);
        }
        SignalMessage signal = new SignalMessage(RequestType.CHAT_REQUEST_LOAD);
        signal.put(requestId, "requestId");
        if (sessionThread != null) {
            sessionThread.enqueue(signal);
        }
    }

    public void getConversationsBefore(long timeStamp, int count, CallbackListener<List<Conversation>> callback) {
        // The shorter overloads build a ConversationFilter and end in the filter form below.
        getConversationsBefore(timeStamp, count, false, null, callback);
    }

    public void getConversationsBefore(long timeStamp, int count, boolean isDeleted, CallbackListener<List<Conversation>> callback) {
        getConversationsBefore(timeStamp, count, isDeleted, null, callback);
    }

    public void getConversationsBefore(long timeStamp, int count, String oaId, CallbackListener<List<Conversation>> callback) {
        getConversationsBefore(timeStamp, count, false, oaId, callback);
    }

    public void getConversationsBefore(long timeStamp, int count, boolean isDeleted, String oaId, CallbackListener<List<Conversation>> callback) {
        // A null oaId is stored in the filter as given.
        ConversationFilter filter = new ConversationFilter();
        filter.setOaId(oaId);
        filter.setDeleted(isDeleted);
        getConversationsBefore(timeStamp, count, filter, callback);
    }

    public void getConversationsBefore(long timeStamp, int count, ConversationFilter filter, CallbackListener<List<Conversation>> callback) {
        // Requests conversations with the time pair (0, timeStamp). getConversationsAfter uses
        // (timeStamp, Long.MAX_VALUE) and getLastConversations uses (0, Long.MAX_VALUE); the other
        // filter values are passed unchanged.
        int requestId;
        synchronized (ListenerRegistry.listenerLock) {
            requestId = ++ListenerRegistry.sessionTime;
        }
        if (callback != null) {
            ListenerRegistry.callbackListeners.put(requestId, callback);
        }
        RequestBuilder2.sendConversationLoad(requestId, this, 0, timeStamp, count, filter.isDeleted(), filter.isUnread(), filter.getOaId(), filter.getChannelTypes(), filter.getFilterChatStatus());
    }

    public void getConversationsAfter(long timeStamp, int count, CallbackListener<List<Conversation>> callback) {
        getConversationsAfter(timeStamp, count, new ConversationFilter(), callback);
    }

    public void getConversationsAfter(long timeStamp, int count, boolean isDeleted, CallbackListener<List<Conversation>> callback) {
        ConversationFilter filter = new ConversationFilter();
        filter.setDeleted(isDeleted);
        getConversationsAfter(timeStamp, count, filter, callback);
    }

    public void getConversationsAfter(long timeStamp, int count, String oaId, CallbackListener<List<Conversation>> callback) {
        ConversationFilter filter = new ConversationFilter();
        filter.setOaId(oaId);
        getConversationsAfter(timeStamp, count, filter, callback);
    }

    public void getConversationsAfter(long timeStamp, int count, boolean isDeleted, String oaId, CallbackListener<List<Conversation>> callback) {
        ConversationFilter filter = new ConversationFilter();
        filter.setOaId(oaId);
        filter.setDeleted(isDeleted);
        getConversationsAfter(timeStamp, count, filter, callback);
    }

    public void getConversationsAfter(long timeStamp, int count, ConversationFilter filter, CallbackListener<List<Conversation>> callback) {
        // Same request as above, with timeStamp as the lower bound and Long.MAX_VALUE as the upper
        // bound.
        int requestId;
        synchronized (ListenerRegistry.listenerLock) {
            requestId = ++ListenerRegistry.sessionTime;
        }
        if (callback != null) {
            ListenerRegistry.callbackListeners.put(requestId, callback);
        }
        RequestBuilder2.sendConversationLoad(requestId, this, timeStamp, Long.MAX_VALUE, count, filter.isDeleted(), filter.isUnread(), filter.getOaId(), filter.getChannelTypes(), filter.getFilterChatStatus());
    }

    public void getLastConversations(int count, CallbackListener<List<Conversation>> callback) {
        getLastConversations(count, new ConversationFilter(), callback);
    }

    public void getLastConversations(int count, boolean isDeleted, CallbackListener<List<Conversation>> callback) {
        ConversationFilter filter = new ConversationFilter();
        filter.setDeleted(isDeleted);
        getLastConversations(count, filter, callback);
    }

    public void getLastConversations(int count, String oaId, CallbackListener<List<Conversation>> callback) {
        ConversationFilter filter = new ConversationFilter();
        filter.setOaId(oaId);
        getLastConversations(count, filter, callback);
    }

    public void getLastConversations(int count, boolean isDeleted, String oaId, CallbackListener<List<Conversation>> callback) {
        ConversationFilter filter = new ConversationFilter();
        filter.setOaId(oaId);
        filter.setDeleted(isDeleted);
        getLastConversations(count, filter, callback);
    }

    public void getLastConversations(int count, ConversationFilter filter, CallbackListener<List<Conversation>> callback) {
        // Same request with both bounds open: 0 and Long.MAX_VALUE.
        int requestId;
        synchronized (ListenerRegistry.listenerLock) {
            requestId = ++ListenerRegistry.sessionTime;
        }
        if (callback != null) {
            ListenerRegistry.callbackListeners.put(requestId, callback);
        }
        RequestBuilder2.sendConversationLoad(requestId, this, 0, Long.MAX_VALUE, count, filter.isDeleted(), filter.isUnread(), filter.getOaId(), filter.getChannelTypes(), filter.getFilterChatStatus());
    }

    public void getUnreadConversationsAfter(long timeStamp, int count, CallbackListener<List<Conversation>> callback) {
        getUnreadConversationsAfter(timeStamp, count, new ConversationFilter(), callback);
    }

    public void getUnreadConversationsAfter(long timeStamp, int count, String oaId, CallbackListener<List<Conversation>> callback) {
        ConversationFilter filter = new ConversationFilter();
        filter.setOaId(oaId);
        getUnreadConversationsAfter(timeStamp, count, filter, callback);
    }

    public void getUnreadConversationsAfter(long timeStamp, int count, ConversationFilter filter, CallbackListener<List<Conversation>> callback) {
        // Sends the same time pair as getConversationsAfter. The unread selection reaches the
        // request only through the filter's isUnread value.
        int requestId;
        synchronized (ListenerRegistry.listenerLock) {
            requestId = ++ListenerRegistry.sessionTime;
        }
        if (callback != null) {
            ListenerRegistry.callbackListeners.put(requestId, callback);
        }
        RequestBuilder2.sendConversationLoad(requestId, this, timeStamp, Long.MAX_VALUE, count, filter.isDeleted(), filter.isUnread(), filter.getOaId(), filter.getChannelTypes(), filter.getFilterChatStatus());
    }

    public void getLastUnreadConversations(int count, CallbackListener<List<Conversation>> callback) {
        getLastUnreadConversations(count, new ConversationFilter(), callback);
    }

    public void getLastUnreadConversations(int count, String oaId, CallbackListener<List<Conversation>> callback) {
        ConversationFilter filter = new ConversationFilter();
        filter.setOaId(oaId);
        getLastUnreadConversations(count, filter, callback);
    }

    public void getLastUnreadConversations(int count, ConversationFilter filter, CallbackListener<List<Conversation>> callback) {
        // Sends the same pair as getLastConversations, with the filter passed through unchanged.
        int requestId;
        synchronized (ListenerRegistry.listenerLock) {
            requestId = ++ListenerRegistry.sessionTime;
        }
        if (callback != null) {
            ListenerRegistry.callbackListeners.put(requestId, callback);
        }
        RequestBuilder2.sendConversationLoad(requestId, this, 0, Long.MAX_VALUE, count, filter.isDeleted(), filter.isUnread(), filter.getOaId(), filter.getChannelTypes(), filter.getFilterChatStatus());
    }

    public void getUnreadConversationsBefore(long timeStamp, int count, CallbackListener<List<Conversation>> callback) {
        getUnreadConversationsBefore(timeStamp, count, new ConversationFilter(), callback);
    }

    public void getUnreadConversationsBefore(long timeStamp, int count, String oaId, CallbackListener<List<Conversation>> callback) {
        ConversationFilter filter = new ConversationFilter();
        filter.setOaId(oaId);
        getUnreadConversationsBefore(timeStamp, count, filter, callback);
    }

    public void getUnreadConversationsBefore(long timeStamp, int count, ConversationFilter filter, CallbackListener<List<Conversation>> callback) {
        // Sends the same pair as getConversationsBefore, with the filter passed through unchanged.
        int requestId;
        synchronized (ListenerRegistry.listenerLock) {
            requestId = ++ListenerRegistry.sessionTime;
        }
        if (callback != null) {
            ListenerRegistry.callbackListeners.put(requestId, callback);
        }
        RequestBuilder2.sendConversationLoad(requestId, this, 0, timeStamp, count, filter.isDeleted(), filter.isUnread(), filter.getOaId(), filter.getChannelTypes(), filter.getFilterChatStatus());
    }

    public void removeChangeEventListener(ChangeEventListener listener) {
        if (listener == null) {
            return;
        }
        runOnCallbackExecutor(new ChangeEventRunnable(this, listener, 1));
    }

    public void updateUser(String name, String email, String avatarUrl, StatusListener callback) {
        // Fields left null in the new User are filled from the current profile by mergeUserInfo in
        // the full overload.
        User user = new User();
        user.setName(name);
        user.setEmail(email);
        user.setAvatarUrl(avatarUrl);
        updateUser(user, callback);
    }

    public void updateUser(String name, String email, String avatarUrl, String phone, StatusListener callback) {
        User user = new User();
        user.setName(name);
        user.setEmail(email);
        user.setAvatarUrl(avatarUrl);
        user.setPhone(phone);
        updateUser(user, callback);
    }

    public void updateUser(final User user, final StatusListener callback) {
        // First fetches the current profile with getUserInfo, merges the given fields into it and
        // sends the merged user. If that lookup fails, the locally stored copy of the current user
        // is merged instead.
        List<String> userIds = new ArrayList<>();
        userIds.add(userId);
        getUserInfo(userIds, new CallbackListener<List<User>>() {
            @Override
            public void onSuccess(List<User> users) {
                // Takes the first user in the reply, because the request asked only for the
                // current user's id.
                User me = users.get(0);
                final User updatedUser = MilatroUtils.mergeUserInfo(me, user);
                UserSyncListener userSyncListener = new UserSyncListener(MilatroClient.this, callback, updatedUser);
                int requestId;
                synchronized (ListenerRegistry.listenerLock) {
                    requestId = ++ListenerRegistry.sessionTime;
                }
                // The wrapping UserSyncListener is registered under the new id only when the
                // caller supplied a callback.
                if (callback != null) {
                    ListenerRegistry.statusListeners.put(requestId, userSyncListener);
                }
                RequestBuilder2.updateUserInfo(MilatroClient.this, requestId, updatedUser);
            }

            @Override
            public void onError(MilatroError error) {
                super.onError(error);
                // Fallback path: with no server copy available, the local row for the current user
                // is used.
                User me = ChatDatabase.getInstance(context).findUser(MilatroClient.this.userId);
                if (me != null) {
                    final User updatedUser = MilatroUtils.mergeUserInfo(me, user);
                    StatusListener statusListener = new StatusListener() {
                        // Inserts the user into the local database, or updates the stored one
                        public final void saveUser(User user) {
                            ChatDatabase dbAdapter = ChatDatabase.getInstance(MilatroClient.this.context);
                            if (dbAdapter.findUser(MilatroClient.this.userId) == null) {
                                dbAdapter.insertUser(user);
                                return;
                            }
                            dbAdapter.updateUser(user);
                        }

                        @Override
                        public void onSuccess() {
                            // The save is queued on the event executor so that the database write
                            // runs with the other database work. The caller's onSuccess fires
                            // without waiting for it.
                            MilatroClient.this.runOnEventExecutor(() -> saveUser(updatedUser));
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        }

                        @Override
                        public void onError(MilatroError error) {
                            super.onError(error);
                            if (callback != null) {
                                callback.onError(error);
                            }
                        }
                    };
                    int requestId;
                    synchronized (ListenerRegistry.listenerLock) {
                        requestId = ++ListenerRegistry.sessionTime;
                    }
                    // As in the success path, the listener that saves and forwards the result is
                    // registered only when a callback was given.
                    if (callback != null) {
                        ListenerRegistry.statusListeners.put(requestId, statusListener);
                    }
                    RequestBuilder2.updateUserInfo(MilatroClient.this, requestId, updatedUser);
                } else {
                    if (callback != null) {
                        // Code -3 means neither the server nor the local database has the current
                        // user.
                        ErrorNotifier.notifyError(-3, "No user found", callback);
                    }
                }
            }
        });
    }

    public void getUserInfo(List<String> userIds, CallbackListener<List<User>> callback) {
        // Queued on the scheduler together with the user ids and the callback.
        runOnScheduler(new CallTask(this, 17, userIds, callback));
    }

    public void preventAddingToGroup(String blockedUserId, StatusListener callback) {
        // Uses the same CHAT_BLOCK_USER packet as blockUser, but with the field block_group_invite
        // instead of blockUser. A null id sends the packet without that field.
        int requestId;
        synchronized (ListenerRegistry.listenerLock) {
            requestId = ++ListenerRegistry.sessionTime;
        }
        if (callback != null) {
            ListenerRegistry.statusListeners.put(requestId, callback);
        }
        SignalMessage signal = new SignalMessage(RequestType.CHAT_BLOCK_USER);
        signal.put(requestId, "requestId");
        if (blockedUserId != null) {
            signal.put(blockedUserId, "block_group_invite");
        }
        if (sessionThread != null) {
            sessionThread.enqueue(signal);
        }
    }

    /**
     * A null id sends the CHAT_BLOCK_USER packet with only the request id.
     */
    public void blockUser(String blockedUserId, StatusListener callback) {
        int requestId;
        synchronized (ListenerRegistry.listenerLock) {
            requestId = ++ListenerRegistry.sessionTime;
        }
        if (callback != null) {
            ListenerRegistry.statusListeners.put(requestId, callback);
        }
        SignalMessage signal = new SignalMessage(RequestType.CHAT_BLOCK_USER);
        signal.put(requestId, "requestId");
        if (blockedUserId != null) {
            signal.put(blockedUserId, "blockUser");
        }
        if (sessionThread != null) {
            sessionThread.enqueue(signal);
        }
    }

    public void getChatProfile(String key, CallbackListener<ChatProfile> callback) {
        // Sends a GET to /v1/chatcustomer/getsettingandqueues on the fallback URL with the key.
        // The reply goes through the shared Volley listeners, and handleChatProfileResponse shows
        // how a body of this shape is read.
        StringBuilder builder = new StringBuilder();
        builder.append(ServerConfig.getInstance().fallbackApiUrl + "/v1");
        builder.append("/chatcustomer/getsettingandqueues");
        builder.append("?key=").append(key);
        String url = builder.toString();
        JsonObjectRequest requestObject = new JsonObjectRequest(Request.Method.GET, url,
                null, new VolleyResponseListener(), new VolleyErrorListener());
        NetworkQueue queue = NetworkQueue.getInstance(context);
        queue.requestQueue.add(requestObject);
    }

    public User getUser(String id) {
        // Reads from the local database on the caller's thread; for an unknown id it returns
        // whatever findUser gives.
        ChatDatabase dbAdapter = ChatDatabase.getInstance(context);
        return dbAdapter.findUser(id);
    }

    public void updateAttachment(Message message) {
        // The database update is queued on the event executor rather than done on the caller's
        // thread.
        runOnEventExecutor(new MilatroClientTask(3, this, message));
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isAlreadyConnected() {
        return alreadyConnected;
    }

    public String getUserId() {
        return userId;
    }

    public int getProjectId() {
        return projectId;
    }

    public void removeUserTypingEventListener(UserTypingEventListener listener) {
        if (listener == null) {
            return;
        }
        runOnCallbackExecutor(new UserTypingRunnable(this, listener, 0));
    }

    public void removeLiveChatEventListener(LiveChatEventListener listener) {
        if (listener == null) {
            return;
        }
        runOnCallbackExecutor(new LiveChatEventRunnable(this, listener, 1));
    }

    /**
     * Sends any JSON object to one user as a CUSTOM_MESSAGE, with the status listener stored under
     * the new request id.
     */
    public void sendCustomMessage(String toUserId, JSONObject customData, StatusListener callback) {
        int requestId;
        synchronized (ListenerRegistry.listenerLock) {
            requestId = ++ListenerRegistry.sessionTime;
        }
        if (callback != null) {
            ListenerRegistry.statusListeners.put(requestId, callback);
        }
        SignalMessage signal = new SignalMessage(RequestType.CUSTOM_MESSAGE);
        PacketFields.addFields(requestId, signal, "requestId", "toUser", toUserId);
        signal.put(customData, "message");
        if (sessionThread != null) {
            sessionThread.enqueue(signal);
        }
    }

    public void joinOaConversation(String conversationId, StatusListener callback) {
        // Joins an official account conversation by id; the result reaches the status listener
        // stored under the new id.
        int requestId;
        synchronized (ListenerRegistry.listenerLock) {
            requestId = ++ListenerRegistry.sessionTime;
        }
        if (callback != null) {
            ListenerRegistry.statusListeners.put(requestId, callback);
        }
        SignalMessage signal = new SignalMessage(RequestType.CHAT_JOIN_OA_CONVERSATION);
        PacketFields.addFields(requestId, signal, "requestId", "convId", conversationId);
        if (sessionThread != null) {
            sessionThread.enqueue(signal);
        }
    }

    /**
     * SDP messages are kept one per call; other messages are queued in arrival order.
     */
    public final void queueMessage(String callId, StringPair pair) {
        // For example, two sdp pairs for call c1 leave only the second. A non-sdp pair for a call
        // id that has no queue yet starts a queue holding just that pair.
        if (pair.first.equals("sdp")) {
            sdpMessages.put(callId, pair);
            return;
        }
        LinkedBlockingQueue<StringPair> queue = queuedMessages.get(callId);
        if (queue == null) {
            queue = new LinkedBlockingQueue<>();
            queue.add(pair);
            queuedMessages.put(callId, queue);
        } else {
            queue.add(pair);
        }
    }

    /**
     * No duplicate check: adding the same listener twice stores it twice, and remove takes out the
     * first occurrence only.
     */
    public final void addConnectionListenerToList(MilatroConnectionListener connectionListener) {
        getConnectionListeners().add(connectionListener);
    }

    public final void removeConnectionListenerFromList(MilatroConnectionListener connectionListener) {
        getConnectionListeners().remove(connectionListener);
    }

    public final void addChangeEventListenerToList(ChangeEventListener changeEventListener) {
        // Same empty-list replacement as getConnectionListeners, repeated before every change.
        if (MilatroUtils.isEmptyValue(changeEventListeners)) {
            changeEventListeners = new ArrayList<>();
        }
        changeEventListeners.add(changeEventListener);
    }

    public final void removeChangeEventListenerFromList(ChangeEventListener changeEventListener) {
        if (MilatroUtils.isEmptyValue(changeEventListeners)) {
            changeEventListeners = new ArrayList<>();
        }
        changeEventListeners.remove(changeEventListener);
    }

    public final void addUserTypingListenerToList(UserTypingEventListener userTypingEventListener) {
        // Typing listeners use the same pattern as the change listeners above.
        if (MilatroUtils.isEmptyValue(userTypingListeners)) {
            userTypingListeners = new ArrayList<>();
        }
        userTypingListeners.add(userTypingEventListener);
    }

    public final void removeUserTypingListenerFromList(UserTypingEventListener userTypingEventListener) {
        if (MilatroUtils.isEmptyValue(userTypingListeners)) {
            userTypingListeners = new ArrayList<>();
        }
        userTypingListeners.remove(userTypingEventListener);
    }

    public final List<LiveChatEventListener> getLiveChatListeners() {
        // Returns the live list. An empty one is replaced first, as in getConnectionListeners.
        if (MilatroUtils.isEmptyValue(liveChatListeners)) {
            liveChatListeners = new ArrayList<>();
        }
        return liveChatListeners;
    }

    public final void addLiveChatListenerToList(LiveChatEventListener liveChatEventListener) {
        getLiveChatListeners().add(liveChatEventListener);
    }

    public final void removeLiveChatListenerFromList(LiveChatEventListener liveChatEventListener) {
        getLiveChatListeners().remove(liveChatEventListener);
    }

    /**
     * Asks the API server for the socket server addresses, backing off between retries up to 5 seconds.
     */
    public final void fetchServerAddress() {
        // With an empty token nothing is sent. On a retry the thread sleeps before the delay is
        // doubled, so successive retries wait 500, 1000, 2000 and 4000 ms, then 5000 ms every time
        // after that.
        String token = accessToken;
        if (MilatroUtils.isEmptyValue(token)) {
            return;
        }
        if (retryPending) {
            try {
                Thread.sleep(retryDelay);
            } catch (InterruptedException ex) {
                Logger.getLogger(MilatroClient.class.getName()).log(Level.SEVERE, null, ex);
            }
            retryDelay *= 2;
            if (retryDelay > 5000) {
                retryDelay = 5000;
            }
        }
        StringBuilder builder = new StringBuilder();
        String apiUrl = ServerConfig.getInstance().apiUrl;
        builder.append(apiUrl + "/v2").append("/getMilatroServerAddress");
        // The token goes as a query parameter. The reply comes back through the shared Volley
        // listeners, and the two handleServerAddresses methods show how a reply of this shape is
        // read.
        builder.append("?access_token=").append(token);

        JsonObjectRequest requestObject = new JsonObjectRequest(Request.Method.GET, builder.toString(),
                null, new VolleyResponseListener(), new VolleyErrorListener());
        NetworkQueue queue = NetworkQueue.getInstance(context);
        queue.requestQueue.add(requestObject);
    }

    /**
     * Tears down the current session: it clears the call, request and room maps, restores the
     * retry state, stops the dispatcher and connection state and closes the socket, then shuts
     * down all three executors. The run helpers build new executors on their next use, so work
     * submitted afterwards still runs.
     */
    public final void resetSession() {
        callsById.clear();
        callsByCallId.clear();
        call2ByCallId.clear();
        pendingRequests.clear();
        roomsById.clear();
        roomsByName.clear();
        retryDelay = 500;
        retryPending = false;
        // Dispatcher, state and socket are torn down under callbackLock, so this section never
        // overlaps other code holding that lock.
        synchronized (ListenerRegistry.callbackLock) {
            if (sessionThread != null) {
                sessionThread.running = false;
                sessionThread = null;
            }
            if (connectionState != null) {
                ConnectionState state = connectionState;
                state.active = false;
                connectionState = null;
            }
            if (socketClient != null) {
                // The packet reader is disabled before the streams are closed.
                PacketReader packetReader = socketClient.owner;
                if (packetReader != null) {
                    packetReader.enabled = false;
                }
                if (socketClient.isSocketOpen()) {
                    socketClient.closeStreams();
                }
                socketClient = null;
            }
        }

        // Clearing this makes late address replies be ignored and lets connectWithToken start a
        // new attempt.
        alreadyConnected = false;
        reconnecting = false;
        if (schedulerExecutor != null && (!schedulerExecutor.isShutdown() || !schedulerExecutor.isTerminated())) {
            schedulerExecutor.shutdown();
        }
        if (eventExecutor != null && (!eventExecutor.isShutdown() || !eventExecutor.isTerminated())) {
            eventExecutor.shutdown();
        }
        if (callbackExecutor != null && (!callbackExecutor.isShutdown() || !callbackExecutor.isTerminated())) {
            callbackExecutor.shutdown();
        }
    }

    public final void runOnEventExecutor(Runnable runnable) {
        // Recreates the single-thread executor after a shutdown. Any failure to submit the task is
        // logged and the task is dropped.
        try {
            if (eventExecutor == null || eventExecutor.isShutdown() || eventExecutor.isTerminated()) {
                eventExecutor = Executors.newSingleThreadScheduledExecutor();
            }
            eventExecutor.execute(runnable);
        } catch (Exception ex) {
            Logger.getLogger(MilatroClient.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public final void runOnScheduler(Runnable runnable) {
        try {
            // Same lazy recreation for the scheduler. Tasks therefore keep their submission order
            // only within one executor's lifetime.
            if (schedulerExecutor == null || schedulerExecutor.isShutdown() || schedulerExecutor.isTerminated()) {
                schedulerExecutor = Executors.newSingleThreadScheduledExecutor();
            }
            schedulerExecutor.execute(runnable);
        } catch (Exception ex) {
            Logger.getLogger(MilatroClient.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public final void runOnCallbackExecutor(Runnable runnable) {
        // Checking and creating the pool are synchronized on this client, so concurrent callers
        // share one pool. Its size is max(2, processors): 8 threads on an eight-core device and 2
        // on a single core.
        try {
            ExecutorService executor;
            synchronized (this) {
                if (callbackExecutor == null || callbackExecutor.isShutdown() || callbackExecutor.isTerminated()) {
                    int cpuCount = Runtime.getRuntime().availableProcessors();
                    callbackExecutor = Executors.newFixedThreadPool(Math.max(2, cpuCount));
                }
                executor = callbackExecutor;
            }
            if (executor != null && (!executor.isShutdown() || !executor.isTerminated())) {
                executor.execute(runnable);
            }
        } catch (Exception ex) {
            Logger.getLogger(MilatroClient.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public final void clearAllTables() {
        // Empties the four tables but keeps them, and runs on the caller's thread.
        SQLiteDatabase db = ChatDatabase.getInstance(context).getWritableDatabase();
        db.execSQL("DELETE FROM conversations");
        db.execSQL("DELETE FROM messages");
        db.execSQL("DELETE FROM participants");
        db.execSQL("DELETE FROM users");
    }

    public void changeAttribute(String attribute, String value, final StatusListener callback) {
        // Sends one attribute and value pair as a CHANGE_ATTRIBUTE packet.
        int requestId;
        synchronized (ListenerRegistry.listenerLock) {
            requestId = ++ListenerRegistry.sessionTime;
        }
        if (callback != null) {
            ListenerRegistry.statusListeners.put(requestId, callback);
        }
        SignalMessage signal = new SignalMessage(RequestType.CHANGE_ATTRIBUTE);
        PacketFields.addFields(requestId, signal, "requestId", "attribute", attribute);
        signal.put(value, "value");
        if (sessionThread != null) {
            sessionThread.enqueue(signal);
        }
    }

    public void checkExitsCall(String callId, final CallbackListener<Boolean> callback) {
        // The Boolean answer goes to the callback that is stored under this request id.
        int requestId;
        synchronized (ListenerRegistry.listenerLock) {
            requestId = ++ListenerRegistry.sessionTime;
        }
        if (callback != null) {
            ListenerRegistry.callbackListeners.put(requestId, callback);
        }
        SignalMessage signal = new SignalMessage(RequestType.CHECK_EXIST_CALL);
        PacketFields.addFields(requestId, signal, "requestId", "callId", callId);
        if (sessionThread != null) {
            sessionThread.enqueue(signal);
        }
    }

    public static void handleChatProfileResponse(CallbackListener listener, JSONObject successJo) {
        // An r of 0 means success; any other code goes to onError with that code and the msg text.
        // Inside chatProfile, project_id and auto_create_ticket are required, and a missing one
        // becomes an onError with -1. The other fields fall back to defaults, and a missing
        // chatProfile object still yields a profile with default fields.
        try {
            int code = successJo.getInt("r");
            if (code == 0) {
                ChatProfile profile = new ChatProfile();
                JSONObject oa = successJo.optJSONObject("chatProfile");
                if (oa != null) {
                    profile.id = oa.optString("id", "");
                    profile.portalId = oa.optString("portal", "");
                    profile.projectId = oa.getInt("project_id");
                    profile.language = oa.optString("language", "");
                    profile.background = oa.optString("background", "");
                    profile.autoCreateTicket = oa.getInt("auto_create_ticket") == 1;
                    profile.popupAnswerUrl = oa.optString("popup_answer_url", "");
                    profile.numberOfAgents = oa.optInt("agent_max_serve");
                    // This flag and the two livechat flags below are true only for the value 1.
                    profile.enabledBusinessHour = oa.optInt("enabled", 0) == 1;
                    profile.businessHourId = oa.optString("business_hour_id", "");
                    profile.businessHour = oa.optString("hour", "");
                    profile.facebookAsLivechat = oa.optInt("facebook_as_livechat", 0) == 1;
                    profile.zaloAsLivechat = oa.optInt("zalo_as_livechat", 0) == 1;
                    profile.logoUrl = oa.optString("logo_url", "");
                }

                JSONArray oja = successJo.optJSONArray("queues");
                // queues stays unset when the array is missing or empty.
                if (!MilatroUtils.isEmptyValue(oja)) {
                    ArrayList queues = new ArrayList<>();
                    for (int i = 0; i < oja.length(); i++) {
                        JSONObject queue = oja.getJSONObject(i);
                        Queue q = new Queue();
                        q.id = queue.optString("id", "");
                        q.name = queue.optString("name", "");
                        queues.add(q);
                    }
                    profile.queues = queues;
                }

                if (listener != null) {
                    listener.onSuccess(profile);
                }
            } else {
                if (listener != null) {
                    String msg = successJo.optString("msg", "");
                    MilatroError error = new MilatroError(code, msg);
                    listener.onError(error);
                }
            }
        } catch (JSONException ex) {
            Logger.getLogger(MilatroClient.class.getName()).log(Level.SEVERE, null, ex);
            if (listener != null) {
                MilatroError error = new MilatroError(-1, ex.getMessage());
                listener.onError(error);
            }
        }
    }

    public static void handleChatProfileError(CallbackListener listener, VolleyError error) {
        // Any transport error becomes code -1 carrying Volley's message.
        if (listener != null) {
            MilatroError err = new MilatroError(-1, error.getMessage());
            listener.onError(err);
        }
    }

    public static void handleStatusResponse(StatusListener listener, JSONObject data) {
        // Same r convention as handleChatProfileResponse: 0 means success, other codes are passed
        // on with msg, and a body without r gives -1.
        try {
            int code = data.getInt("r");
            if (code == 0) {
                if (listener != null) {
                    listener.onSuccess();
                }
            } else {
                if (listener != null) {
                    String msg = data.optString("msg", "");
                    MilatroError error = new MilatroError(code, msg);
                    listener.onError(error);
                }
            }
        } catch (JSONException ex) {
            Logger.getLogger(MilatroClient.class.getName()).log(Level.SEVERE, null, ex);
            if (listener != null) {
                MilatroError error = new MilatroError(-1, ex.getMessage());
                listener.onError(error);
            }
        }
    }

    public static void handleStatusError(StatusListener listener, VolleyError error) {
        if (listener != null) {
            MilatroError err = new MilatroError(-1, error.getMessage());
            listener.onError(err);
        }
    }

    public final void requestUserInfo(List userIds, CallbackListener callback) {
        // An empty list is rejected with -2 before any id is used. Otherwise the ids are joined
        // with a comma and space, so [a, b, c] becomes a, b, c, and sent as one userIds string.
        if (MilatroUtils.isEmptyValue(userIds)) {
            if (callback != null) {
                callback.onError(new MilatroError(-2, "UserIds are invalid"));
            }
            return;
        }

        int requestId;
        synchronized (ListenerRegistry.listenerLock) {
            requestId = ++ListenerRegistry.sessionTime;
        }
        String listString = "";

        if (!MilatroUtils.isEmptyValue(userIds)) {
            for (int i = 0; i < userIds.size(); i++) {
                String userId = (String) userIds.get(i);
                if (MilatroUtils.isEmptyValue(listString)) {
                    listString = android.support.v4.media.CommonHelpers.withSuffix(listString, userId);
                } else {
                    listString = android.support.v4.media.CommonHelpers.concat3(listString, ", ", userId);
                }
            }
        }
        if (callback != null) {
            ListenerRegistry.callbackListeners.put(requestId, callback);
        }
        SignalMessage signal = new SignalMessage(RequestType.GET_USER_INFO);
        PacketFields.addFields(requestId, signal, "requestId", "userIds", listString);
        if (sessionThread != null) {
            sessionThread.enqueue(signal);
        }
    }

    /**
     * Returns the conversation from the local database if present, otherwise requests it from the server.
     */
    public final void getConversationOrRequest(CallbackListener callback, final String conversationId) {
        int requestId;
        synchronized (ListenerRegistry.listenerLock) {
            requestId = ++ListenerRegistry.sessionTime;
        }
        Conversation conversation = null;
        if (callback != null) {
            ListenerRegistry.callbackListeners.put(requestId, callback);
        }
        // The local lookup needs the current user id; before one is known, the request always goes
        // to the server.
        if (userId != null) {
            ChatDatabase dbAdapter = ChatDatabase.getInstance(context);
            conversation = dbAdapter.findConversation(conversationId, userId);
        }
        if (conversation != null) {
            if (callback != null) {
                // A local hit calls back at once, on the calling thread, and sends nothing.
                callback.onSuccess(conversation);
            }
        } else {
            SignalMessage signal = new SignalMessage(RequestType.GET_CONVERSATION);
            signal.put(conversationId, "convIds");
            signal.put(requestId, "requestId");
            if (sessionThread != null) {
                sessionThread.enqueue(signal);
            }
        }
    }

    public final void requestConversation(CallbackListener callback, String conversationId) {
        // Always asks the server and never looks in the local database.
        int requestId;
        synchronized (ListenerRegistry.listenerLock) {
            requestId = ++ListenerRegistry.sessionTime;
        }
        if (callback != null) {
            ListenerRegistry.callbackListeners.put(requestId, callback);
        }
        SignalMessage signal = new SignalMessage(RequestType.GET_CONVERSATION);
        signal.put(conversationId, "convIds");
        signal.put(requestId, "requestId");
        if (sessionThread != null) {
            sessionThread.enqueue(signal);
        }
    }

    /**
     * Remembers rejected access tokens and reports the connection error to the listeners.
     */
    public final void handleAuthError(int error, String message) {
        String msg = message;
        // Codes 1 to 8 and 10 mark the current token as rejected; 9 and any other code leave it
        // usable. For example, error 4 rejects the token and replaces the text with the SID
        // message.
        switch (error) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 10:
                rejectedTokens.add(accessToken);
                break;
            default:
                break;
        }
        if (error == 1) {
            msg = "Access token is invalid";
        }
        if (error == 4 || error == 5) {
            msg = "Key SID not found or access token invalid";
        }
        if (error == 2) {
            // Code 2 also asks the listeners for a new token before the error is reported.
            EventManager.notifyRequestNewToken(MilatroClient.this);
            msg = "Access token is expired or invalid.";
        }
        EventManager.notifyConnectionError(MilatroClient.this, new MilatroError(error, msg));
        // Cleared last, so a new token can start a fresh attempt.
        alreadyConnected = false;
    }

    public final void handleServerAddressesResponse(JSONObject response) {
        // Ignored unless an attempt is in progress. On an r of 0, the shared address list is
        // replaced with data.milatroServerAddrs.mobile and the current token is used to connect; a
        // non-zero r goes to handleAuthError with the message text.
        if (!alreadyConnected) {
            return;
        }
        try {
            int code = response.getInt("r");
            if (code == 0) {
                JSONObject data = response.getJSONObject("data");
                JSONObject serverAddrs = data.getJSONObject("milatroServerAddrs");
                JSONArray mobiles = serverAddrs.getJSONArray("mobile");
                // An empty mobile array leaves the old addresses in place and starts no
                // connection.
                if (!MilatroUtils.isEmptyValue(mobiles)) {
                    ArrayList<SocketAddress> socketAddresses = SocketAddressRegistry.socketAddresses;
                    if (!socketAddresses.isEmpty()) {
                        socketAddresses.clear();
                    }
                    for (int j = 0; j < mobiles.length(); j++) {
                        JSONObject addr = mobiles.getJSONObject(j);
                        String ip = addr.getString("ip");
                        int port = addr.getInt("port");
                        SocketAddress socketAddress = new SocketAddress(ip, port);
                        SocketAddressRegistry.socketAddresses.add(socketAddress);
                    }
                    // Called before accessToken is cleared below, so the socket receives this
                    // attempt's token.
                    connectToSocket(accessToken);
                }
            } else {
                String msg = response.optString("message", "");
                handleAuthError(code, msg);
            }
            accessToken = null;
        } catch (JSONException ex) {
            Logger.getLogger(MilatroClient.class.getName()).log(Level.SEVERE, null, ex);
            // A body that does not parse, or lacks data.milatroServerAddrs.mobile, is treated
            // like a network failure and retried with the same token.
            retryPending = true;
            fetchServerAddress();
        }
    }

    public final void handleServerAddressesError(VolleyError error) {
        if (!alreadyConnected) {
            return;
        }
        // With no response at all, such as no network, the fetch is retried after the backoff. A
        // response body is parsed for r and message and handled as an auth error.
        if (error.networkResponse == null) {
            retryPending = true;
            fetchServerAddress();
            return;
        }
        try {
            String data = new String(error.networkResponse.data);
            JSONObject jo = new JSONObject(data);
            int code = jo.getInt("r");
            String msg = jo.optString("message", "");
            handleAuthError(code, msg);
            accessToken = null;
        } catch (JSONException ex) {
            Logger.getLogger(MilatroClient.class.getName()).log(Level.SEVERE, null, ex);
            retryPending = true;
            fetchServerAddress();
        }
    }

    /**
     * Starts connecting with the given token unless it was rejected before or a connection is already
     * in progress. Uses the configured hosts if any, otherwise fetches them from the server first.
     */
    public final void connectWithToken(String token) {
        // A rejected token is ignored without any callback.
        if (!rejectedTokens.contains(token)) {
            accessToken = token;
            if (alreadyConnected) {
                accessToken = null;
                return;
            }
            alreadyConnected = true;
            try {
                // userId and serviceId are taken from the token payload when present and
                // non-empty. A payload that fails to decode is logged and the previous values are
                // kept.
                JSONObject payload = MilatroUtils.decodeJwtPayload(token);
                if (payload != null) {
                    String tokenServiceId = payload.optString("serviceId", "");
                    if (!MilatroUtils.isEmptyValue(tokenServiceId)) {
                        serviceId = tokenServiceId;
                    }
                    String tokenUserId = payload.optString("userId", "");
                    if (!MilatroUtils.isEmptyValue(tokenUserId)) {
                        userId = tokenUserId;
                    }
                }
            } catch (Exception ex) {
                Logger.getLogger(MilatroClient.class.getName()).log(Level.SEVERE, null, ex);
            }
            // Fetches addresses only when none were set with setHost or by an earlier fetch.
            if (SocketAddressRegistry.socketAddresses.isEmpty()) {
                fetchServerAddress();
            } else {
                connectToSocket(token);
            }
        }
    }

    /**
     * Opens the socket to the first known server address. The IPv4 address is preferred when the
     * device has a non-loopback IPv4 address, otherwise the IPv6 address is used when available.
     */
    public final void connectToSocket(final String token) {
        // Always starts from the first address, which is also stored as the backup address. The
        // list must not be empty, and both callers in this class make sure it is not.
        retryPending = false;
        SocketAddress address = SocketAddressRegistry.socketAddresses.get(0);
        addressIndex = 0;
        SocketAddressRegistry.backupAddress = address;
        this.socketToken = token;
        String host = address.getIp();
        String ipv6Host = "";
        String ipv4 = "";

        try {
            // Resolves the host name. Among several results, the last IPv4 and the last IPv6
            // address are kept. A failed lookup leaves the original text as the host.
            InetAddress[] inetAddresses = InetAddress.getAllByName(address.getIp());
            if (inetAddresses != null) {
                for (int i = 0; i < inetAddresses.length; i++) {
                    if (inetAddresses[i] == null) {
                        continue;
                    }
                    if (inetAddresses[i] instanceof Inet4Address) {
                        ipv4 = inetAddresses[i].getHostAddress();
                    } else if (inetAddresses[i] instanceof Inet6Address) {
                        ipv6Host = inetAddresses[i].getHostAddress();
                    }
                }
            }
        } catch (Exception ex) {
            Logger.getLogger(MilatroClient.class.getName()).log(Level.SEVERE, null, ex);
        }

        boolean hasIpv4 = false;
        try {
            // Any non-loopback local address whose text is shorter than 17 characters counts as
            // IPv4; dotted IPv4 text is at most 15 characters, as in 192.168.100.200.
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            if (interfaces != null) {
                while (interfaces.hasMoreElements()) {
                    NetworkInterface n = interfaces.nextElement();
                    Enumeration<InetAddress> addresses = n.getInetAddresses();
                    if (addresses != null) {
                        while (addresses.hasMoreElements()) {
                            InetAddress address1 = addresses.nextElement();
                            String ip = address1.getHostAddress();
                            if (ip != null && !address1.isLoopbackAddress()) {
                                if (ip.length() < 17) {
                                    hasIpv4 = true;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            Logger.getLogger(MilatroClient.class.getName()).log(Level.SEVERE, null, ex);
        }

        // With a local IPv4 address, the resolved IPv4 result is used, or the original text if
        // none was found. Otherwise the IPv6 result is used when there is one. For example, a
        // device with only IPv6 connects over IPv6 to a name that resolves to both kinds.
        if (hasIpv4) {
            if (MilatroUtils.isEmptyValue(ipv4)) {
                host = address.getIp();
            } else {
                host = ipv4;
            }
        } else {
            if (!MilatroUtils.isEmptyValue(ipv6Host)) {
                host = ipv6Host;
            }
        }

        // resetSession sets both of these to null, so they are rebuilt here for a reconnect.
        if (sessionThread == null) {
            sessionThread = new MessageDispatcher(this);
        }

        if (connectionState == null) {
            connectionState = new ConnectionState();
        }

        // Every connection gets a new reader and socket thread. The dispatcher and the connection
        // state both point at this socket before either thread starts.
        PacketReader packetReader = new PacketReader(MilatroClient.this);
        SocketConnectionThread socketThread = new SocketConnectionThread(packetReader, host,
                address.getPort(), true, address.getSslAcceptedIP(), sslCertificates,
                trustAllSsl, trustedPublicKeys);
        this.socketClient = socketThread;

        MessageDispatcher dispatcher = sessionThread;
        dispatcher.session = socketThread;
        ConnectionState state = connectionState;
        state.socket = socketThread;

        try {
            // The dispatcher is started only when it is not already running, and is reused across
            // connections while it keeps running.
            if (!dispatcher.running) {
                dispatcher.start();
            }
        } catch (Exception ex) {
            Logger.getLogger(MilatroClient.class.getName()).log(Level.SEVERE, null, ex);
        }

        try {
            socketClient.start();
        } catch (Exception ex) {
            Logger.getLogger(MilatroClient.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Loads the user's conversations from the local database. The query returns one row per member,
     * so consecutive rows of the same conversation are merged into one conversation.
     */
    public final void loadLocalConversations(final String userId, final CallbackListener callback, final String oaId) {
        // A null user id is reported through the callback, which is called here without a null
        // check.
        if (userId == null) {
            callback.onError(new MilatroError(-1, "User id is null."));
            return;
        }

        ArrayList conversations;

        // With an oaId, only that official account's conversations are read. Without one, every
        // conversation of the user is read and then filtered below.
        if (oaId != null) {
            ChatDatabase chatDatabase = ChatDatabase.getInstance(context);
            conversations = new ArrayList<>();
            String[] args = {userId, oaId};
            Cursor cursor = chatDatabase.readDb.rawQuery("SELECT conversations.*, members.* FROM conversations LEFT JOIN (SELECT participants.conversation_id,participants.user_id,participants.role,participants.last_msg_seen_seq,participants.last_msg_received_seq,users.*  FROM participants LEFT JOIN users ON participants.user_id = users.user_id) AS members ON conversations.conversation_id = members.conversation_id WHERE conversations.user_id = ? AND conversations.oa_id = ? ORDER BY conversations.conversation_id, members.user_id ASC",
                    args);
            if (cursor.moveToFirst()) {
                do {
                    // Column 2 of the joined row is read as the conversation id. Rows are ordered
                    // by conversation id and then user id, so all rows of one conversation are
                    // adjacent and only the last built conversation needs checking. For example,
                    // rows c1/u1, c1/u2 and c2/u3 give c1 with [u1, u2] and c2 with [u3].
                    String conversationId = cursor.getString(2);
                    if (!conversations.isEmpty()) {
                        Conversation last = (Conversation) android.support.v4.media.CommonHelpers.getFromEnd(1, conversations);
                        if (conversationId.equals(last.getId())) {
                            User member = ChatDatabase.userFromCursor(cursor);
                            if (member != null) {
                                if (last.participants == null) {
                                    last.participants = new ArrayList<>();
                                }
                                last.participants.add(member);
                            }
                            continue;
                        }
                    }
                    Conversation conversation = ChatDatabase.conversationFromCursor(cursor);
                    ArrayList<User> members = new ArrayList<>();
                    User member = ChatDatabase.userFromCursor(cursor);
                    // The LEFT JOIN still yields one row for a conversation without members; if
                    // userFromCursor gives null, participants stays unset.
                    if (member != null) {
                        members.add(member);
                        conversation.participants = members;
                    }
                    conversations.add(conversation);
                } while (cursor.moveToNext());
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
            // The returned order comes from ModelComparator(0), not from the query's ORDER BY.
            Collections.sort(conversations, new ModelComparator(0));
        } else {
            ChatDatabase chatDatabase = ChatDatabase.getInstance(context);
            conversations = new ArrayList<>();
            String[] args = {userId};
            Cursor cursor = chatDatabase.readDb.rawQuery("SELECT conversations.*, members.* FROM conversations LEFT JOIN (SELECT participants.conversation_id,participants.user_id,participants.role,participants.last_msg_seen_seq,participants.last_msg_received_seq,users.*  FROM participants LEFT JOIN users ON participants.user_id = users.user_id) AS members ON conversations.conversation_id = members.conversation_id WHERE conversations.user_id = ? ORDER BY conversations.conversation_id, members.user_id ASC",
                    args);
            if (cursor.moveToFirst()) {
                do {
                    String conversationId = cursor.getString(2);
                    if (!conversations.isEmpty()) {
                        Conversation last = (Conversation) android.support.v4.media.CommonHelpers.getFromEnd(1, conversations);
                        if (conversationId.equals(last.getId())) {
                            User member = ChatDatabase.userFromCursor(cursor);
                            if (member != null) {
                                if (last.participants == null) {
                                    last.participants = new ArrayList<>();
                                }
                                last.participants.add(member);
                            }
                            continue;
                        }
                    }
                    Conversation conversation = ChatDatabase.conversationFromCursor(cursor);
                    ArrayList<User> members = new ArrayList<>();
                    User member = ChatDatabase.userFromCursor(cursor);
                    if (member != null) {
                        members.add(member);
                        conversation.participants = members;
                    }
                    // Official account conversations are only kept when created by this user
                    if (MilatroUtils.isEmptyValue(conversation.getOaId())) {
                        conversations.add(conversation);
                    } else if (conversation.getCreator().equals(userId)) {
                        conversations.add(conversation);
                    }
                } while (cursor.moveToNext());
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
            Collections.sort(conversations, new ModelComparator(0));
        }

        if (callback != null) {
            callback.onSuccess(conversations);
        }
    }

    public final void loadLocalConversationsByType(final String userId, final CallbackListener callback, List channelTypes, boolean isEnded) {
        // Uses the same row merging as loadLocalConversations, limited to the given channel types
        // and the ended flag, and without the creator filter.
        if (userId == null) {
            callback.onError(new MilatroError(-1, "User id is null."));
            return;
        }

        if (channelTypes == null) {
            callback.onError(new MilatroError(-1, "Channel type is null."));
            return;
        }

        // Type values are joined with commas and the trailing comma is dropped, so values 1 and 3
        // give 1,3. This list goes into the SQL text, while the user id and the ended flag are
        // bound as arguments.
        StringBuilder types = new StringBuilder();
        for (int i = 0; i < channelTypes.size(); i++) {
            types.append(((ChannelType) channelTypes.get(i)).getValue());
            types.append(",");
        }

        if (!MilatroUtils.isEmptyValue(types.toString())) {
            types = new StringBuilder(types.substring(0, types.length() - 1));
        }

        ChatDatabase chatDatabase = ChatDatabase.getInstance(context);
        String typeList = types.toString();
        ArrayList conversations = new ArrayList<>();
        String query = android.support.v4.media.CommonHelpers.enclose("SELECT conversations.*, members.* FROM conversations LEFT JOIN (SELECT participants.conversation_id,participants.user_id,participants.role,participants.last_msg_seen_seq,participants.last_msg_received_seq,users.*  FROM participants LEFT JOIN users ON participants.user_id = users.user_id) AS members ON conversations.conversation_id = members.conversation_id WHERE conversations.user_id = ? AND conversations.type in (",
                typeList, ") AND conversations.ended = ? ORDER BY conversations.conversation_id, members.user_id ASC");
        // The ended flag is bound as the string 1 or 0.
        String[] args = {userId, String.valueOf(isEnded ? 1 : 0)};
        Cursor cursor = chatDatabase.readDb.rawQuery(query, args);
        if (cursor.moveToFirst()) {
            do {
                String conversationId = cursor.getString(2);
                if (!conversations.isEmpty()) {
                    Conversation last = (Conversation) android.support.v4.media.CommonHelpers.getFromEnd(1, conversations);
                    if (conversationId.equals(last.getId())) {
                        User member = ChatDatabase.userFromCursor(cursor);
                        if (member != null) {
                            if (last.participants == null) {
                                last.participants = new ArrayList<>();
                            }
                            last.participants.add(member);
                        }
                        continue;
                    }
                }
                Conversation conversation = ChatDatabase.conversationFromCursor(cursor);
                ArrayList<User> members = new ArrayList<>();
                User member = ChatDatabase.userFromCursor(cursor);
                if (member != null) {
                    members.add(member);
                    conversation.participants = members;
                }
                conversations.add(conversation);
            } while (cursor.moveToNext());
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
        Collections.sort(conversations, new ModelComparator(0));

        if (callback != null) {
            callback.onSuccess(conversations);
        }
    }

    public final void dispatchVolleyError(VolleyError error) {
        // Both hand the Volley result to the scheduler, so it is processed in order with the
        // connect and disconnect tasks.
        runOnScheduler(new MilatroClientTask(0, this, error));
    }

    public final void dispatchJsonMessage(JSONObject message) {
        runOnScheduler(new MilatroClientTask(2, this, message));
    }

    public static void handleAccessTokenResponse(CallbackListener callbackListener, JSONObject successJo) {
        // On an r of 0, passes access_token to the callback, or an empty string when that field is
        // missing.
        try {
            int code = successJo.getInt("r");
            if (code == 0) {
                String accessToken = successJo.optString("access_token", "");
                if (callbackListener != null) {
                    callbackListener.onSuccess(accessToken);
                }
            } else {
                if (callbackListener != null) {
                    String msg = successJo.optString("msg", "");
                    MilatroError error = new MilatroError(code, msg);
                    callbackListener.onError(error);
                }
            }
        } catch (JSONException ex) {
            Logger.getLogger(MilatroClient.class.getName()).log(Level.SEVERE, null, ex);
            if (callbackListener != null) {
                MilatroError error = new MilatroError(-1, ex.getMessage());
                callbackListener.onError(error);
            }
        }
    }

    public static void handleAccessTokenError(CallbackListener callbackListener, VolleyError error) {
        // As with the other error handlers, any transport error becomes code -1 with Volley's
        // message.
        if (callbackListener != null) {
            MilatroError err = new MilatroError(-1, error.getMessage());
            callbackListener.onError(err);
        }
    }

    public final void saveAttachmentToDb(Message msg) {
        // Only the file path, thumbnail and file URL change, on the row that matches both the
        // message id and the message's client id. An UPDATE change event is sent afterwards even
        // if no row matched.
        ChatDatabase dbAdapter = ChatDatabase.getInstance(context);
        String[] args = {msg.getFilePath(), msg.getThumbnail(), msg.getFileUrl(), msg.getId(),
                msg.getClientId()};
        dbAdapter.writeDb.execSQL("UPDATE messages SET file_path = ?,thumbnail = ?,file_url = ? WHERE message_id = ? AND user_id = ?",
                args);
        EventManager.notifyChange(this, new MilatroChange(MilatroChange.Type.UPDATE, msg));
    }
}
