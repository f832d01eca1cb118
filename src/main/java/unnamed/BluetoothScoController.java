/*
 * Manages the Bluetooth headset profile and SCO audio on the main thread, and reports each change
 * to MilatroAudioManager.updateAudioDeviceState. startBluetooth checks permissions and adapter
 * support, asks for the headset profile proxy through HeadsetServiceListener and registers
 * HeadsetStateReceiver; stopBluetooth undoes both. bluetoothState is shared by every method and
 * both inner classes, and value 1 marks a stopped controller, so callbacks that arrive while it
 * holds 1 return early. The proxy arrives later in onServiceConnected, so headset can still be
 * null right after startBluetooth returns.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.milatro.common.MilatroAudioManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.webrtc.ThreadUtils;

// Bluetooth profile id 1 is BluetoothProfile.HEADSET.
public final class BluetoothScoController {
    /**
     * Reset to 0 by startBluetooth and each time the receiver sees a headset become connected.
     */
    public int scoState;
    @Nullable
    public BluetoothAdapter bluetoothAdapter;
    @Nullable
    public BluetoothHeadset headset;
    @Nullable
    public BluetoothDevice connectedDevice;
    /**
     * Runnable that may be pending on handler; stopBluetooth and stopBluetoothSco both remove it
     * before they change state.
     */
    public final BluetoothTask scoTimeoutTask = new BluetoothTask(this, 0);
    public final Context context;
    public final MilatroAudioManager audioManager;
    @Nullable
    public final AudioManager androidAudioManager;
    /**
     * Values used here: 1 stopped (construction and stopBluetooth), 3 started with no device, 4
     * once a device is found, 5 after stopBluetoothSco, and 6 or 7, the only states in which
     * stopBluetoothSco acts.
     */
    public int bluetoothState;
    public final HeadsetServiceListener serviceListener;
    public final HeadsetStateReceiver headsetReceiver;
    public final Handler handler;

    public BluetoothScoController(Context context, MilatroAudioManager audioManager) {
        // Every entry point asserts the main thread, because these plain fields are shared with
        // the inner callbacks without synchronization.
        ThreadUtils.checkIsOnMainThread();
        this.context = context;
        this.audioManager = audioManager;
        this.androidAudioManager = (AudioManager) context.getSystemService("audio");
        this.bluetoothState = 1;
        this.serviceListener = new HeadsetServiceListener();
        this.headsetReceiver = new HeadsetStateReceiver();
        this.handler = new Handler(Looper.getMainLooper());
    }

    @SuppressLint("MissingPermission")
    public final void startBluetooth() {
        ThreadUtils.checkIsOnMainThread();
        boolean hasPermission = ContextCompat.checkSelfPermission(this.context, "android.permission.BLUETOOTH") == PackageManager.PERMISSION_GRANTED;
        // From API 31 (S) on, BLUETOOTH_CONNECT is needed as well as BLUETOOTH; below that, only
        // BLUETOOTH is checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            hasPermission = ContextCompat.checkSelfPermission(this.context, "android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this.context, "android.permission.BLUETOOTH") == PackageManager.PERMISSION_GRANTED;
        }
        if (!hasPermission) {
            android.os.Process.myPid();
            return;
        }
        // Only a stopped controller starts, so a second call while running returns at once and the
        // receiver is never registered twice.
        if (this.bluetoothState != 1) {
            return;
        }
        this.headset = null;
        this.connectedDevice = null;
        this.scoState = 0;
        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (this.bluetoothAdapter == null) {
            return;
        }
        if (this.androidAudioManager != null && !this.androidAudioManager.isBluetoothScoAvailableOffCall()) {
            return;
        }
        // Adapter and paired device details are queried but not used.
        BluetoothAdapter adapter = this.bluetoothAdapter;
        adapter.isEnabled();
        adapter.getState();
        adapter.getName();
        adapter.getAddress();
        Set<BluetoothDevice> pairedDevices = adapter.getBondedDevices();
        if (!pairedDevices.isEmpty()) {
            for (BluetoothDevice device : pairedDevices) {
                device.getName();
                device.getAddress();
            }
        }
        BluetoothAdapter proxyAdapter = this.bluetoothAdapter;
        // A false result from getProfileProxy returns with state still 1 and no receiver
        // registered; on success the proxy is delivered later to serviceListener.
        if (proxyAdapter == null || !proxyAdapter.getProfileProxy(this.context, this.serviceListener, 1)) {
            return;
        }
        IntentFilter bluetoothHeadsetFilter = new IntentFilter();
        bluetoothHeadsetFilter.addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED");
        bluetoothHeadsetFilter.addAction("android.bluetooth.headset.profile.action.AUDIO_STATE_CHANGED");
        // On API 33 and later the receiver is registered through AndroidCompat.registerReceiver
        // instead of directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            com.bumptech.glide.disklrucache.AndroidCompat.registerReceiver(this.context, this.headsetReceiver, bluetoothHeadsetFilter);
        } else {
            this.context.registerReceiver(this.headsetReceiver, bluetoothHeadsetFilter);
        }
        this.bluetoothAdapter.getProfileConnectionState(1);
        // State 3 is set only after registration, which lets stopBluetooth take any state other
        // than 1 to mean there is a receiver to unregister.
        this.bluetoothState = 3;
    }

    public final void stopBluetooth() {
        ThreadUtils.checkIsOnMainThread();
        if (this.bluetoothAdapter != null) {
            // SCO is stopped first, while the state can still be 6 or 7, because stopBluetoothSco
            // acts only in those states.
            stopBluetoothSco();
            // In state 1 no receiver was registered, and unregisterReceiver on an unregistered
            // receiver throws IllegalArgumentException.
            if (this.bluetoothState == 1) {
                return;
            }
            this.context.unregisterReceiver(this.headsetReceiver);
            ThreadUtils.checkIsOnMainThread();
            this.handler.removeCallbacks(this.scoTimeoutTask);
            if (this.headset != null) {
                this.bluetoothAdapter.closeProfileProxy(1, this.headset);
                this.headset = null;
            }
            this.bluetoothAdapter = null;
            this.connectedDevice = null;
            this.bluetoothState = 1;
        }
    }

    public final void stopBluetoothSco() {
        ThreadUtils.checkIsOnMainThread();
        AudioManager manager = this.androidAudioManager;
        if (manager != null) {
            manager.isBluetoothScoOn();
        }
        // In any state other than 6 or 7 this method changes nothing, for example when it is
        // called from state 3.
        if (this.bluetoothState == 6 || this.bluetoothState == 7) {
            ThreadUtils.checkIsOnMainThread();
            this.handler.removeCallbacks(this.scoTimeoutTask);
            if (manager != null) {
                manager.stopBluetoothSco();
                manager.setBluetoothScoOn(false);
            }
            this.bluetoothState = 5;
            if (manager != null) {
                manager.isBluetoothScoOn();
            }
        }
    }

    @SuppressLint("MissingPermission")
    public final void updateConnectedDevice() {
        // Needs a started controller and a headset proxy; otherwise the previous device and state
        // are kept.
        if (this.bluetoothState == 1 || this.headset == null) {
            return;
        }
        List<BluetoothDevice> devices = new ArrayList<>();
        // A failing getConnectedDevices is logged and leaves the empty list, which is then handled
        // like no device: connectedDevice becomes null and state becomes 3.
        try {
            devices = this.headset.getConnectedDevices();
        } catch (Exception e) {
            Logger.getLogger(BluetoothScoController.class.getName()).log(Level.SEVERE, (String) null, e);
        }
        if (devices.isEmpty()) {
            this.connectedDevice = null;
            this.bluetoothState = 3;
        } else {
            // Only the first device in the list is kept, and state 4 records that a device is
            // known.
            BluetoothDevice device = this.connectedDevice = devices.get(0);
            this.bluetoothState = 4;
            device.getName();
            this.headset.getConnectionState(this.connectedDevice);
            BluetoothHeadset currentHeadset = this.headset;
            if (currentHeadset != null) {
                String.valueOf(currentHeadset.isAudioConnected(this.connectedDevice));
            }
        }
    }

    public final class HeadsetServiceListener implements BluetoothProfile.ServiceListener {
        @Override
        public final void onServiceConnected(int profile, BluetoothProfile proxy) {
            if (profile == 1) {
                // A proxy delivered after stopBluetooth has set state 1 is not stored.
                if (bluetoothState == 1) {
                    return;
                }
                headset = (BluetoothHeadset) proxy;
                ThreadUtils.checkIsOnMainThread();
                audioManager.updateAudioDeviceState();
            }
        }

        @Override
        public final void onServiceDisconnected(int profile) {
            if (profile == 1) {
                if (bluetoothState == 1) {
                    return;
                }
                // When the service goes away, SCO is stopped first, then the device is dropped and
                // state returns to 3.
                stopBluetoothSco();
                headset = null;
                connectedDevice = null;
                bluetoothState = 3;
                ThreadUtils.checkIsOnMainThread();
                audioManager.updateAudioDeviceState();
            }
        }
    }

    public final class HeadsetStateReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (bluetoothState == 1) {
                return;
            }
            String action = intent.getAction();
            if (action != null && action.equals("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED")) {
                // In BluetoothProfile, 2 is STATE_CONNECTED and 0 is STATE_DISCONNECTED; a missing
                // extra defaults to 0 and is handled as a disconnect, and other states change
                // nothing.
                int newState = intent.getIntExtra("android.bluetooth.profile.extra.STATE", 0);
                isInitialStickyBroadcast();
                if (newState == 2) {
                    scoState = 0;
                    ThreadUtils.checkIsOnMainThread();
                    audioManager.updateAudioDeviceState();
                } else if (newState == 0) {
                    stopBluetoothSco();
                    ThreadUtils.checkIsOnMainThread();
                    audioManager.updateAudioDeviceState();
                }
            }
        }
    }
}
