package com.minedor.verto.verto;

import com.minedor.verto.VertoWebSocketClient;

import java.util.HashMap;
import java.util.UUID;

/**
 * One Verto call. It asks the media engine for the local offer, sends it as verto.invite, hands
 * the server's SDP back to the engine and ends the call with verto.bye.
 */
public class VertoDialog {

  public enum Direction {
    INBOUND, OUTBOUND
  }

  public enum State {
    NEW, REQUESTING, TRYING, EARLY, ACTIVE, HANGUP, DESTROY
  }

  public interface Callbacks {
    void onDialogState(VertoDialog dialog, State state);
  }

  /**
   * The media engine of a call; the dialog drives it with messages.
   */
  public interface RTCEngineLink {
    void onDialogMessage(DialogToEngineMessage message);
  }

  public static class DialogToEngineMessage {
    public enum Type {
      CREATE_OFFER, REMOTE_SDP, HANGUP
    }

    public final VertoDialog dialog;
    public final Type type;
    public final String sdp;

    public DialogToEngineMessage(VertoDialog dialog, Type type, String sdp) {
      this.dialog = dialog;
      this.type = type;
      this.sdp = sdp;
    }
  }

  private final VertoWebSocketClient client;
  private final Callbacks callbacks;
  private final HashMap<String, Object> callParams;
  private final RTCEngineLink engine;
  private final String callID = UUID.randomUUID().toString();
  private State state = State.NEW;
  private boolean localHangup = true;
  private boolean remoteSdpSet = false;
  private String displayName;
  private String displayNumber;

  public VertoDialog(VertoWebSocketClient client, Callbacks callbacks, HashMap<String, Object> callParams,
      RTCEngineLink engine) {
    this.client = client;
    this.callbacks = callbacks;
    this.callParams = callParams;
    this.engine = engine;
  }

  /**
   * The invite itself goes out in sendInvite, once the engine's offer holds its candidates.
   */
  public void invite() {
    setState(State.REQUESTING);
    engine.onDialogMessage(new DialogToEngineMessage(this, DialogToEngineMessage.Type.CREATE_OFFER, null));
  }

  public void sendInvite(String sdp) {
    HashMap<String, Object> params = new HashMap<String, Object>();
    params.put("sdp", sdp);
    params.put("dialogParams", dialogParams());
    params.put(VertoWebSocketClient.SESSION_ID, client.getSessionID());
    client.callJSONRPC2("verto.invite", params);
  }

  private HashMap<String, Object> dialogParams() {
    HashMap<String, Object> params = new HashMap<String, Object>();
    params.put("callID", callID);
    params.put("login", client.getOptions().getLogin());
    params.put("destination_number", callParams.get("destination_number"));
    params.put("caller_id_name", callParams.get("caller_id_name"));
    params.put("caller_id_number", callParams.get("caller_id_number"));
    params.put("useVideo", Boolean.TRUE.equals(callParams.get("videoCallEnabled")));
    params.put("useStereo", false);
    return params;
  }

  public void setState(State state) {
    this.state = state;
    if (callbacks != null) {
      callbacks.onDialogState(this, state);
    }
  }

  /**
   * Early media: the server's SDP arrives before the answer.
   */
  public void handleMedia(HashMap<String, Object> params) {
    setRemoteSdp(params);
    setState(State.EARLY);
  }

  public void handleAnswer(HashMap<String, Object> params) {
    setRemoteSdp(params);
    setState(State.ACTIVE);
  }

  private void setRemoteSdp(HashMap<String, Object> params) {
    String sdp = params == null ? null : (String) params.get("sdp");
    if (sdp != null && !remoteSdpSet) {
      remoteSdpSet = true;
      engine.onDialogMessage(new DialogToEngineMessage(this, DialogToEngineMessage.Type.REMOTE_SDP, sdp));
    }
  }

  public void handleDisplay(HashMap<String, Object> params) {
    displayName = (String) params.get("display_name");
    displayNumber = (String) params.get("display_number");
  }

  public void handleInfo(HashMap<String, Object> params) {
    if (params.containsKey("display_name")) {
      handleDisplay(params);
    }
  }

  public String getDisplayName() {
    return displayName;
  }

  public String getDisplayNumber() {
    return displayNumber;
  }

  /**
   * False when the far end ended the call, so no bye is sent back.
   */
  public void setLocalHangup(boolean localHangup) {
    this.localHangup = localHangup;
  }

  public void hangup(HashMap<String, Object> params) {
    if (state == State.HANGUP || state == State.DESTROY) {
      return;
    }
    if (localHangup) {
      HashMap<String, Object> byeParams = new HashMap<String, Object>();
      byeParams.put("dialogParams", dialogParams());
      byeParams.put(VertoWebSocketClient.SESSION_ID, client.getSessionID());
      client.callJSONRPC2("verto.bye", byeParams);
    }
    engine.onDialogMessage(new DialogToEngineMessage(this, DialogToEngineMessage.Type.HANGUP, null));
    client.killDialog();
    setState(State.HANGUP);
  }

  @Override
  public String toString() {
    return "VertoDialog {callID=" + callID + ", state=" + state + ", " + Utils.callParamsToString(callParams) + "}";
  }
}
