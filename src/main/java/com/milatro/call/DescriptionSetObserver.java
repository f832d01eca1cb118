/*
 * Handles the WebRTC create and set results for one session description of a call, and only a
 * successful set does any work. onSetSuccess posts the follow-up to the client's scheduler.
 * onDescriptionSet then does four things: it reports a local description to the session listener,
 * records which side is now set, flushes the ICE candidates queued for the call, and answers a
 * remote offer. The flush waits until both sides are set and the call status is 200 or 1000. The
 * localDescriptionSet and remoteDescriptionSet flags on the shared call make the flush happen on
 * whichever description lands second.
 */
package com.milatro.call;

import com.milatro.MilatroClient;
import com.sellania.myviettel.fragment.DispatchRunnable;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.MediaConstraints;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

import unnamed.ConstraintHelper;
import unnamed.StringPair;
import unnamed.SdpCallback;
import unnamed.TypedPayload;

public final class DescriptionSetObserver implements SdpObserver {
    /**
     * True when the description was set as the local one and false for a remote one; it picks the
     * branch taken in onDescriptionSet.
     */
    public final boolean isLocal;
    /**
     * Only matters when isLocal is false: a remote offer leads to an answer being created at the
     * end of onDescriptionSet.
     */
    public final boolean isOffer;
    public final MilatroCall call;

    public DescriptionSetObserver(boolean isLocal, boolean isOffer, MilatroCall call) {
        this.isLocal = isLocal;
        this.isOffer = isOffer;
        this.call = call;
    }

    /**
     * Failures are ignored, so a failed set leaves both description flags unchanged and any queued
     * candidates stay queued.
     */
    public final void onCreateFailure(String error) {
    }

    public final void onSetFailure(String error) {
    }

    public final void onCreateSuccess(SessionDescription sessionDescription) {
    }

    /**
     * The follow-up is not run inline on the WebRTC callback; a DispatchRunnable carrying this
     * observer and the call's client goes to the client's scheduler.
     */
    public final void onSetSuccess() {
        final MilatroClient milatroClient = call.client;
        milatroClient.runOnScheduler(new DispatchRunnable(17, this, milatroClient));
    }

    /**
     * Returns at once when the call has no media session yet, so nothing is recorded and no answer
     * is made.
     */
    public final void onDescriptionSet(MilatroClient client) {
        MediaSession mediaSession = call.mediaSession;
        if (mediaSession == null) {
            return;
        }
        if (isLocal) {
            SessionDescription sessionDescription = mediaSession.sessionDescription;
            MediaSession.MediaSessionListener listener = mediaSession.listener;
            if (listener != null) {
                SessionDescription.Type sessionDescriptionType = sessionDescription.type;
                // Maps the SDP type to a payload code: PRANSWER gives 2, ANSWER gives 3, and
                // anything else, such as OFFER, keeps 1.
                int sipMessageType = 1;
                if (sessionDescriptionType == SessionDescription.Type.PRANSWER) {
                    sipMessageType = 2;
                } else if (sessionDescriptionType == SessionDescription.Type.ANSWER) {
                    sipMessageType = 3;
                }
                listener.onSessionDescription(new TypedPayload(sipMessageType, sessionDescription.description));
            }
            call.localDescriptionSet = true;
            // Candidates can only be applied once both descriptions exist, so this branch drains
            // the queue only when the local side is the second to arrive.
            if (call.remoteDescriptionSet && (call.getCallStatus() == 200 || call.getCallStatus() == 1000)) {
                StringBuilder keyBuilder = new StringBuilder();
                keyBuilder.append(call.getCallId());
                keyBuilder.append(call.queueKeySuffix);
                // The key is the call id followed by queueKeySuffix, and candidates must have been
                // stored under that same key. A missing queue means there is nothing to flush.
                LinkedBlockingQueue queue = client.queuedMessages.get(keyBuilder.toString());
                if (queue != null) {
                    while (!queue.isEmpty()) {
                        StringPair message = (StringPair) queue.poll();
                        if (message != null) {
                            try {
                                // Each entry's second string is parsed as candidate JSON. A parse
                                // failure is logged and the loop goes on, so one bad entry does
                                // not block the rest.
                                mediaSession.addIceCandidate(new JSONObject(message.second));
                            } catch (JSONException e) {
                                Logger.getLogger(DescriptionSetObserver.class.getName()).log(Level.SEVERE, null, e);
                            }
                        }
                    }
                }
            }
        } else {
            call.remoteDescriptionSet = true;
            // Mirror of the local branch: the drain happens here when the remote description is
            // the second to be set.
            if (call.localDescriptionSet && (call.getCallStatus() == 200 || call.getCallStatus() == 1000)) {
                StringBuilder keyBuilder = new StringBuilder();
                keyBuilder.append(call.getCallId());
                keyBuilder.append(call.queueKeySuffix);
                LinkedBlockingQueue queue = client.queuedMessages.get(keyBuilder.toString());
                if (queue != null) {
                    while (!queue.isEmpty()) {
                        StringPair message = (StringPair) queue.poll();
                        if (message != null) {
                            try {
                                mediaSession.addIceCandidate(new JSONObject(message.second));
                            } catch (JSONException e) {
                                Logger.getLogger(DescriptionSetObserver.class.getName()).log(Level.SEVERE, null, e);
                            }
                        }
                    }
                }
            }
        }
        // After a remote offer is applied, the answer to it is created. Its receive-video
        // constraint follows call.isVideoCall().
        if (!isLocal && isOffer) {
            MediaConstraints mediaConstraints = new MediaConstraints();
            ConstraintHelper.add("OfferToReceiveAudio", "true", mediaConstraints.mandatory);
            if (call.isVideoCall()) {
                ConstraintHelper.add("OfferToReceiveVideo", "true", mediaConstraints.mandatory);
            } else {
                ConstraintHelper.add("OfferToReceiveVideo", "false", mediaConstraints.mandatory);
            }
            // SdpCallback gets false here, while initMedia and reconfigureMedia pass true for the
            // offers they create. OfferToReceiveAudio above is always true.
            SdpCallback sdpCallback = new SdpCallback(false, call);
            mediaSession.createAnswer(sdpCallback, mediaConstraints);
        }
    }
}
