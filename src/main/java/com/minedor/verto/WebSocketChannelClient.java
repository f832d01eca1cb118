/*
 * Keeps one WebSocket session to a server and reports its lifecycle to a WebSocketChannelEvents
 * listener. Observer callbacks arrive on the socket library's threads and post their work back to
 * the Handler, so state is only changed on the looper thread; closeEvent is the one field shared
 * across threads, under closeEventLock. State moves from NEW to CONNECTED on open and to CLOSED or
 * ERROR later, and connect works only from NEW, so an instance serves a single connection.
 * JSON-RPC 2.0 requests are framed here and sent as text.
 */
package com.minedor.verto;

import android.os.Handler;

import com.thetransactioncompany.jsonrpc2.JSONRPC2Request;

import de.tavendo.autobahn.WebSocket;
import de.tavendo.autobahn.WebSocketConnection;
import de.tavendo.autobahn.WebSocketException;
import de.tavendo.autobahn.WebSocketMessage;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Map;
import java.util.Objects;

import app.strings.ngun;

/**
 * WebSocket client implementation.
 *
 * <p>Connecting, disconnecting and sending must be done on the looper thread
 * of the handler passed in the constructor, otherwise an exception is thrown.
 * All events are dispatched through the same handler.
 */

public class WebSocketChannelClient {
  private static final String TAG = null;
  private static final int CLOSE_TIMEOUT = 1000;
  private final WebSocketChannelEvents events;
  private final Handler handler;
  private WebSocketConnection ws;
  private WebSocketObserver wsObserver;
  private String wsServerUrl;
  private WebSocketConnectionState state;
  private final Object closeEventLock = new Object();
  /**
   * Set by onClose on a socket thread and read by disconnect on the looper thread; both hold
   * closeEventLock, which also makes the write visible.
   */
  private boolean closeEvent;
  /**
   * Last JSON-RPC id used; it is incremented before each request, so the first request carries id
   * 1.
   */
  private int jsonRPCId;

  static {
    ngun.uaya(WebSocketChannelClient.class, 42677, 42677);
  }

  /**
   * Possible WebSocket connection states.
   */
  public enum WebSocketConnectionState {
    NEW, CONNECTED, CLOSED, ERROR
  }

  /**
   * Callback interface for messages delivered on WebSocket.
   * All events are dispatched from a looper executor thread.
   */
  public interface WebSocketChannelEvents {
    void onWebSocketOpen();

    void onWebSocketMessage(final String message);

    void onWebSocketClose();

    void onWebSocketError(final String description);
  }

  public WebSocketChannelClient(Handler handler, WebSocketChannelEvents events) {
    this.handler = handler;
    this.events = events;
    state = WebSocketConnectionState.NEW;
  }

  /**
   * Asynchronously connect to WebSocket server.
   *
   * @param wsUrl   WebSocket server address.
   */
  public void connect(final String wsUrl) {
    checkIfCalledOnValidThread();
    // A second call, or one after close or error, is ignored without any event.
    if (state != WebSocketConnectionState.NEW) {
      return;
    }
    // Create WebSocket connection.
    wsServerUrl = wsUrl;
    closeEvent = false;
    ws = new WebSocketConnection();
    wsObserver = new WebSocketObserver();
    try {
      // The outcome arrives later through WebSocketObserver, not as a return value.
      ws.connect(new URI(wsServerUrl), wsObserver);
    } catch (URISyntaxException e) {
      // Failures here are not thrown to the caller; they are posted to the handler and reported
      // through onWebSocketError.
      reportError(ngun.fwxn( 13230) + e.getMessage());
    } catch (WebSocketException e) {
      reportError(ngun.fwxn( 13229) + e.getMessage());
    }
  }

  public void callJSONRPC2(String method, Map<String, Object> params){
    // The id is consumed even if send() then drops the message because the state is not CONNECTED,
    // or throws because this runs off the looper thread.
    this.jsonRPCId+=1;
    JSONRPC2Request jsonRequest = new JSONRPC2Request(method, params, this.jsonRPCId);
    send(jsonRequest.toString());
  }

