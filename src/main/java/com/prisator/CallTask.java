/*
 * Runs one deferred action on whatever thread executes it: a constructor stores a kind number and
 * three untyped objects, and run() switches on that kind, casts the objects to the types that
 * branch expects and makes one call. The actions include ExoPlayer dispatcher callbacks, EGL
 * renderer setup and teardown, a Flutter key event, call and track listener updates, and handlers
 * for server signaling replies. The largest branch, kind 9, processes the connect reply: on
 * success it fills client state, moves deferred messages, syncs push tokens and uploads saved call
 * stats; on failure it closes the socket and reports an error, or for code 15 reconnects to the
 * server the reply names. Several branches share static state: the request-id counter
 * ListenerRegistry.sessionTime guarded by listenerLock, the SocketAddressRegistry addresses and
 * MilatroVideo.rooms. A caller must pass objects matching the casts of the chosen kind, or run()
 * throws ClassCastException.
 */
package com.prisator;

import android.content.Context;
import android.view.KeyEvent;

import androidx.core.util.PatternsCompat;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.milatro.MilatroClient;
import com.milatro.call.MilatroCall;
import com.milatro.call.MakeCallRetryListener;
import com.milatro.call.MilatroCall2;
import com.milatro.call.MediaSession;
import com.milatro.common.SocketAddress;
import com.milatro.common.event.EventManager;
import com.milatro.common.event.EventReceiver;
import com.milatro.exception.MilatroError;
import com.milatro.listener.StatusListener;
import com.milatro.listener.MilatroConnectionListener;
import com.milatro.messaging.ChatRequest;
import com.milatro.messaging.Conversation;
import com.milatro.messaging.User;
import com.milatro.messaging.listeners.CallbackListener;
import com.milatro.messaging.listeners.LiveChatEventListener;
import com.milatro.network.tcpclient.MilatroCertificate;
import com.milatro.video.MilatroRoom;
import com.milatro.video.MilatroScreenCapture;
import com.milatro.video.MilatroVideo;
import com.milatro.video.MilatroVideoTrack;
import com.sellania.myviettelV2.activity.NMainActivity;

import io.flutter.embedding.android.KeyEmbedderResponder;
import io.flutter.embedding.android.KeyboardMap;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;

import strings.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.EglBase;
import org.webrtc.EglRenderer;
import org.webrtc.GlRectDrawer;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.SdpObserver;

import unnamed.CallExistsHandler;
import unnamed.ChatDatabase;
import unnamed.ChatRequestListCallback;
import unnamed.ConnectionState;
import unnamed.ConversationCreateHandler;
import unnamed.ConversationFetchCallback;
import unnamed.ConversationJoinCallback;
import unnamed.ConversationJoinHandler;
import unnamed.ConversationLeaveHandler;
import unnamed.ConversationUpdateCallback;
import unnamed.ConversationsCallback;
import unnamed.ConversationsLoader;
import unnamed.LabeledValue;
import unnamed.ListRequestHandler;
import unnamed.ListenerRegistry;
import unnamed.PacketReader;
import unnamed.RemoteTrackListener;
import unnamed.RequestBuilder2;
import unnamed.RoomLeaveCallback;
import unnamed.RoomLeaver;
import unnamed.SdpCallback;
import unnamed.SessionStore;
import unnamed.SignalMessage;
import unnamed.SocketAddressRegistry;
import unnamed.SocketConnectionThread;
import unnamed.MessageDispatcher;
import unnamed.MilatroUtils;
import unnamed.TrackSubscribeCallback;

/**
 * All four fields are final and set only in the constructors, so an instance can be built on one
 * thread and handed to an executor. Kind 9 itself builds a kind-10 task and passes it to
 * client.runOnEventExecutor.
 */
public final class CallTask implements Runnable {

    /**
     * Keys and texts that run() uses to read server JSON and stored preferences. Some keys share a
     * value: convIdKey, convIdArgKey and conversationIdKey all read the same "convId" field.
     */
    public static final String projectIdKey = "projectId";
    public static final String missingTokenMessage = "Access token is missing.";
    public static final String chatAgentKey = "chatAgent";
    public static final String connectionIdKey = "connectionId";
    public static final String requestIdKey = "requestId";
    public static final String iceServerThirdKey = null;
    public static final String connectionIdOutKey = "connectionId";
    public static final String changeToServerKey = "change_to_server";
    public static final String deactivatedMessage = "Account deactivated.";
    public static final String convIdKey = "convId";
    public static final String errorLabel = "Error";
    public static final String storedTokensKey = null;
    public static final String undecodableTokenMessage = "Access token can not be decoded.";
    public static final String displayNameKey = "displayName";
    public static final String userIdField = null;
    public static final String statusKey = "status";
    public static final String slaveServerMessage = "Current server is slave.";
    public static final String authFailedMessage = "Authentication failed.";
    public static final String errorCode3Message = null;
    public static final String tokenValueKey = null;
    public static final String urlsKey = "urls";
    public static final String expiredAccountMessage = "Account expired.";
    public static final String usernameKey = "username";
    public static final String registeredValue = "registered";
    public static final String convIdArgKey = "convId";
    public static final String displayNameArgKey = "displayName";
    public static final String userIdOutKey = null;
    /**
     * The connect reply's result code. Kind 9 treats 0 as accepted, 15 as a redirect to another
     * server, and any other value as a refusal.
     */
    public static final String responseCodeKey = "r";
    public static final String senderIdKey = null;
    public static final String startingState = "Starting";
    public static final String projectIdSnakeKey = "project_id";
    public static final String projectNotFoundMessage = "Project is not found.";
    public static final String callIdKey = "callId";
    /**
     * Joined with the app's package name to form the preferences key for the stored push JSON. For
     * example, a package "a.b" gives the key "push_register_a.b".
     */
    public static final String pushRegisterPrefix = "push_register_";
    public static final String conversationIdKey = "convId";
    public static final String invalidPayloadMessage = "Access token payload is incorrect.";
    public static final String expiredTokenMessage = "Access token is expired or invalid.";
    public static final String statusCodeKey = "code";
    public static final String invalidSignatureMessage = "Invalid signature.";
    public static final String pendingStatsKey = null;
    public static final String resultKey = null;
    public static final String errorCode5Message = null;
    /**
     * The value must be a JSON array. Each element is read with getString for urls, username and a
     * third key, so a missing field throws JSONException and ends the rest of the success path.
     */
    public static final String iceServersKey = "ice_servers";
    public static final String ringingState = "Ringing";
    public static final String callingState = "Calling";
    public static final String clientIpKey = "clientIp";
    public static final String tokenKey = "token";
    public static final String userIdSnakeKey = "user_id";
    public static final String hs256Message = "HS256 must be used to generate the access token.";
    public static final String errorMessageKey = null;

