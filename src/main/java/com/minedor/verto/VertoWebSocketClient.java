/*
 * Signaling client that speaks JSON-RPC 2.0 over a WebSocket. The constructor starts a
 * HandlerThread and connects. When the socket opens, the state becomes WS_CONNECTED and a login
 * with empty params is sent. An AUTHENTICATION_REQUIRED error reply triggers a second login
 * carrying the credentials. A "logged in" result moves the state to LOGGED_IN, stores the session
 * id and notifies the events object. From then on, newCall can create a single outbound
 * VertoDialog, which receives the incoming verto.* requests until killDialog clears it.
 */
package com.minedor.verto;

import android.os.Handler;
import android.os.HandlerThread;

import com.minedor.verto.verto.VertoDialog;
import com.minedor.verto.verto.VertoOptions;
import com.thetransactioncompany.jsonrpc2.JSONRPC2Error;
import com.thetransactioncompany.jsonrpc2.JSONRPC2Message;
import com.thetransactioncompany.jsonrpc2.JSONRPC2Notification;
import com.thetransactioncompany.jsonrpc2.JSONRPC2ParseException;
import com.thetransactioncompany.jsonrpc2.JSONRPC2Request;
import com.thetransactioncompany.jsonrpc2.JSONRPC2Response;

import java.util.HashMap;
import java.util.Map;

import strings.Decoder;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;

public class VertoWebSocketClient implements AppRTCClient, WebSocketChannelClient.WebSocketChannelEvents {
  private static final String TAG = "VertoWSClient";
  /**
   * Bound to a dedicated HandlerThread's looper; socket connects, JSON-RPC sends, state changes
   * after open, and error reports are posted here so they run one at a time in posting order.
   */
  private final Handler handler;
  public VertoOptions vertoOptions;
  public Callbacks vertoListener;
  private AppRTCClient.SignalingEvents events;
  private VertoDialog.Callbacks dialogListener;
  private WebSocketChannelClient wsClient;
  /**
   * Stays null until the socket first opens; connect() treats null as "never connected" and opens
   * the socket.
   */
  private State state;
  private String vertoSessionID;
  private VertoDialog vertoDialog;
  /**
   * This flag and answerTimestamp decide whether a verto.bye soon after verto.answer is a
   * rejection; -1 means no answer has been seen yet.
   */
  private boolean isRejected = false;
  private long answerTimestamp = -1;

  public static final String METHOD_LOGIN = "login";
  public static final String METHOD_SUBSCRIBE = "verto.subscribe";
  public static final String METHOD_UNSUBSCRIBE = null;
  public static final String METHOD_BROADCAST = null;

  public static final String EVENT_CHANNEL = "eventChannel";

  public static final String SESSION_ID = "sessid";

  static {
    Decoder.load(VertoWebSocketClient.class, 19687, 19688);
  }

  /**
   * Requires a non-empty server address and login; the password is not checked.
   */
  private Boolean areVertoOptionsValid() {
    return !(vertoOptions.getServerAddress() == null || vertoOptions.getServerAddress().isEmpty()
        || vertoOptions.getLogin() == null || vertoOptions.getLogin().isEmpty());
  }

  private void disconnectFromRoomInternal() {
    if (wsClient != null) {
      wsClient.disconnect(true);
    }
  }

  /**
   * Invalid options report WS_CONNECT_ERROR and stop. In the first state, it creates or reuses the
   * channel client and opens the URL on the handler thread. In WS_CONNECTED it only logs in. In
   * LOGGED_IN it does nothing.
   */
  public void connect() {
    if (!areVertoOptionsValid()) {
      if (vertoListener != null) {
        vertoListener.onError(Error.WS_CONNECT_ERROR);
      }
      return;
    }
    if (state == null) {
      wsClient = (wsClient != null) ? wsClient : new WebSocketChannelClient(handler, this);
      handler.post(new Runnable() {
        @Override
        public void run() {
          String wsUrl = vertoOptions.getServerAddress();
          wsClient.connect(wsUrl);
        }
      });
    } else if (State.WS_CONNECTED.equals(state)) {
      login();
    } else {
      String errorMessage = "Connect() called in wrong state " + state.name();
    }
  }

  /**
   * Sends a login without credentials; the server's AUTHENTICATION_REQUIRED reply makes
   * handleJSONRPC2Response send the full one. It is ignored outside WS_CONNECTED, so after
   * LOGGED_IN it sends nothing.
   */
  public void login() {
    if (State.WS_CONNECTED.equals(state)) {
      callJSONRPC2(METHOD_LOGIN, new HashMap<String, Object>());
    }
  }

  /**
   * Sends the login under the key "login", the password under "passwd", and empty loginParams and
   * userVariables maps; it calls wsClient directly rather than posting to the handler.
   */
  private void login(VertoOptions vertoOptions) {
    Map<String, Object> callParamsMap = new HashMap<String, Object>();

    callParamsMap.put(METHOD_LOGIN, vertoOptions.getLogin());
    callParamsMap.put("passwd", vertoOptions.getPassword());
    callParamsMap.put("loginParams", new HashMap<String, Object>());
    callParamsMap.put("" + "userVariables", new HashMap<String, Object>());
    wsClient.callJSONRPC2(METHOD_LOGIN, callParamsMap);
  }

