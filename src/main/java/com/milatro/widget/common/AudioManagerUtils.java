/*
 * Plays call sounds (a looping incoming ringtone with vibration, a looping waiting tone and a
 * one-shot end-call sound) and routes call audio through a MilatroAudioManager, in a lazily built
 * singleton. Each public method posts its work to the UI thread with Utils.runOnUiThread, so the
 * do* methods run in order there. Each play step sets a data source and calls prepareAsync. The
 * prepared listener starts playback, and the matching stop step stops and resets the player so it
 * can take a data source again. Ringing saves the system audio mode and speaker state, and
 * stopRinging restores them.
 */
package com.milatro.widget.common;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;

import com.minedor.callkit.CallkitNotificationHelper;
import com.milatro.common.MilatroAudioManager;
import com.milatro.widget.R;

import java.util.Set;

@SuppressLint("MissingPermission")
public class AudioManagerUtils {

    /**
     * Volatile so the double-checked lock in getInstance never hands another thread a half-built
     * object.
     */
    private static volatile AudioManagerUtils instance;

    private final Context context;

    private final Vibrator incomingVibrator;

    private final MediaPlayer incomingRingtone;

    private final MediaPlayer ringingPlayer;
    private final MediaPlayer endCallPlayer;

    private MilatroAudioManager audioManager;

    private OnAudioEvents audioEvents;

    private AudioManager systemAudioManager;
    /**
     * Captured by doStartRingtoneAndVibration and restored by doStopRinging. A second start before
     * a stop captures the ringtone mode and overwrites the saved values.
     */
    private int previousAudioModel;
    private boolean previousSpeaker;

    private final Uri incomingRingtoneUri;
    private final Uri endCallPlayerUri;
    private final Uri waitingPlayerUri;

