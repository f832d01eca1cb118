/*
 * Collects raw frame byte arrays at a throttled rate and encodes a separately supplied bitmap list
 * into a video. addBitmap fills byteArrays and sets startTime on the first frame. encodeImages
 * requires at least one stored array, but it encodes the bitmaps argument timed from that same
 * startTime. clear resets the state for the next capture.
 */
package com.jalrolix.ekyc.utils

import android.app.Activity
import android.graphics.Bitmap
import android.hardware.Camera
import androidx.annotation.RequiresApi
import com.jalrolix.ekyc.ui.vidproc.TimeLapseEncoder
import kotlin.math.floor

object VideoUtilsByte {
    val byteArrays = mutableListOf<ByteArray>()

    private var startTime: Long = 0L
    private var lastFrameTime: Long = 0L
    private var frameIntervalMs = 150

    fun setCameraParameter(params: Camera.Parameters, cameraId: Int, isFront: Boolean) {
    }

    fun addBitmap(byteArray: ByteArray) {
        if (startTime == 0L) startTime = System.currentTimeMillis()
        val currentTime = System.currentTimeMillis()


        // The first array is always kept; later ones are kept only if more than frameIntervalMs
        // has passed since the last kept one.
        if(byteArrays.isEmpty()){
            byteArrays.add(byteArray)
            lastFrameTime = currentTime
            return
        }

        if (currentTime - lastFrameTime > frameIntervalMs) {
            byteArrays.add(byteArray)
            lastFrameTime = currentTime
        }
    }


    fun clear() {
        startTime = 0L
        lastFrameTime = 0L
        byteArrays.clear()
    }

    @RequiresApi
    suspend fun encodeImages(activity: Activity, bitmaps: List<Bitmap>, debug: Boolean): String? {

        // Returns null when no byte arrays were collected, even if bitmaps is non-empty.
        if (byteArrays.isEmpty()) {
            return null
        }

        val file = FileUtils.createNewVideoFile(activity, debug)
        if (file.exists()) {
            file.delete()
        }

        val duration = System.currentTimeMillis() - startTime
        val durationSec = duration / 1000f
        // Example: 20 bitmaps over a 4 s capture give 5 fps; results below 1 become 1.
        var fps = floor(bitmaps.size / durationSec)
        if (fps <= 0f) fps = 1f

        TimeLapseEncoder().encode(file.path, bitmaps, fps.toInt())
        return  file.path;

    }

}
