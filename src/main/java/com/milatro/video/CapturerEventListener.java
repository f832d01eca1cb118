package com.milatro.video;

import android.graphics.Bitmap;

import com.milatro.exception.MilatroError;

import org.webrtc.CapturerObserver;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSource;

import unnamed.MilatroUtils;

/**
 * Passes a track's captured frames on to its video source, reports capture start and stop to the
 * track's capture session listener, and answers a pending local snapshot (WebRtcHelper) with the
 * next frame, as MediaSession's capturer does for one-to-one calls.
 */
public final class CapturerEventListener implements CapturerObserver {

    public final WebRtcHelper helper;
    public final VideoSource videoSource;
    public final MilatroVideoTrack track;

    public CapturerEventListener(WebRtcHelper helper, VideoSource videoSource, MilatroVideoTrack track) {
        this.helper = helper;
        this.videoSource = videoSource;
        this.track = track;
    }

    @Override
    public void onCapturerStarted(boolean success) {
        videoSource.getCapturerObserver().onCapturerStarted(success);
        if (track.captureSessionListener != null) {
            track.captureSessionListener.onCapturerStarted(track.getTrackType());
        }
    }

    @Override
    public void onCapturerStopped() {
        videoSource.getCapturerObserver().onCapturerStopped();
        if (track.captureSessionListener != null) {
            track.captureSessionListener.onCapturerStopped(track.getTrackType());
        }
    }

    @Override
    public void onFrameCaptured(VideoFrame videoFrame) {
        videoSource.getCapturerObserver().onFrameCaptured(videoFrame);
        // One snapshot per request: the callback is cleared once answered.
        if (helper != null && helper.localBitmapCallback != null && helper.localFrame == null) {
            helper.localFrame = videoFrame;
            Bitmap bitmap = MilatroUtils.createBitmapFromFrame(videoFrame);
            Bitmap nullBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
            if (!bitmap.sameAs(nullBitmap)) {
                helper.localBitmapCallback.onSuccess(bitmap);
            } else {
                helper.localBitmapCallback.onError(new MilatroError(1, "Snapshot false"));
            }
            helper.localBitmapCallback = null;
            helper.localFrame = null;
        }
    }
}