    static {
        // A static initializer runs once, when the class is initialized, before any instance is
        // built or any run() call reads the fields.
        StringDecoder.initFields(CallTask.class, 34982, 34992);
    }

    /**
     * Selects the branch taken in run(). Values 0 to 28 have their own case, and any other value
     * takes the frame-listener removal block at the end.
     */
    public final int taskId;
    /**
     * Usually the object the action is called on. Some branches use payload or extra in that role
     * instead, for example kinds 2 and 3.
     */
    public final Object owner;
    public final Object payload;
    public final Object extra;

    /**
     * Stores the kind and the three objects unchanged. Nothing is checked here, so a type mismatch
     * shows up only when run() casts.
     */
    public CallTask(Object recipient, int kind, Object body, Object context) {
        this.taskId = kind;
        this.owner = recipient;
        this.payload = body;
        this.extra = context;
    }

    /**
     * Same fields as the other constructor, with a String payload. The argument order differs, so
     * a call with a String and then an int resolves here.
     */
    public CallTask(Object recipient, String key, int kind, Object context) {
        this.taskId = kind;
        this.owner = recipient;
        this.extra = context;
        this.payload = key;
    }

    @Override
    public final void run() {
        // Each numbered case ends in return. Only a kind with no matching case falls out of the
        // switch to the block after it.
        switch (taskId) {
            case 0:

                // Kind 0: payload is the token and extra the device id, both passed to the owner's
                // onToken.
                String deviceId = (String) extra;
                ((PrisaTor) owner).onToken((String) payload, deviceId);
                return;

            case 1:
                // Kind 1 forwards a new audio input format and its decoder reuse evaluation to the
                // audio dispatcher. Kind 4 does the same for video.
                DecoderReuseEvaluation decoderReuseEvaluation = (DecoderReuseEvaluation) extra;
                ((AudioRendererEventListener.EventDispatcher) owner).inputFormatChanged(
                        (Format) payload, decoderReuseEvaluation);
                return;

            case 2:
                // Kind 2: the roles are swapped. Payload is the listener that receives the event,
                // and the owner dispatcher supplies the windowIndex and mediaPeriodId to report.
                Exception ex = (Exception) extra;
                DrmSessionEventListener.EventDispatcher drmDispatcher = (DrmSessionEventListener.EventDispatcher) owner;
                ((DrmSessionEventListener) payload).onDrmSessionManagerError(drmDispatcher.windowIndex, drmDispatcher.mediaPeriodId, ex);
                return;

            case 3:
                // Kind 3 follows the same pattern as kind 2, for a downstream format change
                // carried by MediaLoadData.
                MediaLoadData mediaLoadData = (MediaLoadData) extra;
                MediaSourceEventListener.EventDispatcher sourceDispatcher = (MediaSourceEventListener.EventDispatcher) owner;
                ((MediaSourceEventListener) payload).onDownstreamFormatChanged(sourceDispatcher.windowIndex, sourceDispatcher.mediaPeriodId, mediaLoadData);
                return;

            case 4:
                DecoderReuseEvaluation decoderReuseEvaluation2 = (DecoderReuseEvaluation) extra;
                ((VideoRendererEventListener.EventDispatcher) owner).inputFormatChanged(
                        (Format) payload, decoderReuseEvaluation2);
                return;

            case 5:
                // Kind 5 initializes the renderer with the given shared EGL context and config
                // attributes. Each init gets a new GlRectDrawer.
                EglBase.Context eglContext = (EglBase.Context) payload;
                int[] configAttrs = (int[]) extra;
                ((EglRenderer) owner).init(eglContext, configAttrs, new GlRectDrawer());
                return;

            case 6:
                // Kind 6 wraps the owner track, the call and its listener in a RemoteTrackListener
                // and reports that media is available.
                MilatroCall2 milatroCall2 = (MilatroCall2) payload;
                MilatroCall2.MilatroCallListener listener6 = (MilatroCall2.MilatroCallListener) extra;
                new RemoteTrackListener((MilatroVideoTrack) owner, milatroCall2, listener6).onMediaAvailable();
                return;

            case 7:
                // Kind 7 builds the wrapper without a track, because only the media state change
                // for the call is forwarded.
                MilatroVideoTrack.MediaState mediaState = (MilatroVideoTrack.MediaState) payload;
                MilatroCall2 milatroCall = (MilatroCall2) extra;
                new RemoteTrackListener(null, milatroCall, (MilatroCall2.MilatroCallListener) owner).onMediaStateChange(mediaState);
                return;

            case 8:
                // Kind 8 passes the phone number and event type to NMainActivity.invokeOpenMyClip
                // for the given activity.
                NMainActivity nMainActivity = (NMainActivity) owner;
                String phoneNumber = (String) payload;
                String eventType = (String) extra;
                NMainActivity.invokeOpenMyClip(nMainActivity, phoneNumber, eventType);
                return;

            case 9: {
                // Kind 9 handles the connect reply. The body must be parsed before any field is
                // read. If the result code or another required field is missing, getInt or
                // getString throws JSONException; the outer catch only logs it, and the rest of
                // the branch is skipped.
                ListRequestHandler handler = (ListRequestHandler) owner;
                SignalMessage signalMessage = (SignalMessage) payload;
                MilatroClient client = (MilatroClient) extra;
                handler.getClass();
                signalMessage.parseBody();
                try {
                    final int code = signalMessage.getInt(responseCodeKey);
                    if (code == 0) {
                        // Success path. Setting connected and clearing rejectedTokens undoes what
                        // earlier refused attempts recorded (see the code 1–8 and 10 branch
                        // below).
                        client.connected = true;
                        client.rejectedTokens.clear();
                        final JSONObject connectInfo = new JSONObject();
                        final String userId = signalMessage.getString(userIdField);
                        final String displayName = signalMessage.getStringOrEmpty(displayNameArgKey);
                        final JSONObject body = signalMessage.json;
                        // projectId and chatAgent fall back to 0 and false when the message has no
                        // JSON body, while connectionId uses getIntOrZero.
                        final int projectId = body != null ? body.optInt(projectIdKey, 0) : 0;
                        final int connectionId = signalMessage.getIntOrZero(connectionIdKey);
                        final JSONObject body2 = signalMessage.json;
                        final boolean chatAgent = body2 != null ? body2.optBoolean(chatAgentKey) : false;
                        connectInfo.put(userIdOutKey, userId);
                        connectInfo.put(connectionIdOutKey, connectionId);
                        final JSONArray jsonArray = signalMessage.getJsonArray(iceServersKey);
                        // The ICE server list replaces MilatroVideo.rooms only when the array is
                        // non-empty. An absent or empty array keeps the previous list.
                        if (!MilatroUtils.isEmptyValue(jsonArray)) {
                            final LinkedList<LabeledValue> iceServers = new LinkedList<LabeledValue>();
                            for (int i = 0; i < jsonArray.length(); ++i) {
                                final JSONObject server = jsonArray.getJSONObject(i);
                                iceServers.add(new LabeledValue(server.getString(urlsKey), server.getString(usernameKey), server.getString(iceServerThirdKey)));
                            }
                            MilatroVideo.rooms = iceServers;
                        }
                        client.userId = userId;
                        client.projectId = projectId;
                        // The user id and display name are saved to ChatDatabase by a kind-10 task
                        // on the client's event executor, not on this thread.
                        client.runOnEventExecutor(new CallTask(client, 10, userId, displayName));
                        // When the reply carries clientIp, the part that matches the platform's IP
                        // address pattern is cut out and stored in client.lastError. Text around
                        // the address is dropped.
                        String clientIp = signalMessage.getStringOrEmpty(clientIpKey);
                        if (!MilatroUtils.isEmptyValue(clientIp)) {
                            Matcher matcher = PatternsCompat.IP_ADDRESS.matcher(clientIp);
                            while (matcher.find()) {
                                clientIp = clientIp.substring(matcher.start(), matcher.end());
                                client.lastError = clientIp;
                            }
                        }
                        // hand messages queued while connecting over to the incoming queue
                        MessageDispatcher sessionThread = client.sessionThread;
                        if (sessionThread != null) {
                            // Moves deferred messages one at a time until the deferred queue is
                            // empty. An interrupt during take or put is logged and the loop goes
                            // on.
                            while (!sessionThread.deferredQueue.isEmpty()) {
                                try {
                                    final SignalMessage deferred = sessionThread.deferredQueue.take();
                                    sessionThread.incomingQueue.put(deferred);
                                } catch (InterruptedException interrupted) {
                                    Logger.getLogger(MessageDispatcher.class.getName()).log(Level.SEVERE, null, interrupted);
                                }
                            }
                        }
                        final Context context = client.context;
                        final String packageName = context.getPackageName();
                        final String pushKey = CallTask.pushRegisterPrefix + packageName;
                        final SessionStore instance = SessionStore.getInstance(context);
                        // The stored push JSON is read from the shared preferences of
                        // SessionStore. If it is absent or empty, push registration is skipped.
                        final String pushInfo = instance.preferences.getString(pushKey, null);
                        if (!MilatroUtils.isEmptyValue(pushInfo)) {
                            try {
                                final JSONObject pushJson = new JSONObject(pushInfo);
                                // Registration is sent again only when the stored status is not
                                // "registered". The request is fired here and its result is not
                                // awaited.
                                if (!pushJson.optString(CallTask.statusKey).equals(CallTask.registeredValue)) {
                                    final String token = pushJson.getString(CallTask.tokenKey);
                                    int requestId;
                                    // Request ids come from one shared counter incremented under
                                    // listenerLock, so two increments done under that lock cannot
                                    // yield the same id.
                                    synchronized (ListenerRegistry.listenerLock) {
                                        requestId = ++ListenerRegistry.sessionTime;
                                    }
                                    RequestBuilder2.registerPushToken(client, token, packageName, requestId);
                                }
                            } catch (JSONException pushError) {
                                Logger.getLogger(ListRequestHandler.class.getName()).log(Level.SEVERE, null, pushError);
                            }
                        }
                        final SessionStore tokenStore = SessionStore.getInstance(context);
                        // Each stored entry is unregistered with its own token, user id and
                        // project id. A JSONException in any entry stops the remaining entries and
                        // is only logged.
                        final String storedTokens = tokenStore.preferences.getString(CallTask.storedTokensKey, null);
                        if (storedTokens != null) {
                            try {
                                final JSONArray tokenArray = new JSONArray(storedTokens);
                                if (!MilatroUtils.isEmptyValue(tokenArray)) {
                                    for (int j = 0; j < tokenArray.length(); ++j) {
                                        final JSONObject tokenJson = tokenArray.getJSONObject(j);
                                        final String token = tokenJson.getString(CallTask.tokenValueKey);
                                        final String tokenUserId = tokenJson.getString(CallTask.userIdSnakeKey);
                                        final int tokenProjectId = tokenJson.getInt(CallTask.projectIdSnakeKey);
                                        int requestId;
                                        synchronized (ListenerRegistry.listenerLock) {
                                            requestId = ++ListenerRegistry.sessionTime;
                                        }
                                        RequestBuilder2.unregisterPushToken(client, token, packageName, tokenUserId, tokenProjectId, requestId);
                                    }
                                }
                            } catch (JSONException tokenError) {
                                Logger.getLogger(ListRequestHandler.class.getName()).log(Level.SEVERE, null, tokenError);
                            }
                        }
                        // The first successful connect notifies listeners with false and starts
                        // the connection state monitor if it is not already running. Every later
                        // success notifies with true and leaves the monitor as it is.
                        if (!client.alreadyConnected) {
                            client.alreadyConnected = true;
                            EventManager.notifyClientConnected(client, false);
                            final ConnectionState connectionState = client.connectionState;
                            if (!connectionState.running) {
                                connectionState.start();
                            }
                        } else {
                            EventManager.notifyClientConnected(client, true);
                        }
                        if (chatAgent) {
                            // For a chat agent, pending chat requests are fetched once connected.
                            // ChatRequestListCallback handles the reply.
                            client.getChatRequests(new ChatRequestListCallback(client));
                        }
                        final SessionStore statsStore = SessionStore.getInstance(context);
                        // Saved call stats are uploaded after connecting. Each array element is an
                        // object whose first key names the stats group, and its array goes out
                        // through sendCallStats.
                        final String pendingStats = statsStore.preferences.getString(CallTask.pendingStatsKey, null);
                        if (!MilatroUtils.isEmptyValue(pendingStats)) {
                            // A JSONException while parsing the stats is not caught here. The
                            // outer catch logs it, and the remaining groups are not sent.
                            final JSONArray statsArray = new JSONArray(pendingStats);
                            if (!MilatroUtils.isEmptyValue(statsArray)) {
                                for (int k = 0; k < statsArray.length(); ++k) {
                                    final JSONObject statsEntry = statsArray.getJSONObject(k);
                                    final String statsKey = statsEntry.keys().next();
                                    final JSONArray entries = statsEntry.optJSONArray(statsKey);
                                    if (!MilatroUtils.isEmptyValue(entries)) {
                                        // An array of up to 60 entries is sent in one call.
                                        if (entries.length() <= 60) {
                                            MilatroUtils.sendCallStats(context, client.accessToken, statsKey, MilatroUtils.getOrCreateDeviceId(context), entries);
                                        } else {
                                            // send in batches of about 60 entries
                                            JSONArray batch = new JSONArray();
                                            for (int l = 0; l < entries.length(); ++l) {
                                                batch.put(entries.getJSONObject(l));
                                                // The batch is flushed after index 60, 120, 180 and
                                                // so on, and after the last entry. For 130 entries,
                                                // the flushes happen at index 60 (61 entries), 120
                                                // (60 entries) and 129 (9 entries).
                                                if ((l > 0 && l % 60 == 0) || l == entries.length() - 1) {
                                                    MilatroUtils.sendCallStats(context, client.accessToken, statsKey, MilatroUtils.getOrCreateDeviceId(context), batch);
                                                    batch = new JSONArray();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        return;
                    }
                    // Failure path. The packet reader is disabled and the streams are closed
                    // before anything is reported, so no further packets from the refused
                    // connection are processed.
                    final SocketConnectionThread socketClient = client.socketClient;
                    if (socketClient != null) {
                        final PacketReader reader = socketClient.owner;
                        if (reader != null) {
                            reader.enabled = false;
                        }
                        socketClient.closeStreams();
                    }
                    // For any code other than 15, reconnecting is cleared. Codes 1 to 8 and 10 add
                    // the current access token to rejectedTokens, and the next successful connect
                    // clears that list again.
                    if (code != 15) {
                        client.reconnecting = false;
                        switch (code) {
                            default: {
                                break;
                            }
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 10: {
                                client.rejectedTokens.add(client.accessToken);
                                break;
                            }
                        }
                        String message = null;
                        // Unknown codes, including 9, report the generic authentication failure.
                        // Code 6 also triggers the extra EventManager.notifyRequestNewToken(client) call before the
                        // error is reported.
                        switch (code) {
                            default: {
                                message = CallTask.authFailedMessage;
                                break;
                            }
                            case 1: {
                                message = CallTask.missingTokenMessage;
                                break;
                            }
                            case 2: {
                                message = CallTask.undecodableTokenMessage;
                                break;
                            }
                            case 4: {
                                message = CallTask.hs256Message;
                                break;
                            }
                            case 7: {
                                message = CallTask.invalidPayloadMessage;
                                break;
                            }
                            case 10: {
                                message = CallTask.invalidSignatureMessage;
                                break;
                            }
                            case 11: {
                                message = CallTask.expiredAccountMessage;
                                break;
                            }
                            case 8: {
                                message = CallTask.projectNotFoundMessage;
                                break;
                            }
                            case 12: {
                                message = CallTask.deactivatedMessage;
                                break;
                            }
                            case 5: {
                                message = CallTask.errorCode5Message;
                                break;
                            }
                            case 3: {
                                message = CallTask.errorCode3Message;
                                break;
                            }
                            case 6: {
                                message = CallTask.expiredTokenMessage;
                                EventManager.notifyRequestNewToken(client);
                                break;
                            }
                        }
                        // The listener receives the server's code together with the chosen text.
                        // For example, code 6 arrives as error 6 with the expired-token message,
                        // after a new token has been requested.
                        final MilatroError milatroError = new MilatroError(code, message);
                        EventManager.notifyConnectionError(client, milatroError);
                        return;
                    }
                    // code 15: this server is a slave, reconnect to the server named in the message
                    String newServer = "";
                    // The target server comes from the change_to_server field. A missing body or
                    // an empty value clears reconnecting and skips the switch.
                    final JSONObject body = signalMessage.json;
                    if (body != null) {
                        newServer = body.optString(changeToServerKey, "");
                    }
                    changeServer:
                    {
                        if (MilatroUtils.isEmptyValue(newServer)) {
                            client.reconnecting = false;
                            break changeServer;
                        }
                        // The previous backup IP is added to the known hosts list, without
                        // duplicates, before the backup address is overwritten.
                        if (!SocketAddressRegistry.hosts.contains(SocketAddressRegistry.backupAddress.getIp())) {
                            SocketAddressRegistry.hosts.add(SocketAddressRegistry.backupAddress.getIp());
                        }
                        String primaryV4;
                        String primaryV6;
                        String serverIp;
                        try {
                            // The URI host serves both as the connect host and as the accepted SSL
                            // host. Resetting addressIndex to -1 and retryCount to 0 restarts
                            // address selection and retry counting. A malformed URI is logged, and
                            // the reconnect is skipped.
                            final URI uri = new URI(newServer);
                            final String host = uri.getHost();
                            final int uriPort = uri.getPort();
                            final String sslHost = uri.getHost();
                            SocketAddressRegistry.backupAddress = SocketAddressRegistry.currentAddress = new SocketAddress(host, uriPort, sslHost);
                            client.addressIndex = -1;
                            client.retryCount = 0;
                            primaryV4 = "";
                            primaryV6 = "";
                            serverIp = SocketAddressRegistry.currentAddress.getIp();
                        } catch (URISyntaxException uriError) {
                            Logger.getLogger(ListRequestHandler.class.getName()).log(Level.SEVERE, null, uriError);
                            break changeServer;
                        }
                        try {
                            // Resolves the new server. If several addresses are returned, the last
                            // IPv4 and the last IPv6 address are kept. A lookup failure is logged
                            // and leaves both empty.
                            final InetAddress[] allByName = InetAddress.getAllByName(serverIp);
                            if (allByName != null) {
                                for (final InetAddress inetAddress : allByName) {
                                    if (inetAddress != null) {
                                        if (inetAddress instanceof Inet4Address) {
                                            primaryV4 = inetAddress.getHostAddress();
                                        } else if (inetAddress instanceof Inet6Address) {
                                            primaryV6 = inetAddress.getHostAddress();
                                        }
                                    }
                                }
                            }
                        } catch (Exception lookupError) {
                            Logger.getLogger(ListRequestHandler.class.getName()).log(Level.SEVERE, null, lookupError);
                        }
                        boolean hasRoutableInterface = false;
                        try {
                            final Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                            if (networkInterfaces != null) {
                                while (networkInterfaces.hasMoreElements()) {
                                    final Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                                    if (inetAddresses != null) {
                                        while (inetAddresses.hasMoreElements()) {
                                            final InetAddress localAddress = inetAddresses.nextElement();
                                            final String hostAddress = localAddress.getHostAddress();
                                            // a non-loopback address short enough to be IPv4
                                            if (hostAddress != null && !localAddress.isLoopbackAddress() && hostAddress.length() < 17) {
                                                hasRoutableInterface = true;
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception interfaceError) {
                            Logger.getLogger(ListRequestHandler.class.getName()).log(Level.SEVERE, null, interfaceError);
                        }
                        // Picks the host to connect to. With a qualifying local interface, a
                        // resolved IPv4 address is used, else the raw server IP. Without one, a
                        // resolved IPv6 address is used, else the raw IP. For example, with no
                        // such interface and IPv6 "::1" resolved, the socket targets "::1".
                        if (hasRoutableInterface) {
                            if (primaryV4 == null || primaryV4.isEmpty()) {
                                primaryV4 = serverIp;
                            }
                        } else if (primaryV6 == null || primaryV6.isEmpty()) {
                            primaryV4 = serverIp;
                        } else {
                            primaryV4 = primaryV6;
                        }

                        // The new socket thread keeps the secure flag and the SSL settings of the
                        // current client.socketClient.
                        final PacketReader packetReader = new PacketReader(client);
                        final int port = SocketAddressRegistry.currentAddress.getPort();
                        final boolean secure = client.socketClient.secure;
                        final String sslAcceptedIP = SocketAddressRegistry.currentAddress.getSslAcceptedIP();
                        final List<MilatroCertificate> sslCertificates = client.sslCertificates;
                        final boolean trustAllSsl = client.trustAllSsl;
                        final List<String> trustedPublicKeys = client.trustedPublicKeys;
                        final SocketConnectionThread socketClient2 = new SocketConnectionThread(packetReader, primaryV4, port, secure, sslAcceptedIP, sslCertificates, trustAllSsl, trustedPublicKeys);
                        client.socketClient = socketClient2;
                        final MessageDispatcher sessionThread2 = client.sessionThread;
                        if (sessionThread2 != null) {
                            // The dispatcher and the connection state are pointed at the new
                            // socket before it starts, so they do not keep using the closed one.
                            sessionThread2.session = socketClient2;
                        }
                        final ConnectionState connectionState2 = client.connectionState;
                        if (connectionState2 != null) {
                            connectionState2.socket = socketClient2;
                        }
                        try {
                            socketClient2.start();
                        } catch (Exception startError) {
                            Logger.getLogger(ListRequestHandler.class.getName()).log(Level.SEVERE, null, startError);
                        }
                    }
                    // Reached for code 15 whether the redirect ran or was skipped. The listener
                    // always gets the slave-server error with code 15.
                    EventManager.notifyConnectionError(client, new MilatroError(code, CallTask.slaveServerMessage));
                } catch (JSONException jsonError) {
                    Logger.getLogger(ListRequestHandler.class.getName()).log(Level.SEVERE, null, jsonError);
                }
                return;
            }

            case 10:        // ChatDatabase.getInstance(...) → findUser / update / insert
            {
                // Kind 10 stores the connected user. Payload is the user id and extra the display
                // name; an empty name leaves any stored name unchanged.
                ChatDatabase chatDatabase = ChatDatabase.getInstance(((MilatroClient) owner).context);
                String id = (String) payload;
                User user = chatDatabase.findUser(id);
                if (user == null) {
                    User user2 = new User(id);
                    user = user2;
                }
                String str = (String) extra;
                if (!MilatroUtils.isEmptyValue(str)) {
                    user.setName(str);
                }
                // A second lookup decides between insert and update, so a user created above is
                // inserted and an existing one is updated.
                if (chatDatabase.findUser(user.getUserId()) == null) {
                    chatDatabase.insertUser(user);
                } else {
                    chatDatabase.updateUser(user);
                }
                return;
            }

            case 11:        // payload.getStringOrEmpty(convId) → getConversationFromServer
            {
                ((ConversationJoinHandler) owner).getClass();
                // Kind 11 reads the conversation id, an empty string if absent, and fetches that
                // conversation from the server. ConversationJoinCallback handles the result.
                SignalMessage signalMessage = (SignalMessage) payload;
                signalMessage.parseBody();
                String convId = signalMessage.getStringOrEmpty(convIdArgKey);
                MilatroClient client = (MilatroClient) extra;
                client.getConversationFromServer(convId, new ConversationJoinCallback(client));
                return;
            }

            case 12:
            {
                // Kind 12 handles a status reply. The StatusListener registered under the reply's
                // requestId is looked up. On result 0 it is told of success, and the conversation
                // is fetched again for ConversationUpdateCallback. On any other result it gets the
                // code and the server's message, or "Error" if there is none.
                MilatroClient client = (MilatroClient) extra;
                ((ConversationLeaveHandler) owner).getClass();
                SignalMessage signalMessage = (SignalMessage) payload;
                signalMessage.parseBody();
                try {
                    int result = signalMessage.getInt(resultKey);
                    Integer requestId = signalMessage.getInt(requestIdKey);
                    requestId.getClass();
                    StatusListener listener = ListenerRegistry.statusListeners.get(requestId);
                    if (result == 0) {
                        if (listener != null) {
                            listener.onSuccess();
                        }
                        String convId = signalMessage.getString(conversationIdKey);
                        client.getConversationFromServer(convId, new ConversationUpdateCallback(client));
                    } else if (listener != null) {
                        JSONObject body = signalMessage.json;
                        String errorMessage = body != null ? body.optString(errorMessageKey, errorLabel) : errorLabel;
                        listener.onError(new MilatroError(result, errorMessage));
                        return;
                    }
                } catch (JSONException e) {
                    Logger.getLogger(ConversationLeaveHandler.class.getName()).log(Level.SEVERE, null, e);
                }
                return;
            }

            case 13:
                // Kind 13 passes the key pair and the platform KeyEvent to KeyEmbedderResponder.a
                // for the owner responder.
                KeyEmbedderResponder responder = (KeyEmbedderResponder) owner;
                KeyboardMap.KeyPair keyPair = (KeyboardMap.KeyPair) payload;
                KeyEvent keyEvent = (KeyEvent) extra;
                KeyEmbedderResponder.a(responder, keyPair, keyEvent);
                return;

            case 14: {
                // Kind 14 builds a User from the sender id, with the display name if one is given,
                // and fetches the conversation. ConversationFetchCallback receives both.
                MilatroClient client = (MilatroClient) extra;
                ((ConversationCreateHandler) owner).getClass();
                SignalMessage signalMessage = (SignalMessage) payload;
                signalMessage.parseBody();
                try {
                    String convId = signalMessage.getString(convIdKey);
                    String senderId = signalMessage.getString(senderIdKey);
                    String displayName = signalMessage.getStringOrEmpty(displayNameKey);
                    User user = new User(senderId);
                    if (!MilatroUtils.isEmptyValue(displayName)) {
                        user.setName(displayName);
                    }
                    client.getConversationFromServer(convId, new ConversationFetchCallback(client, user));
                } catch (JSONException e) {
                    Logger.getLogger(ConversationCreateHandler.class.getName()).log(Level.SEVERE, null, e);
                }
                return;
            }

            case 15: {
                MilatroClient client = (MilatroClient) extra;
                ((CallExistsHandler) owner).getClass();
                // Kind 15 applies a call status code from the server to the matching MilatroCall2
                // and notifies the call's listener.
                SignalMessage signalMessage = (SignalMessage) payload;
                signalMessage.parseBody();
                try {
                    String callId = signalMessage.getString(callIdKey);
                    int status = signalMessage.getInt(statusCodeKey);
                    String stateString = "";
                    MilatroCall2.SignalingState newState = MilatroCall2.SignalingState.CALLING;
                    // Codes with no case and below 400, such as 101, keep the CALLING state with
                    // an empty state string. Any other code of 400 or more ends the call with the
                    // NORMAL cause.
                    switch (status) {
                        case 100:
                            stateString = callingState;
                            break;
                        case 180:
                        case 183: {
                            stateString = ringingState;
                            newState = MilatroCall2.SignalingState.RINGING;
                            break;
                        }
                        case 200:
                            stateString = startingState;
                            newState = MilatroCall2.SignalingState.ANSWERED;
                            break;
                        case 486: {
                            stateString = MilatroCall2.EndCallCause.USER_BUSY.getValue();
                            newState = MilatroCall2.SignalingState.BUSY;
                            break;
                        }
                        case 603: {
                            stateString = MilatroCall2.EndCallCause.USER_BUSY.getValue();
                            newState = MilatroCall2.SignalingState.BUSY;
                            break;
                        }
                        default:
                            if (status >= 400) {
                                stateString = MilatroCall2.EndCallCause.NORMAL.getValue();
                                newState = MilatroCall2.SignalingState.ENDED;
                            }
                            break;
                    }
                    if (callId != null) {
                        // A call id not found in call2ByCallId is ignored.
                        MilatroCall2 call = client.call2ByCallId.get(callId);
                        if (call != null) {
                            // The call's status and state are updated before the listener is
                            // called, so the listener already sees the new values.
                            call.callStatus = status;
                            call.signalingState = newState;
                            MilatroCall2.MilatroCallListener callListener = call.callListener;
                            if (callListener != null) {
                                callListener.onSignalingStateChange(call, newState, stateString, -1, "");
                            }
                            // On 200, every remote track in the call's room that is not yet
                            // subscribed gets a RemoteTrackListener and is subscribed.
                            if (status == 200 && call.room != null) {
                                MilatroRoom room = call.room;

                                if (room != null) {
                                    List<MilatroVideoTrack> tracks = new ArrayList<MilatroVideoTrack>(room.videoTracks.values());
                                    if (!tracks.isEmpty()) {
                                        // Local tracks are removed from the copied list, walking
                                        // from the end so that a removal does not shift the
                                        // indexes still to be checked.
                                        for (int i = tracks.size() - 1; i >= 0; i--) {
                                            if (((MilatroVideoTrack) tracks.get(i)).isLocal()) {
                                                tracks.remove(i);
                                            }
                                        }
                                    }
                                    // subscribe to the remote tracks not yet subscribed
                                    for (int i = 0; i < tracks.size(); i++) {
                                        MilatroVideoTrack track = (MilatroVideoTrack) tracks.get(i);
                                        if (!track.subscribed) {
                                            track.setListener(new RemoteTrackListener(track, call, callListener));

                                            MilatroVideoTrack.Options options = new MilatroVideoTrack.Options();
                                            options.audio(true);
                                            // Audio is always requested. Video is requested only
                                            // when the call is a video call.
                                            options.video(call.isVideoCall());
                                            room.subscribe(track, options, new TrackSubscribeCallback());
                                        }
                                    }
                                }
                            }

                            // releaseResources() runs only after the listener has seen the ended state.
                            if (status >= 400) {
                                call.releaseResources();
                                return;
                            }
                        }
                    }
                } catch (JSONException json2) {
                    // Unlike the other handlers, a JSON error here is not logged but rethrown
                    // unchecked to whatever runs this task.
                    throw new RuntimeException(json2);
                }
                return;
            }

            case 16:
                handleConversationRequest();
                return;

            case 17: {
                // Kind 17 asks the owner client for the listed users' info, with extra as the
                // callback.
                List userIds = (List) payload;
                CallbackListener callback = (CallbackListener) extra;
                ((MilatroClient) owner).requestUserInfo(userIds, callback);
                return;
            }

            case 18:
                endCallFromServer();
                return;

            case 19:
                ((MilatroCall) owner)
                        .hangup((String) payload, (StatusListener) extra);
                return;

            case 20:
                notifyError();
                return;

            case 21:
                notifyStatus();
                return;

            case 22:
                notifyScreenCapture();
                return;

            case 23:
                notifyIceState();
                return;

            case 24:
                createSdp();
                return;

            case 25:
                notifyChatRequestState();
                return;

            case 26:
                notifyConversation();
                return;

            case 27:
                dispatchEvent();
                return;

            case 28:
                notifyConnectionError();
                return;

        }

        {
            // any other kind
            CountDownLatch latch = (CountDownLatch) payload;
            EglRenderer.FrameListener frameListener = (EglRenderer.FrameListener) extra;
            latch.countDown();
            ((EglRenderer) owner).removeFrameListener(frameListener);
        }
    }

    /**
     * Kind 16, same steps as kind 14 with a different result callback. A User is built from the
     * message's user id and optional display name, and the conversation is fetched for
     * ConversationsCallback. Parse errors are logged.
     */
    private void handleConversationRequest() {
        MilatroClient client = (MilatroClient) extra;
        ((ConversationsLoader) owner).getClass();
        SignalMessage signalMessage = (SignalMessage) payload;
        signalMessage.parseBody();
        try {
            String convId = signalMessage.getString(StringDecoder.decode(8778));
            String userId = signalMessage.getString(StringDecoder.decode(8779));
            String displayName = signalMessage.getStringOrEmpty(StringDecoder.decode(8780));
            User user = new User(userId);
            if (!MilatroUtils.isEmptyValue(displayName)) {
                user.setName(displayName);
            }
            client.getConversationFromServer(convId, new ConversationsCallback(client, user));
        } catch (JSONException e) {
            Logger.getLogger(ConversationsLoader.class.getName()).log(Level.SEVERE, null, e);
        }
    }

    /**
     * Kind 18 ends the call named in the server message. It sets the state to ENDED unless the
     * call is BUSY, reports the mapped cause, then leaves the room and releases the call's
     * resources. An unknown call id does nothing.
     */
    private void endCallFromServer() {
        String defaultCause = StringDecoder.decode(8781);
        ((RoomLeaver) owner).getClass();
        SignalMessage signalMessage = (SignalMessage) payload;
        signalMessage.parseBody();
        String callId = signalMessage.getStringOrEmpty(StringDecoder.decode(8782));
        MilatroCall2 call = ((MilatroClient) extra).call2ByCallId.get(callId);
        if (call != null) {
            // A call already in BUSY keeps its state and its listener is not told. It still leaves
            // its room and has releaseResources() called below.
            if (call.getState() != MilatroCall2.SignalingState.BUSY) {
                MilatroCall2.SignalingState state = call.signalingState = MilatroCall2.SignalingState.ENDED;
                // The status is set to 487 no matter which cause the server sends.
                call.callStatus = 487;
                MilatroCall2.MilatroCallListener callListener = call.callListener;
                JSONObject body = signalMessage.json;
                String cause;
                // With no JSON body or no cause field, the default cause is used, which maps to
                // NORMAL below.
                if (body != null) {
                    cause = body.optString(StringDecoder.decode(8783), defaultCause);
                } else {
                    cause = defaultCause;
                }
                // map the server's cause to the SDK's end call cause
                if (cause.equals(defaultCause)) {
                    cause = MilatroCall2.EndCallCause.NORMAL.getValue();
                } else if (cause.equals(StringDecoder.decode(8801))) {
                    cause = MilatroCall2.EndCallCause.UNKNOWN.getValue();
                } else if (cause.equals(StringDecoder.decode(8800))) {
                    cause = MilatroCall2.EndCallCause.USER_MAKE_ANOTHER_CALL.getValue();
                } else if (cause.equals(StringDecoder.decode(8799))) {
                    cause = MilatroCall2.EndCallCause.USER_END_CALL.getValue();
                } else if (cause.equals(StringDecoder.decode(8798))) {
                    cause = MilatroCall2.EndCallCause.VOICE_MAIL_END.getValue();
                } else if (cause.equals(StringDecoder.decode(8797))) {
                    cause = MilatroCall2.EndCallCause.MAX_CONNECT_TIME.getValue();
                } else if (cause.equals(StringDecoder.decode(8796))) {
                    cause = MilatroCall2.EndCallCause.TIMEOUT_WAIT_SDP_TO_MAKE_CALL.getValue();
                } else if (cause.equals(StringDecoder.decode(8795))) {
                    cause = MilatroCall2.EndCallCause.TIMEOUT_CLOSE_CONNECTION.getValue();
                } else if (cause.equals(StringDecoder.decode(8794))) {
                    cause = MilatroCall2.EndCallCause.CALL_NOT_EXIST_IN_SERVER.getValue();
                } else if (cause.equals(StringDecoder.decode(8793))) {
                    cause = MilatroCall2.EndCallCause.TIMEOUT_MAKE_CALL.getValue();
                } else if (cause.equals(StringDecoder.decode(8792))) {
                    cause = MilatroCall2.EndCallCause.CAN_NOT_MAKE_CALL.getValue();
                } else if (cause.equals(StringDecoder.decode(8791))) {
                    cause = MilatroCall2.EndCallCause.USER_TEMPORARILY_UNAVAILABLE.getValue();
                } else if (cause.equals(StringDecoder.decode(8790))) {
                    cause = MilatroCall2.EndCallCause.REST_API_STOP.getValue();
                } else if (cause.equals(StringDecoder.decode(8789))) {
                    cause = MilatroCall2.EndCallCause.MILATRO_CLIENT_DISCONNECTED.getValue();
                } else if (cause.equals(StringDecoder.decode(8788))) {
                    cause = MilatroCall2.EndCallCause.USER_BUSY.getValue();
                } else if (cause.equals(StringDecoder.decode(8787))) {
                    cause = MilatroCall2.EndCallCause.TIMEOUT_ANSWER.getValue();
                } else if (cause.equals(StringDecoder.decode(8786))) {
                    cause = MilatroCall2.EndCallCause.NOT_ENOUGH_MONEY.getValue();
                } else if (cause.equals(StringDecoder.decode(8785))) {
                    cause = MilatroCall2.EndCallCause.DTMF_END.getValue();
                } else if (cause.equals(StringDecoder.decode(8784))) {
                    cause = MilatroCall2.EndCallCause.USER_CANCEL.getValue();
                }
                if (callListener != null) {
                    callListener.onSignalingStateChange(call, state, cause, -1, "");
                }
            }
            // The room is left with true, and RoomLeaveCallback receives the outcome. The call's
            // resources are then released whether or not it had a room.
            MilatroRoom room = call.room;
            if (room != null) {
                room.leave(true, new RoomLeaveCallback());
            }
            call.releaseResources();
        }
    }

    private void notifyError() {
        // Kind 20 passes the listener and the error to the owner's retryMakeCall.
        StatusListener listener = (StatusListener) payload;
        MilatroError error = (MilatroError) extra;
        ((MakeCallRetryListener) owner).retryMakeCall(listener, error);
    }

    private void notifyStatus() {
        // Kind 21 sends a call info request with the given JSON data on the owner call. The
        // listener receives the status.
        StatusListener listener = (StatusListener) payload;
        JSONObject data = (JSONObject) extra;
        ((MilatroCall2) owner).sendCallInfoRequest(listener, data);
    }

    private void notifyScreenCapture() {
        // Kind 22 publishes the given screen capture on the owner call. The listener receives the
        // status.
        MilatroScreenCapture screenCapture = (MilatroScreenCapture) payload;
        StatusListener listener = (StatusListener) extra;
        ((MilatroCall2) owner).publishScreenCapture(screenCapture, listener);
    }

    private void notifyIceState() {
        // Kind 23 passes a new ICE connection state, together with the client, to the owner's
        // notifyIceConnectionState.
        PeerConnection.IceConnectionState iceState = (PeerConnection.IceConnectionState) payload;
        MilatroClient client = (MilatroClient) extra;
        ((com.milatro.call.PeerConnectionObserver) owner).notifyIceConnectionState(iceState, client);
    }

    private void createSdp() {
        // Kind 24 starts an SDP offer on the owner session's peer connection. The payload
        // SdpCallback is the observer that receives the result.
        MediaConstraints constraints = (MediaConstraints) extra;
        ((MediaSession) owner).peerConnection.createOffer((SdpObserver) (SdpCallback) payload, constraints);
    }

    private void notifyChatRequestState() {
        // Kind 25 hands a chat request and its state to EventManager.dispatchHandleOnAnotherDevice
        // for the owner live chat listener.
        ChatRequest chatRequest = (ChatRequest) payload;
        ChatRequest.State state = (ChatRequest.State) extra;
        EventManager.dispatchHandleOnAnotherDevice((LiveChatEventListener) owner, chatRequest, state);
    }

    private void notifyConversation() {
        // Kind 26 reports an ended conversation and its user to the owner live chat listener
        // through EventManager.
        Conversation conversation = (Conversation) payload;
        User user = (User) extra;
        EventManager.dispatchConversationEnded((LiveChatEventListener) owner, conversation, user);
    }

    private void dispatchEvent() {
        // Kind 27 registers the receiver for the named event on the owner EventManager.
        EventReceiver receiver = (EventReceiver) extra;
        String event = (String) payload;
        ((EventManager) owner).addReceiver(receiver, event);
    }

    private void notifyConnectionError() {
        // Kind 28 delivers a connection error for the given client to the owner connection
        // listener through EventManager.
        MilatroClient client = (MilatroClient) payload;
        MilatroError error = (MilatroError) extra;
        EventManager.dispatchConnectionError((MilatroConnectionListener) owner, client, error);
    }

}
