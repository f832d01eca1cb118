/*
 * Delivers the outcome of a server reply to the listener registered under the reply's requestId,
 * and code chooses which reply layout and error text apply. Nearly every branch parses the body
 * and reads r, where 0 means success. It then looks the listener up in
 * ListenerRegistry.statusListeners, or in callbackListeners for codes 0 and 15, and calls
 * onSuccess or onError with a MilatroError holding r and a message. Only the branches for codes 1
 * and 8 and the default branch remove the listener afterwards. A JSONException from any read is
 * logged, and a listener call that would have followed it is skipped.
 */
package unnamed;

import com.milatro.exception.MilatroError;
import com.milatro.listener.StatusListener;
import com.milatro.messaging.listeners.CallbackListener;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseTask implements Runnable {

    /**
     * Selects the branch of run: 0 to 22 each have their own case, and any other value falls to
     * the default branch, whose error texts describe a call transfer.
     */
    public final int code;
    public final SignalMessage message;

    /**
     * EndCallHandler builds one with code 14 and hands it to client.runOnScheduler; the reply is
     * read only when run executes, not here.
     */
    public ResponseTask(SignalMessage message, int code) {
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        // Every case ends with break, so no branch falls through into the next one's handling.
        switch (code) {
            case 0: {
                // parseBody comes first in every branch because the getters and message.json below
                // read the parsed body.
                message.parseBody();
                try {
                    int r = message.getInt("r");
                    int requestId = message.getInt("requestId");
                    // Callback listeners are looked up here but never removed by this task, so the
                    // entry stays registered after the reply.
                    CallbackListener listener = ListenerRegistry.callbackListeners.get(requestId);
                    if (r == 0) {
                        // Example: r 0, requestId 5 and count 3 call callback listener 5 with
                        // onSuccess(3), an Integer rather than a status.
                        Integer count = message.getIntOrZero("count");
                        if (listener != null) {
                            listener.onSuccess(count);
                        }
                    } else {
                        if (listener != null) {
                            // Any nonzero r is passed through unchanged as the error code, next to
                            // a fixed text.
                            listener.onError(new MilatroError(r, "Failed to get total number of unread conversations."));
                        }
                    }
                } catch (JSONException ex) {
                    Logger.getLogger(JsonSignalHandler0.class.getName()).log(Level.SEVERE, null, ex);
                }
                break;

            }
            case 1: {
                message.parseBody();
                try {
                    int r = message.getInt("r");
                    int requestId = message.getInt("requestId");
                    StatusListener listener = ListenerRegistry.statusListeners.get(requestId);
                    if (listener != null) {
                        // Here the null check wraps both outcomes, so with no listener registered
                        // control goes straight to the removal below.
                        if (r == 0) {
                            listener.onSuccess();
                        } else {
                            listener.onError(new MilatroError(r, "Failed to send a custom message."));
                        }
                    }
                    // Removal runs whether or not a listener was found, so a repeated reply with
                    // the same requestId finds nothing and calls no one.
                    ListenerRegistry.statusListeners.remove(requestId);
                } catch (JSONException ex) {
                    Logger.getLogger(JsonSignalHandler1.class.getName()).log(Level.SEVERE, null, ex);
                }
                break;
            }
            case 2: {
                message.parseBody();
                try {
                    int r = message.getInt("r");
                    Integer requestId = message.getInt("requestId");
                    StatusListener listener = ListenerRegistry.statusListeners.get(requestId);
                    if (r == 0) {
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    } else {
                        if (listener != null) {
                            JSONObject body = message.json;
                            // The server's message key is used when present, because optString
                            // returns the fixed text only for a missing key; a null json also gets
                            // the fixed text.
                            listener.onError(new MilatroError(r, body != null ? body.optString("message", "Failed to unpublish the video track") : "Failed to unpublish the video track"));
                        }
                    }
                } catch (JSONException ex) {
                    Logger.getLogger(JsonSignalHandler2.class.getName()).log(Level.SEVERE, null, ex);
                }
                break;
            }
            case 3: {
                message.parseBody();
                try {
                    int r = message.getInt("r");
                    int requestId = message.getInt("requestId");
                    StatusListener listener = ListenerRegistry.statusListeners.get(requestId);
                    if (r == 0) {
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    } else {
                        // The message key is read before the listener check, so a failure reply
                        // without it throws and is logged even when no listener is registered.
                        String statusMessage = message.getString("message");
                        if (listener != null) {
                            listener.onError(new MilatroError(r, statusMessage));
                        }
                    }
                } catch (JSONException ex) {
                    Logger.getLogger(JsonSignalHandler3.class.getName()).log(Level.SEVERE, null, ex);
                }
                break;
            }
            case 4: {
                message.parseBody();
                try {
                    int r = message.getInt("r");
                    int requestId = message.getInt("requestId");
                    StatusListener listener = ListenerRegistry.statusListeners.get(requestId);
                    if (r == 0) {
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    } else {
                        if (listener != null) {
                            // A failure always reports the same hold/unhold text, whatever the
                            // body contains.
                            listener.onError(new MilatroError(r, "Failed to hold/unhold the call."));
                        }
                    }
                } catch (JSONException ex) {
                    Logger.getLogger(JsonSignalHandler4.class.getName()).log(Level.SEVERE, null, ex);
                }
                break;
            }
            case 5: {
                message.parseBody();
                try {
                    int r = message.getInt("r");
                    int requestId = message.getInt("requestId");
                    StatusListener listener = ListenerRegistry.statusListeners.get(requestId);
                    if (r == 0) {
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    } else {
                        if (listener != null) {
                            JSONObject body = message.json;
                            // Same lookup as the unpublish branch: the body's message key if
                            // present, else the fixed send-message text.
                            listener.onError(new MilatroError(r, body != null ? body.optString("message", "Failed to send message") : "Failed to send message"));
                        }
                    }
                } catch (JSONException ex) {
                    Logger.getLogger(JsonSignalHandler5.class.getName()).log(Level.SEVERE, null, ex);
                }
                break;
            }
            case 6: {
                message.parseBody();
                try {
                    int r = message.getInt("r");
                    int requestId = message.getInt("requestId");
                    StatusListener listener = ListenerRegistry.statusListeners.get(requestId);
                    if (r == 0) {
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    } else {
                        if (listener != null) {
                            JSONObject body = message.json;
                            // Same body-message rule, with the unsubscribe text as the fallback.
                            listener.onError(new MilatroError(r, body != null ? body.optString("message", "Failed to unsubscribe the video track") : "Failed to unsubscribe the video track"));
                        }
                    }
                } catch (JSONException ex) {
                    Logger.getLogger(JsonSignalHandler6.class.getName()).log(Level.SEVERE, null, ex);
                }
                break;
            }
            case 7: {
                message.parseBody();
                try {
                    int r = message.getInt("r");
                    int requestId = message.getInt("requestId");
                    StatusListener listener = ListenerRegistry.statusListeners.get(requestId);
                    if (r == 0) {
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    } else {
                        if (listener != null) {
                            // Codes 0, 1, 4, 7, 8, 9, 10, 16, 18 and 19 all report a fixed text
                            // like this one, so the body's own message never reaches the listener
                            // and only r tells their failures apart.
                            listener.onError(new MilatroError(r, "Failed to update the conversation."));
                        }
                    }
                } catch (JSONException ex) {
                    Logger.getLogger(StatusRequestHandler.class.getName()).log(Level.SEVERE, null, ex);
                }
                break;
            }
            case 8: {
                message.parseBody();
                try {
                    // requestId is read before r here; a missing value for either throws before
                    // any lookup, and the listener is then neither called nor removed.
                    int requestId = message.getInt("requestId");
                    int r = message.getInt("r");
                    StatusListener listener = ListenerRegistry.statusListeners.get(requestId);
                    if (listener != null) {
                        if (r == 0) {
                            listener.onSuccess();
                        } else {
                            listener.onError(new MilatroError(r, "Failed to send a DTMF"));
                        }
                        // Unlike the code 1 branch, removal happens only when a listener was
                        // registered and has been notified.
                        ListenerRegistry.statusListeners.remove(requestId);
                    }
                } catch (JSONException ex) {
                    Logger.getLogger(ConversationMuteHandler.class.getName()).log(Level.SEVERE, null, ex);
                }
                break;
            }
            case 9: {
                message.parseBody();
                try {
                    int r = message.getInt("r");
                    int requestId = message.getInt("requestId");
                    StatusListener listener = ListenerRegistry.statusListeners.get(requestId);
                    if (r == 0) {
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    } else if (listener != null) {
                        listener.onError(new MilatroError(r, "Failed to update user info."));
                    }
                } catch (JSONException ex) {
                    Logger.getLogger(MessageDeleteHandler.class.getName()).log(Level.SEVERE, null, ex);
                }
                break;
            }
            case 10: {
                message.parseBody();
                try {
                    int r = message.getInt("r");
                    int requestId = message.getInt("requestId");
                    StatusListener listener = ListenerRegistry.statusListeners.get(requestId);
                    if (r == 0) {
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    } else if (listener != null) {
                        listener.onError(new MilatroError(r, "Failed to send call info."));
                    }
                } catch (JSONException ex) {
                    Logger.getLogger(UserPresenceHandler.class.getName()).log(Level.SEVERE, null, ex);
                }
                break;
            }
            case 11: {
                message.parseBody();
                try {
                    int r = message.getInt("r");
                    int requestId = message.getInt("requestId");
                    StatusListener listener = ListenerRegistry.statusListeners.get(requestId);
                    if (r == 0) {
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    } else {
                        if (listener != null) {
                            JSONObject body = message.json;
                            // Codes 11 to 14 share this layout, using the body's message key and
                            // falling back to the bare text Error.
                            listener.onError(new MilatroError(r, body != null ? body.optString("message", "Error") : "Error"));
                        }
                    }
                } catch (JSONException ex) {
                    Logger.getLogger(TypingStateHandler.class.getName()).log(Level.SEVERE, null, ex);
                }
                break;
            }
            case 12: {
                message.parseBody();
                try {
                    int r = message.getInt("r");
                    int requestId = message.getInt("requestId");
                    StatusListener listener = ListenerRegistry.statusListeners.get(requestId);
                    if (r == 0) {
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    } else {
                        if (listener != null) {
                            JSONObject body = message.json;
                            listener.onError(new MilatroError(r, body != null ? body.optString("message", "Error") : "Error"));
                        }
                    }
                } catch (JSONException ex) {
                    Logger.getLogger(MessageReactionHandler.class.getName()).log(Level.SEVERE, null, ex);
                }
                break;
            }
            case 13: {
                message.parseBody();
                try {
                    int r = message.getInt("r");
                    int requestId = message.getInt("requestId");
                    StatusListener listener = ListenerRegistry.statusListeners.get(requestId);
                    if (r == 0) {
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    } else {
                        if (listener != null) {
                            JSONObject body = message.json;
                            listener.onError(new MilatroError(r, body != null ? body.optString("message", "Error") : "Error"));
                        }
                    }
                } catch (JSONException ex) {
                    Logger.getLogger(ConversationInfoHandler.class.getName()).log(Level.SEVERE, null, ex);
                }
                break;
            }
            case 14: {
                message.parseBody();
                try {
                    int r = message.getInt("r");
                    int requestId = message.getInt("requestId");
                    StatusListener listener = ListenerRegistry.statusListeners.get(requestId);
                    if (r == 0) {
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    } else {
                        if (listener != null) {
                            JSONObject body = message.json;
                            listener.onError(new MilatroError(r, body != null ? body.optString("message", "Error") : "Error"));
                        }
                    }
                } catch (JSONException ex) {
                    Logger.getLogger(EndCallHandler.class.getName()).log(Level.SEVERE, null, ex);
                }
                break;
            }
            case 15: {
                message.parseBody();
                try {
                    JSONObject body = message.json;
                    // optInt with default -1 makes a null body or a missing r count as failure
                    // without throwing.
                    int r = body != null ? body.optInt("r", -1) : -1;
                    Integer requestId = message.getIntOrZero("requestId");
                    CallbackListener listener = ListenerRegistry.callbackListeners.get(requestId);
                    // Example: a body with r 0, requestId 7 and exist true gives callback listener
                    // 7 onSuccess(true); with r 2 or r missing no listener is called at all.
                    if (r == 0) {
                        // exist is read only on success, so a failure reply need not carry it.
                        boolean exist = message.getBoolean("exist");
                        if (listener != null) {
                            listener.onSuccess(exist);
                        }
                    }

                } catch (JSONException ex) {
                    Logger.getLogger(CallExistsResultHandler.class.getName()).log(Level.SEVERE, null, ex);
                }
                break;
            }
            case 16: {
                message.parseBody();
                try {
                    int r = message.getInt("r");
                    int requestId = message.getInt("requestId");
                    StatusListener listener = ListenerRegistry.statusListeners.get(requestId);
                    if (r == 0) {
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    } else if (listener != null) {
                        // The end-call failure text is fixed; the body's message is not read.
                        listener.onError(new MilatroError(r, "Failed to end call"));
                    }
                } catch (JSONException ex) {
                    Logger.getLogger(CallStopHandler.class.getName()).log(Level.SEVERE, null, ex);
                }
                break;
            }
            case 17: {
                message.parseBody();
                try {
                    int r = message.getInt("r");
                    int requestId = message.getInt("requestId");
                    StatusListener listener = ListenerRegistry.statusListeners.get(requestId);
                    if (r == 0) {
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    } else if (listener != null) {
                        // Unlike code 3, the message key is read only when a listener exists, so
                        // without one a missing key causes no exception.
                        listener.onError(new MilatroError(r, message
                                .getString("message")));
                    }
                } catch (JSONException ex) {
                    Logger.getLogger(ChangeAttributeHandler.class.getName()).log(Level.SEVERE, null, ex);
                }
                break;
            }
            case 18: {
                message.parseBody();
                try {
                    int r = message.getInt("r");
                    int requestId = message.getInt("requestId");
                    StatusListener listener = ListenerRegistry.statusListeners.get(requestId);
                    if (r == 0) {
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    } else if (listener != null) {
                        // The text is the bare word Error for every nonzero r.
                        listener.onError(new MilatroError(r, "Error"));
                    }
                } catch (JSONException ex) {
                    Logger.getLogger(VideoRoomCallStateHandler.class.getName()).log(Level.SEVERE, null, ex);
                }
                break;
            }
            case 19: {
                message.parseBody();
                try {
                    int r = message.getInt("r");
                    int requestId = message.getInt("requestId");
                    StatusListener listener = ListenerRegistry.statusListeners.get(requestId);
                    if (r == 0) {
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    } else if (listener != null) {
                        listener.onError(new MilatroError(r, "Fail to block"));
                    }
                } catch (JSONException ex) {
                    Logger.getLogger(BlockUserHandler.class.getName()).log(Level.SEVERE, null, ex);
                }
                break;
            }
            case 20: {
                message.parseBody();
                try {
                    int r = message.getInt("r");
                    int requestId = message.getInt("requestId");
                    StatusListener listener = ListenerRegistry.statusListeners.get(requestId);
                    // Only r values 0, 1 and 2 reach the listener; r 3 or any other value leaves
                    // it without a call, and the listener is never removed in this branch.
                    if (listener != null) {
                        if (r == 0) {
                            listener.onSuccess();
                        } else if (r == 1) {
                            listener.onError(new MilatroError(r, "The call is not existence"));
                        } else if (r == 2) {
                            listener.onError(new MilatroError(r, "The call answered on another device"));
                        }
                    }
                } catch (JSONException ex) {
                    Logger.getLogger(EndRoomCallHandler.class.getName()).log(Level.SEVERE, null, ex);
                }
                break;
            }
            case 21: {
                // Codes 21 and 22 delegate to helpers that use the reply's message key with an
                // empty-string fallback.
                notifyStatus();
                break;
            }
            case 22: {
                notifyStatusFallback();
                break;
            }
            default:
                message.parseBody();
                try {
                    int r = message.getInt("r");
                    int requestId = message.getInt("requestId");
                    StatusListener listener = ListenerRegistry.statusListeners.get(requestId);
                    // Starts as the text for any r outside 1 to 6: r 4 becomes Json error, while r
                    // 9 keeps this transfer text.
                    String msg = "Failed to transfer the call.";
                    if (listener != null) {
                        if (r == 0) {
                            listener.onSuccess();
                        } else {
                            switch (r) {
                                case 1:
                                    msg = "Call not found.";
                                    break;
                                case 2:
                                    msg = "User is null.";
                                    break;
                                case 3:
                                    msg = "User not in call.";
                                    break;
                                case 4:
                                    msg = "Json error";
                                    break;
                                case 5:
                                    msg = "User id is null";
                                    break;
                                case 6:
                                    msg = "This is not a call.";
                                    break;
                            }
                            listener.onError(new MilatroError(r, msg));
                        }
                        // Removed only after a listener was found and notified, as in the code 8
                        // branch.
                        ListenerRegistry.statusListeners.remove(requestId);
                    }
                } catch (JSONException ex) {
                    Logger.getLogger(PresenceEventHandler.class.getName()).log(Level.SEVERE, null, ex);
                }
                break;
        }
    }

    /**
     * Follows the per-code branches, but the fallback error text is the empty string, so a failure
     * reply lacking message yields a MilatroError with empty text.
     */
    private void notifyStatus() {
        message.parseBody();
        try {
            int r = message.getInt("r");
            int requestId = message.getInt("requestId");
            StatusListener listener = ListenerRegistry.statusListeners.get(requestId);
            if (r == 0) {
                if (listener != null) {
                    listener.onSuccess();
                }
            } else {
                if (listener != null) {
                    JSONObject body = message.json;
                    // Example: a failure body with r 3 and requestId 9 but no message gives
                    // listener 9 a MilatroError with code 3 and empty text.
                    listener.onError(new MilatroError(r, body != null ? body.optString("message", "") : ""));
                }
            }
        } catch (JSONException ex) {
            Logger.getLogger(RateChatHandler.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * The logic matches notifyStatus exactly; the two differ only in the class name passed to the
     * logger.
     */
    private void notifyStatusFallback() {
        message.parseBody();
        try {
            int r = message.getInt("r");
            int requestId = message.getInt("requestId");
            StatusListener listener = ListenerRegistry.statusListeners.get(requestId);
            if (r == 0) {
                if (listener != null) {
                    listener.onSuccess();
                }
            } else {
                if (listener != null) {
                    JSONObject body = message.json;
                    listener.onError(new MilatroError(r, body != null ? body.optString("message", "") : ""));
                }
            }
        } catch (JSONException ex) {
            Logger.getLogger(Type22Handler.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