  public void callJSONRPC2(final String method, final Map<String, Object> params) {
    handler.post(new Runnable() {
      @Override
      public void run() {
        wsClient.callJSONRPC2(method, params);
      }
    });
  }

  /**
   * Rethrows the checked JSONException as unchecked so toJsonCandidate needs no try block.
   */
  private static void jsonPut(JSONObject json, String key, Object value) {
    try {
      json.put(key, value);
    } catch (JSONException e) {
      throw new RuntimeException(e);
    }
  }

  private JSONObject toJsonCandidate(final IceCandidate candidate) {
    JSONObject json = new JSONObject();
    jsonPut(json, "label", candidate.sdpMLineIndex);
    jsonPut(json, "id", candidate.sdpMid);
    jsonPut(json, "candidate", candidate.sdp);
    return json;
  }

  public VertoOptions getOptions() {
    return vertoOptions;
  }

  /**
   * The handler is created before connect() because connect() posts to it, and the options must
   * already be assigned because connect() validates them.
   */
  public VertoWebSocketClient(AppRTCClient.SignalingEvents events, VertoDialog.Callbacks dialogListener,
      VertoOptions vertoOptions) {
    this.events = events;
    this.dialogListener = dialogListener;
    this.vertoOptions = vertoOptions;
    HandlerThread handlerThread = new HandlerThread(TAG);
    handlerThread.start();
    handler = new Handler(handlerThread.getLooper());
    connect();
  }

  @Override
  public void disconnectFromRoom() {
    // Both steps run in one posted task, after everything queued earlier; once the looper quits,
    // later posts to this handler are not delivered.
    handler.post(new Runnable() {
      @Override
      public void run() {
        disconnectFromRoomInternal();
        handler.getLooper().quit();
      }
    });
  }

  /**
   * Only LOGGED_IN fires a callback; other states are just stored.
   */
  public void setState(State vertoState) {
    state = vertoState;
    switch (state) {
      case LOGGED_IN:
        events.onLoggedIn();
        break;
    }
  }

  /**
   * Requests are dropped while no dialog exists; matching methods pass their named params, cast to
   * HashMap, to the dialog.
   */
  public void handleJSONRPC2Request(JSONRPC2Request jsonrpc2Request) {
    String method = jsonrpc2Request.getMethod();
    HashMap<String, Object> params = (HashMap<String, Object>) jsonrpc2Request.getNamedParams();
    if (null != vertoDialog) {
      if ("verto.media".equals(method)) {
        vertoDialog.handleMedia(params);
      }
      if ("verto.answer".equals(method)) {
        isRejected = false;
        answerTimestamp = System.currentTimeMillis();
        vertoDialog.handleAnswer(params);
      }
      if ("verto.display".equals(method)) {
        vertoDialog.handleDisplay(params);
      }
      if ("verto.info".equals(method)) {
        vertoDialog.handleInfo(params);
      }
      if ("verto.bye".equals(method)) {
        // Example: answer at 1000 ms and bye at 4000 ms gives 3000 < 5000, so onReject(true) fires
        // once; a bye at 7000 ms would not. isRejected blocks a second report, and the timestamp
        // resets after every bye.
        long bytTimestamp = System.currentTimeMillis();
        if (!isRejected && answerTimestamp > 0 && (bytTimestamp - answerTimestamp) < 5000) {
          isRejected = true;
          events.onReject(true);
        }
        answerTimestamp = -1;
        vertoDialog.setLocalHangup(false);
        vertoDialog.hangup(params);
      }
    }
  }

  /**
   * Error replies are mapped through Error.getVertoErrorFromInt: AUTHENTICATION_REQUIRED resends
   * login with credentials, AUTHENTICATION_FAILURE is reported, and other codes are ignored.
   * Successful results are read for their "message" entry.
   */
  public void handleJSONRPC2Response(JSONRPC2Response jsonrpc2Response) {
    JSONRPC2Error jsonrpc2Error = jsonrpc2Response.getError();
    if (jsonrpc2Error != null) {
      switch (Error.getVertoErrorFromInt(jsonrpc2Error.getCode())) {
        case AUTHENTICATION_REQUIRED:
          login(vertoOptions);
          break;
        case AUTHENTICATION_FAILURE:
          reportError(jsonrpc2Response.getError().getMessage());
          break;
      }
    }
    else {
      Object obj = jsonrpc2Response.getResult();
      if (obj != null) {
        HashMap<String, Object> responseMap = (HashMap<String, Object>) obj;
        if (responseMap.containsKey("message")) {
          String message = (String) responseMap.get("message");
          if ("logged in".equals(message)) {
            // onLoggedIn runs inside setState before the session id below is stored, so
            // getSessionID during that callback still returns the earlier value, null on first
            // login.
            setState(State.LOGGED_IN);
            vertoSessionID = (String) responseMap.get(SESSION_ID);
          }
          if ("CALL CREATED".equals(message)) {
            VertoDialog dialog = vertoDialog;
            if (dialog != null) {
              dialog.setState(VertoDialog.State.TRYING);
            }
          }
        }
      }
    }
  }

