/*
 * Runnable that defers one of three no-argument callbacks, chosen by opcode, so it can be posted
 * to a handler or executor: 0 runs a PeerConnectionClient_6 scheduled task, 1 an SDP set-success,
 * any other value an audio device update.
 */
package com.minedor.verto;

public final class DispatchTask implements Runnable {
    public final int opcode;
    public final Object target;

    public DispatchTask(Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                PeerConnectionClient_6.runScheduledTask((PeerConnectionClient_6) this.target);
                return;
            case 1:
                PeerConnectionClient.SDPObserver.runSetSuccess((PeerConnectionClient.SDPObserver) this.target);
                return;
            default:
                AppRTCAudioManager.runUpdateAudioDeviceState((AppRTCAudioManager) this.target);
                return;
        }
    }
}
