/*
 * Runnable that applies a boolean to a PeerConnectionClient on whichever thread runs it: opcode 0
 * sets audio enabled, any other opcode sets video enabled. The constructor takes client, flag,
 * then opcode.
 */
package com.minedor.verto;

public final class PeerConnectionFlagTask implements Runnable {
    public final int opcode;
    public final PeerConnectionClient client;
    public final boolean flag;

    public PeerConnectionFlagTask(PeerConnectionClient peerConnectionClient, boolean flag, int opcode) {
        this.opcode = opcode;
        this.client = peerConnectionClient;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                PeerConnectionClient.runSetAudioEnabled(this.client, this.flag);
                return;
            default:
                PeerConnectionClient.runSetVideoEnabled(this.client, this.flag);
                return;
        }
    }
}