    public AudioManagerUtils(Context context) {
        this.context = context.getApplicationContext();
        this.incomingRingtoneUri = Uri.parse(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE).toString());
        // Builds an android.resource URI from the package name and the raw resource id.
        this.endCallPlayerUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + R.raw.milatro_call_end);
        this.waitingPlayerUri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + R.raw.milatro_call_ringing);

        incomingRingtone = new MediaPlayer();
        ringingPlayer = new MediaPlayer();
        endCallPlayer = new MediaPlayer();
        incomingVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * After release clears the instance, the next call here builds a new one with fresh players.
     */
    public static AudioManagerUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (AudioManagerUtils.class) {
                if (instance == null) {
                    instance = new AudioManagerUtils(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void startAudioManager() {
        Utils.runOnUiThread(() -> doStartAudioManager());
    }

    public void stopAudioManager() {
        Utils.runOnUiThread(() -> doStopAudioManager());
    }

    public void startRingtoneAndVibration() {
        Utils.runOnUiThread(() -> doStartRingtoneAndVibration());
    }

    public void stopRinging() {
        Utils.runOnUiThread(() -> doStopRinging());
    }

    public void playEndCallSound() {
        Utils.runOnUiThread(() -> doPlayEndCallSound());
    }

    public void stopEndCallSound() {
        Utils.runOnUiThread(() -> doStopEndCallSound());
    }

    public void playWaitingSound() {
        Utils.runOnUiThread(() -> doPlayWaitingSound());
    }

    public void stopWaitingSound() {
        Utils.runOnUiThread(() -> doStopWaitingSound());
    }

    public void release() {
        Utils.runOnUiThread(() -> {
            // Frees the players and drops the singleton reference. The end-call sound queued just
            // before still plays, and its player is freed once it finishes. The next getInstance
            // call builds a new instance with fresh players.
            incomingRingtone.release();
            ringingPlayer.release();
            endCallPlayer.setOnCompletionListener(mp -> mp.release());
            clearInstance();
        });
    }

    public void setSpeakerphoneOn(boolean on) {
        Utils.runOnUiThread(() -> doSetSpeakerphoneOn(on));
    }

    public void setBluetoothScoOn(boolean scoOn) {
        Utils.runOnUiThread(() -> doSetBluetoothScoOn(scoOn));
    }

    public void setAudioEvents(OnAudioEvents events) {
        Utils.runOnUiThread(() -> doSetAudioEvents(events));
    }

    private void doStartAudioManager() {
        // Created once and reused across start and stop cycles. Device changes reach
        // dispatchAudioEvent.
        if (audioManager == null) {
            audioManager = MilatroAudioManager.create(context);
        }
        audioManager.start((selectedAudioDevice, availableAudioDevices) -> dispatchAudioEvent(selectedAudioDevice, availableAudioDevices));
    }

    private void doStartRingtoneAndVibration() {
        systemAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Mode and speaker state are saved before being switched to ringtone mode with the speaker
        // on.
        previousAudioModel = systemAudioManager.getMode();
        previousSpeaker = systemAudioManager.isSpeakerphoneOn();
        systemAudioManager.setMode(AudioManager.MODE_RINGTONE);
        systemAudioManager.setSpeakerphoneOn(true);
        boolean wired = isWiredHeadsetOn();
        // Normal ringer mode rings and vibrates, vibrate mode only vibrates, and silent mode does
        // neither.
        boolean hasRingtone = systemAudioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
        boolean hasVibration = systemAudioManager.getRingerMode() != AudioManager.RINGER_MODE_SILENT;

        if (hasRingtone && incomingRingtone != null) {
            // A player left running by an earlier ring is stopped and reset, because setDataSource
            // needs an idle player.
            if (incomingRingtone.isPlaying() || incomingRingtone.isLooping()) {
                incomingRingtone.stop();
                incomingRingtone.reset();
            }
            incomingRingtone.setOnPreparedListener(mp -> startIncomingRingtone(mp));
            incomingRingtone.setLooping(true);
            // Uses the voice-call stream when a wired or USB output is present, and the ring
            // stream otherwise.
            if (wired) {
                incomingRingtone.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
            } else {
                incomingRingtone.setAudioStreamType(AudioManager.STREAM_RING);
            }
            try {
                incomingRingtone.setDataSource(context, incomingRingtoneUri);
                incomingRingtone.prepareAsync();
            } catch (Exception e) {
                // Resetting after a failed setup returns the player to idle so the next ring can
                // set the source again.
                incomingRingtone.stop();
                incomingRingtone.reset();
            }
        }
        if (hasVibration && incomingVibrator != null) {
            // Pattern {0, 350, 500} means no delay, 350 ms on, then 500 ms off. API 26 and later
            // build a waveform with ringtone attributes. Older versions pass repeat index 0, which
            // loops the pattern until cancel().
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                incomingVibrator.vibrate(CallkitNotificationHelper.createVibrationWaveform(new long[]{0, 350, 500}), new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).build());
            } else {
                incomingVibrator.vibrate(new long[]{0, 350, 500}, 0);
            }
        }
    }

    /**
     * Reads systemAudioManager, which doStartRingtoneAndVibration assigns just before calling
     * this.
     */
    private boolean isWiredHeadsetOn() {
        AudioDeviceInfo[] devices = systemAudioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
        for (AudioDeviceInfo device : devices) {
            final int type = device.getType();
            if (type == AudioDeviceInfo.TYPE_WIRED_HEADSET || type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || type == AudioDeviceInfo.TYPE_USB_DEVICE) {
                return true;
            }
        }
        return false;
    }

    private void doPlayEndCallSound() {
        if (endCallPlayer == null) {
            return;
        }
        // A request made while the sound is already playing is ignored rather than restarting it.
        if (endCallPlayer.isPlaying()) {
            return;
        }
        endCallPlayer.setOnPreparedListener(mp -> startEndCallPlayer(mp));
        endCallPlayer.setLooping(false);
        endCallPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
        try {
            endCallPlayer.setDataSource(context, endCallPlayerUri);
            endCallPlayer.prepareAsync();
            // On completion the player is stopped and reset for the next play. release later
            // replaces this listener with one that frees the player.
            endCallPlayer.setOnCompletionListener(mp -> {
                stopEndCallSound();
            });
        } catch (Exception e) {
            stopEndCallSound();
        }
    }

    private void doPlayWaitingSound() {
        if (ringingPlayer == null) {
            return;
        }
        // A running waiting tone is reset first so setDataSource finds the player idle.
        if (ringingPlayer.isPlaying() || ringingPlayer.isLooping()) {
            ringingPlayer.stop();
            ringingPlayer.reset();
        }
        ringingPlayer.setOnPreparedListener(mp -> startWaitingPlayer(mp));
        ringingPlayer.setLooping(true);
        ringingPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
        try {
            ringingPlayer.setDataSource(context, waitingPlayerUri);
            ringingPlayer.prepareAsync();
        } catch (Exception e) {
            stopWaitingSound();
        }
    }

    void startIncomingRingtone(MediaPlayer mp) {
        incomingRingtone.start();
    }

    void startWaitingPlayer(MediaPlayer mp) {
        ringingPlayer.start();
    }

    void startEndCallPlayer(MediaPlayer mp) {
        endCallPlayer.start();
    }

    /**
     * Speaker and SCO requests are dropped until startAudioManager has created the audio manager.
     */
    private void doSetSpeakerphoneOn(boolean on) {
        if (audioManager != null) {
            audioManager.setSpeakerphoneOn(on);
        }
    }

    private void doSetBluetoothScoOn(boolean scoOn) {
        if (audioManager != null) {
            audioManager.setBluetoothScoOn(scoOn);
        }
    }

    /**
     * Stop then reset puts the player back in the idle state needed for the next setDataSource.
     */
    private void doStopEndCallSound() {
        if (endCallPlayer != null) {
            endCallPlayer.stop();
            endCallPlayer.reset();
        }
    }

    private void doStopWaitingSound() {
        if (ringingPlayer != null) {
            ringingPlayer.stop();
            ringingPlayer.reset();
        }
    }

    private void doStopAudioManager() {
        if (audioManager != null) {
            audioManager.stop();
        }
    }

    public void doSetAudioEvents(OnAudioEvents audioEvents) {
        this.audioEvents = audioEvents;
    }

    /**
     * Only the selected device goes to the listener given to setAudioEvents; the set of available
     * devices is not passed on.
     */
    public void dispatchAudioEvent(MilatroAudioManager.AudioDevice selectedAudioDevice, Set<MilatroAudioManager.AudioDevice> availableAudioDevices) {
        audioEvents.onAudioEvents(selectedAudioDevice);
    }

    /**
     * The system audio mode is restored only if a ring has run, since systemAudioManager is
     * assigned there.
     */
    private void doStopRinging() {
        if (systemAudioManager != null) {
            systemAudioManager.setMode(previousAudioModel);
            systemAudioManager.setSpeakerphoneOn(previousSpeaker);
        }
        if (incomingRingtone != null) {
            incomingRingtone.stop();
            incomingRingtone.reset();
        }
        if (incomingVibrator != null) {
            incomingVibrator.cancel();
        }
    }

    private static void clearInstance() {
        if (instance != null) {
            instance = null;
        }
    }

    public interface OnAudioEvents {
        void onAudioEvents(MilatroAudioManager.AudioDevice device);
    }
}
