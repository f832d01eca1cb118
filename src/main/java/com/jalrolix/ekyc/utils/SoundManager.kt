/*
 * Holds process-wide audio state: one MediaPlayer at a time, and the media volume as it was before
 * it was raised. increaseVolumeTo80Percent records the prior STREAM_MUSIC level in savedVolume.
 * revertVolumeAfterOutOfFaceFlow writes that level back once and clears it. A revert therefore has
 * an effect only after an increase that actually set the volume.
 */
package com.jalrolix.ekyc.utils

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import androidx.annotation.RawRes
import app.strings.ngun

object SoundManager {
    private var mediaPlayer: MediaPlayer? = null
    private var savedVolume: Int? = null

    // Hàm tăng âm lượng media theo tỉ lệ volumePercentage
    fun increaseVolumeTo80Percent(context: Context, volumePercentage: Float) {
        val application = context.applicationContext;
        val  audioManager = application.getSystemService(ngun.fwxn(1220)) as? AudioManager ?: return
        val volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        val maxMediaVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

        // Example: a max of 15 at 0.8 gives a target of 12, and a current volume of 13 leaves
        // everything unchanged. The skip applies only when the percentage is exactly 0.8f, so
        // other percentages set the volume even when that lowers it.
        val targetVolume  = (maxMediaVolume * volumePercentage).toInt()
        if (volume >= targetVolume && volumePercentage == 0.8f) {
            return
        }
        // Overwrites any earlier saved level, so two increases without a revert between them
        // restore only the volume from before the second one.
        savedVolume = volume
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, targetVolume, 0)

    }

    // Phát âm thanh
    fun play(@RawRes audioSource: Int, context: Context) {
        // -1 means there is no sound to play.
        if (audioSource == -1) {
            return
        }
        // Releasing the previous player first keeps at most one player alive.
        mediaPlayer?.release()
        val player = MediaPlayer.create(context, audioSource)
        player.start()
        mediaPlayer = player
    }


    // Hàm dùng để revert lại âm lượng khi out face
    fun revertVolumeAfterOutOfFaceFlow(context: Context) {
        val application = context.applicationContext;
        val  audioManager = application.getSystemService(ngun.fwxn(1221)) as? AudioManager ?: return
        if (savedVolume != null) {
            val restoredVolume = savedVolume;
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, restoredVolume!!, 0)
            savedVolume = null
        }
    }

    /**
     * Stops and releases the player but leaves mediaPlayer pointing at it, and ignores any
     * exception from stop or release.
     */
    fun stop() {
        try {
            this.mediaPlayer?.let {
                it.stop()
                it.release()
            }
        } catch (_: Exception) {
        }
    }

}
