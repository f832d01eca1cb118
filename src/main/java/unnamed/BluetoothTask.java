package unnamed;

import android.annotation.SuppressLint;

import org.webrtc.ThreadUtils;

/**
 * Runnable posted on the Bluetooth controller's handler. Kind 0 is the SCO timeout: when SCO is
 * still connecting (state 6) once it fires, the audio link is checked; with the device's audio
 * connected the state becomes 7 (SCO on), otherwise SCO is stopped. The audio manager then
 * re-evaluates its devices.
 */
public final class BluetoothTask implements Runnable {
    public final BluetoothScoController controller;
    public final int kind;

    public BluetoothTask(BluetoothScoController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @SuppressLint("MissingPermission")
    @Override
    public final void run() {
        if (kind != 0) {
            return;
        }
        ThreadUtils.checkIsOnMainThread();
        BluetoothScoController c = controller;
        if (c.bluetoothState == 1 || c.headset == null || c.bluetoothState != 6) {
            return;
        }
        if (c.connectedDevice != null && c.headset.isAudioConnected(c.connectedDevice)) {
            c.bluetoothState = 7;
            c.scoState = 0;
        } else {
            c.stopBluetoothSco();
        }
        c.audioManager.updateAudioDeviceState();
    }
}