  // Disconnect from WebSocket server, optionally waiting for the close event.
  public void disconnect(boolean waitForComplete) {
    checkIfCalledOnValidThread();
    Objects.toString(state);
    // Only an open or failed session is closed; in NEW or CLOSED this call does nothing.
    if (state == WebSocketConnectionState.CONNECTED
        || state == WebSocketConnectionState.ERROR) {
      Thread writerThread = ws.writer;
      // If the writer thread has already stopped, no Close frame is sent, but the state still
      // becomes CLOSED.
      if (writerThread != null && writerThread.isAlive()) {
        ws.writer.forward(new WebSocketMessage.Close());
      }
      state = WebSocketConnectionState.CLOSED;

      // Wait for the websocket close event, at most CLOSE_TIMEOUT ms.
      if (waitForComplete) {
        synchronized (closeEventLock) {
          // wait returns on notify, timeout or spurious wakeup and the break then ends the loop,
          // so the block lasts about CLOSE_TIMEOUT ms at most; only an interrupt goes round again
          // while closeEvent is still false.
          while (!closeEvent) {
            try {
              closeEventLock.wait(CLOSE_TIMEOUT);
              break;
            } catch (InterruptedException e) {
              e.toString();
            }
          }
        }
      }
    }
  }

  // Get current connection state.
  public WebSocketConnectionState getState() {
    return state;
  }


  // Ensures that WebSocket method is called on the handler's looper thread.
  private void checkIfCalledOnValidThread() {
    // A handler on the main looper therefore restricts connect, disconnect and send to the UI
    // thread.
    if (Thread.currentThread() != handler.getLooper().getThread()) {
      throw new IllegalStateException(ngun.fwxn( 13228));
    }
  }

  // Send data to WebSocket server.
  public void send(String data) {
    checkIfCalledOnValidThread();
    // In any state other than CONNECTED the message is dropped without an error.
    switch (state) {
      case CONNECTED:
        ws.writer.forward(new WebSocketMessage.TextMessage(data));
        break;
      case NEW:
      case CLOSED:
        break;
      case ERROR:
        break;
    }
  }

  // WebSocket connection observer.
  public class WebSocketObserver implements WebSocket.WebSocketConnectionObserver {
    private WebSocketObserver() {
    }

    @Override
    public void onOpen() {
      final String wsServerUrlShare = wsServerUrl;
      handler.post(new Runnable() {
        @Override
        public void run() {
          // State becomes CONNECTED only when this runs on the looper, so a send made between the
          // socket opening and this runnable is still dropped.
          state = WebSocketConnectionState.CONNECTED;
          events.onWebSocketOpen();
        }
      });
    }

    @Override
    public void onClose(WebSocket.WebSocketConnectionObserver.WebSocketCloseNotification code, String reason) {
      Objects.toString(code);
      Objects.toString(state);
      // Notifying before posting lets a looper thread blocked in disconnect(true) wake up, since
      // that thread cannot run the posted runnable while it waits.
      synchronized (closeEventLock) {
        closeEvent = true;
        closeEventLock.notify();
      }
      handler.post(new Runnable() {
        @Override
        public void run() {
          // When disconnect has already set CLOSED this is skipped, so onWebSocketClose fires only
          // for closes not started locally, and at most once.
          if (state != WebSocketConnectionState.CLOSED) {
            state = WebSocketConnectionState.CLOSED;
            events.onWebSocketClose();
          }
        }
      });
    }

    @Override
    public void onTextMessage(final String payload) {
      handler.post(new Runnable() {
        @Override
        public void run() {
          // Messages that reach the looper after a disconnect or error are discarded.
          if (state == WebSocketConnectionState.CONNECTED) {
            events.onWebSocketMessage(payload);
          }
        }
      });
    }

    /**
     * Raw and binary frames are ignored; only text frames reach the listener.
     */
    @Override
    public void onRawTextMessage(byte[] payload) {
    }

    @Override
    public void onBinaryMessage(byte[] payload) {
    }
  }

  private void reportError(final String errorMessage) {
    final String errorMessageInt = errorMessage;
    handler.post(new Runnable() {
      @Override
      public void run() {
        // Only the first error is reported; further errors while already in ERROR are dropped.
        if (state != WebSocketConnectionState.ERROR) {
          state = WebSocketConnectionState.ERROR;
          events.onWebSocketError(errorMessageInt);
        }
      }
    });
  }

}
