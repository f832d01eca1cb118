package com.minedor.verto;

import com.minedor.verto.verto.VertoDialog;

import java.util.HashMap;

/**
 * The signaling side of a call: it logs in to the call server and places calls on it.
 * VertoWebSocketClient implements it over the Verto JSON-RPC protocol.
 */
public interface AppRTCClient {

  /**
   * Places an outgoing call; the engine link carries its media. Returns null when no call can be
   * placed now.
   */
  VertoDialog newCall(HashMap<String, Object> params, VertoDialog.RTCEngineLink listener);

  void disconnectFromRoom();

  /**
   * What the signaling side reports, on its own thread.
   */
  interface SignalingEvents {

    void onLoggedIn();

    /**
     * The far end hung up right after answering.
     */
    void onReject(boolean rejected);

    void onChannelClose();

    void onChannelError(String description);
  }
}