  /**
   * Allows one dialog at a time and only when LOGGED_IN, otherwise it returns null; it adds
   * direction OUTBOUND to the caller's own map before building the dialog and sending the invite.
   */
  @Override
  public VertoDialog newCall(HashMap<String, Object> params, VertoDialog.RTCEngineLink listener) {
    if (null == vertoDialog && State.LOGGED_IN.equals(state)) {
      toString();
      params.put("direction", VertoDialog.Direction.OUTBOUND);
      vertoDialog = new VertoDialog(this, dialogListener, params, listener);
      vertoDialog.invite();
      return vertoDialog;
    } else {
      return null;
    }
  }

  /**
   * Clearing the dialog lets newCall create another one, and resetting the timestamp and flag
   * keeps an old answer from affecting the next call's bye.
   */
  public void killDialog() {
    isRejected = false;
    answerTimestamp = -1;
    vertoDialog = null;
  }

  public String getSessionID() {
    return vertoSessionID;
  }

  public State getState() {
    return state;
  }

  @Override
  public void onWebSocketOpen() {
    handler.post(new Runnable() {
      @Override
      public void run() {
        setState(State.WS_CONNECTED);
        login();
      }
    });
  }

  /**
   * Messages are dropped unless the channel is CONNECTED, and ones starting with "#SP" are
   * consumed without parsing. Requests are server-initiated verto.* calls, responses answer this
   * client's calls, notifications are ignored, and unparsable text is printed and dropped.
   */
  @Override
  public void onWebSocketMessage(String msg) {
    if (wsClient.getState() != WebSocketChannelClient.WebSocketConnectionState.CONNECTED)
      return;

    if ((msg.charAt(0) == '#') && (msg.charAt(1) == 'S') && (msg.charAt(2) == 'P')) {
      msg.charAt(3);
      return;
    }

    try {
      JSONRPC2Message receivedMsg = JSONRPC2Message.parse(msg);

      if ((receivedMsg instanceof JSONRPC2Request)) {

        final JSONRPC2Request request = (JSONRPC2Request) receivedMsg;
        handleJSONRPC2Request(request);

      } else if ((receivedMsg instanceof JSONRPC2Response)) {

        JSONRPC2Response response = (JSONRPC2Response) receivedMsg;
        handleJSONRPC2Response(response);

      } else if ((receivedMsg instanceof JSONRPC2Notification)) {
        // ignore
      }
    } catch (JSONRPC2ParseException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onWebSocketClose() {
    events.onChannelClose();
  }

  @Override
  public void onWebSocketError(String description) {
    reportError("WebSocket error: " + description);
  }

  // --------------------------------------------------------------------
  // Helper functions.
  private void reportError(final String errorMessage) {
    handler.post(new Runnable() {
      @Override
      public void run() {
        events.onChannelError(errorMessage);
      }
    });
  }

  @Override
  public String toString() {
    return "WebSocketRTCClient {" + "state=" + state + ", vertoSessionID='" + vertoSessionID + '\'' + '}';
  }

  public enum State {
    NULL, WS_CONNECTED, LOGGED_IN;

    /**
     * Matches by ordinal: 0 NULL, 1 WS_CONNECTED, 2 LOGGED_IN; any other value returns NULL.
     */
    public static State getVertoStateFromInt(int value) {
      for (State state : State.values()) {
        if (state.ordinal() == value) {
          return state;
        }
      }
      return NULL;
    }
  }

  public static enum Error {
    AUTHENTICATION_REQUIRED(-32000), AUTHENTICATION_FAILURE(-32001), SESSION_ERROR(-32002), INVALID_REQUEST(
        -32600), INVALID_METHOD(-32601), PERMISSION_DENIED(-32602), WS_CONNECT_ERROR(-32900), UNKNOWN_VERTO_ERROR(0);

    private int errorValue;

    Error(int value) {
      errorValue = value;
    }

    /**
     * Unlisted codes, including 0, give UNKNOWN_VERTO_ERROR, which handleJSONRPC2Response ignores.
     */
    public static Error getVertoErrorFromInt(int value) {
      switch (value) {
        case -32900:
          return WS_CONNECT_ERROR;
        case -32602:
          return PERMISSION_DENIED;
        case -32601:
          return INVALID_METHOD;
        case -32600:
          return INVALID_REQUEST;
        case -32002:
          return SESSION_ERROR;
        case -32001:
          return AUTHENTICATION_FAILURE;
        case -32000:
          return AUTHENTICATION_REQUIRED;
        default:
          return UNKNOWN_VERTO_ERROR;
      }
    }
  }

  public enum Message {
    DISPLAY, INFO, PVT_EVENT, CLIENT_READY
  }

  /**
   * Listener held in vertoListener; within this class only onError is called, from connect() when
   * the options fail validation.
   */
  public interface Callbacks {

    void onLoggedIn();

    void onDisconnected();

    void onError(Error error);

    void onMessage(Message message, JSONObject jsonMessage);

    void onEvent();

    void onSpeedTestFinished(float kbps, float percent);
  }

}
