/*
 * Runnable binding a PeerConnectionClient to one argument-free operation chosen by opcode, so the
 * operation can be queued and executed later on the thread that runs it. Opcodes 0 to 5 select
 * create connection, close, create offer, create answer, stop video source and start video source;
 * any other value switches camera.
 */
package com.minedor.verto;

public final class PeerConnectionTask implements Runnable {
    public final int opcode;
    public final PeerConnectionClient client;

    public PeerConnectionTask(PeerConnectionClient peerConnectionClient, int opcode) {
        this.opcode = opcode;
        this.client = peerConnectionClient;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                PeerConnectionClient.runCreatePeerConnection(this.client);
                return;
            case 1:
                PeerConnectionClient.runClose(this.client);
                return;
            case 2:
                PeerConnectionClient.runCreateOffer(this.client);
                return;
            case 3:
                PeerConnectionClient.runCreateAnswer(this.client);
                return;
            case 4:
                PeerConnectionClient.runStopVideoSource(this.client);
                return;
            case 5:
                PeerConnectionClient.runStartVideoSource(this.client);
                return;
            default:
                PeerConnectionClient.runSwitchCamera(this.client);
                return;
        }
    }
}
