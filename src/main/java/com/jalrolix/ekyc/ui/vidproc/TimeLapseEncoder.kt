package com.jalrolix.ekyc.ui.vidproc

import android.graphics.Bitmap
import android.graphics.Rect
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaMuxer

/**
 * Writes bitmaps as an H.264 MP4 at fps frames a second: each bitmap is drawn onto the encoder's
 * input surface, scaled to the first bitmap's size rounded down to even numbers.
 */
class TimeLapseEncoder {
    fun encode(path: String, bitmaps: List<Bitmap>, fps: Int) {
        if (bitmaps.isEmpty()) return
        val width = bitmaps[0].width and 1.inv()
        val height = bitmaps[0].height and 1.inv()
        val frameRate = fps.coerceAtLeast(1)
        val format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height).apply {
            setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)
            setInteger(MediaFormat.KEY_BIT_RATE, width * height * 4)
            setInteger(MediaFormat.KEY_FRAME_RATE, frameRate)
            setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1)
        }
        val codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC)
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
        val surface = codec.createInputSurface()
        codec.start()
        val muxer = MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        val info = MediaCodec.BufferInfo()
        var track = -1
        var frame = 0L
        val target = Rect(0, 0, width, height)

        fun drain(endOfStream: Boolean) {
            while (true) {
                val index = codec.dequeueOutputBuffer(info, 10_000)
                if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    if (!endOfStream) return
                } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    track = muxer.addTrack(codec.outputFormat)
                    muxer.start()
                } else if (index >= 0) {
                    val buffer = codec.getOutputBuffer(index)
                    if (buffer != null && info.size > 0 && info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG == 0 && track >= 0) {
                        // Frames get evenly spaced times, whatever moment they were drawn at.
                        info.presentationTimeUs = frame++ * 1_000_000L / frameRate
                        muxer.writeSampleData(track, buffer, info)
                    }
                    codec.releaseOutputBuffer(index, false)
                    if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) return
                }
            }
        }

        try {
            for (bitmap in bitmaps) {
                val canvas = surface.lockCanvas(null)
                canvas.drawBitmap(bitmap, null, target, null)
                surface.unlockCanvasAndPost(canvas)
                drain(false)
            }
            codec.signalEndOfInputStream()
            drain(true)
        } finally {
            codec.stop()
            codec.release()
            surface.release()
            if (track >= 0) muxer.stop()
            muxer.release()
        }
    }
}
