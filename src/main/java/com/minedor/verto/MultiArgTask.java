/*
 * Runnable carrying an opcode and two untyped arguments, so a caller can queue a call to a static
 * handler on another thread without a separate class per callback. run() switches on the opcode
 * and casts owner and value to the types that handler expects. Opcodes 0 to 3 relay
 * peer-connection observer events, 4 to 11 perform client operations, and any other value writes
 * recorded audio samples.
 */
package com.minedor.verto;

import android.content.Context;

import com.minedor.verto.verto.VertoDialog;

import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;
import org.webrtc.audio.JavaAudioDeviceModule;

public final class MultiArgTask implements Runnable {
    public final int opcode;
    public final Object owner;
    public final Object value;

    /**
     * The opcode and the argument types must match; a wrong pairing is only caught in run(), where
     * the cast throws ClassCastException on the executing thread, not here.
     */
    public MultiArgTask(int opcode, Object owner, Object value) {
        this.opcode = opcode;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                PeerConnectionClient.PCObserver.runIceCandidatesRemoved((PeerConnectionClient.PCObserver) this.owner, (IceCandidate[]) this.value);
                return;
            case 1:
                PeerConnectionClient.PCObserver.runIceConnectionChange((PeerConnectionClient.PCObserver) this.owner, (PeerConnection.IceConnectionState) this.value);
                return;
            case 2:
                PeerConnectionClient.PCObserver.runIceCandidate((PeerConnectionClient.PCObserver) this.owner, (IceCandidate) this.value);
                return;
            case 3:
                PeerConnectionClient.PCObserver.runConnectionChange((PeerConnectionClient.PCObserver) this.owner, (PeerConnection.PeerConnectionState) this.value);
                return;
            case 4:
                // The roles are swapped for this opcode: owner holds the message text and value
                // the Context, so callers must pass them in that order.
                PeerConnectionClient.runShowMessage((Context) this.value, (String) this.owner);
                return;
            case 5:
                PeerConnectionClient.runRemoveRemoteIceCandidates((PeerConnectionClient) this.owner, (IceCandidate[]) this.value);
                return;
            case 6:
                PeerConnectionClient.runReportError((PeerConnectionClient) this.owner, (String) this.value);
                return;
            case 7:
                PeerConnectionClient.runAddRemoteIceCandidate((PeerConnectionClient) this.owner, (IceCandidate) this.value);
                return;
            case 8:
                PeerConnectionClient.runCreatePeerConnectionFactory((PeerConnectionClient) this.owner, (PeerConnectionFactory.Options) this.value);
                return;
            case 9:
                PeerConnectionClient.runSetRemoteDescription((PeerConnectionClient) this.owner, (SessionDescription) this.value);
                return;
            case 10:
                PeerConnectionClient.runHandleDialogMessage((PeerConnectionClient) this.owner, (VertoDialog.DialogToEngineMessage) this.value);
                return;
            case 11:
                PeerConnectionClient.runSetVideoMaxBitrate((PeerConnectionClient) this.owner, (Integer) this.value);
                return;
            // Every opcode below 0 or above 11 lands here, so an out-of-range opcode is not
            // rejected but treated as an audio-samples write.
            default:
                RecordedAudioToFileController.runWriteAudioSamples((RecordedAudioToFileController) this.owner, (JavaAudioDeviceModule.AudioSamples) this.value);
                return;
        }
    }
}
