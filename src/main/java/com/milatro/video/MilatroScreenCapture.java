/*
 * Builds a local screen-sharing video track with WebRTC. The constructor prepares a
 * MilatroVideoTrack flagged as a local screen track with audio and video off, and works out
 * capture dimensions from the window. createCapture takes the Intent returned by the
 * screen-capture permission request and creates the capturer, video source and WebRTC track. It
 * stores them on that same track and hands the track to the listener.
 */
package com.milatro.video;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Insets;
import android.media.projection.MediaProjection;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

import androidx.annotation.RequiresApi;

import com.milatro.messaging.listeners.CallbackListener;

import org.webrtc.MediaStream;
import org.webrtc.ScreenCapturerAndroid;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

import unnamed.MilatroUtils;

/**
 * Class support screen capture.
 */
@RequiresApi
public class MilatroScreenCapture {

    /**
     * Created once per instance. Every createCapture call fills and returns this same object.
     */
    public final MilatroVideoTrack track;
    public final Activity activity;
    public final VideoDimensions dimensions;
    public Intent resultIntent;

    /**
     * Constructor
     *
     * @param activity Activity for screen capture
     */
    public MilatroScreenCapture(Activity activity) {
        this.activity = activity;
        this.track = new MilatroVideoTrack();
        track.isLocal = true;
        track.audioEnabled = false;
        track.videoEnabled = false;
        track.screenCapture = true;
        track.trackType = MilatroVideoTrack.TrackType.SCREEN;
        // The device id plus the current milliseconds gives each screen track its own local id.
        track.localId = MilatroUtils.getOrCreateDeviceId(activity) + "-" + System.currentTimeMillis();
        // On API 30 and later, the size is the window bounds minus the system-bar insets. For
        // example, 1080x2400 bounds with a top inset of 80 and a bottom inset of 120 give
        // 1080x2200.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowManager windowManager = activity.getWindowManager();
            WindowMetrics metrics = windowManager.getCurrentWindowMetrics();
            WindowInsets windowInsets = metrics.getWindowInsets();
            Insets insetsIgnoringVisibility = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            this.dimensions = new VideoDimensions(metrics.getBounds().width() - insetsIgnoringVisibility.left - insetsIgnoringVisibility.right,
                    metrics.getBounds().height() - insetsIgnoringVisibility.top - insetsIgnoringVisibility.bottom);
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager manager = activity.getWindowManager();
            Display display = manager.getDefaultDisplay();
            display.getRealMetrics(metrics);
            // Older versions use the real display size halved in each direction. For example,
            // 1080x2340 becomes 540x1170.
            this.dimensions = new VideoDimensions(metrics.widthPixels / 2, metrics.heightPixels / 2);
        }
    }

    /**
     * Get MilatroVideoTrack object of screen capture
     *
     * @param resultIntent The Intent of the screen capture permission result
     * @param listener     The CallbackListener to receive the MilatroVideoTrack object.
     */
    public void createCapture(Intent resultIntent, CallbackListener<MilatroVideoTrack> listener) {
        // The permission Intent is kept on the instance as well as being passed to the capturer
        // below.
        this.resultIntent = resultIntent;
        MilatroVideoTrack track = this.track;
        Activity activity = this.activity;
        VideoDimensions dimensions = this.dimensions;
        ScreenCapturerAndroid capturer = new ScreenCapturerAndroid(resultIntent, new MediaProjection.Callback() {
        });
        WebRtcHelper helper = WebRtcHelper.getInstance(activity);
        // The helper is stored on the track alongside the stream, source and capturer created
        // below.
        track.webRtcHelper = helper;
        // Stream and track labels carry a timestamp to keep them unique
        MediaStream stream = track.mediaStream = WebRtcHelper.peerConnectionFactory.createLocalMediaStream("ARDAMS" + System.currentTimeMillis());
        SurfaceTextureHelper textureHelper = SurfaceTextureHelper.create("CaptureScreenThread", WebRtcHelper.eglBaseContext);
        VideoSource source = WebRtcHelper.peerConnectionFactory.createVideoSource(capturer.isScreencast());
        // The capturer is initialized before startCapture, and frames are routed through
        // CapturerEventListener into the video source.
        capturer.initialize(textureHelper, activity, new CapturerEventListener(helper, source, track));
        // Captures at the size computed in the constructor, at 30 frames per second.
        capturer.startCapture(dimensions.width, dimensions.height, 30);
        // The track label also carries the current time and is bound to the source fed by the
        // capturer.
        VideoTrack videoTrack = track.videoTrack = WebRtcHelper.peerConnectionFactory.createVideoTrack("ARDAMSv0" + System.currentTimeMillis(), source);
        track.videoSource = source;
        track.videoCapturer = capturer;
        stream.addTrack(videoTrack);
        // Marks the track as live now that its capturer, source and track are all set.
        track.released = false;
        if (listener != null) {
            // The listener receives the instance's own track. Calling createCapture again replaces
            // the stream, source and capturer on this same track.
            listener.onSuccess(this.track);
        }
    }
}
