/*
 * Holds the process-wide WebRTC setup: one EGL context and one PeerConnectionFactory, built lazily
 * on the first getInstance call. It also provides a helper that attaches a video track to a
 * SurfaceViewRenderer using that shared context. The statics are written only inside the
 * synchronized getInstance, so bindRenderer depends on getInstance having run first; otherwise the
 * renderer is initialised with a null EGL context.
 */
package com.milatro.video;

import android.content.Context;
import android.graphics.Bitmap;

import com.milatro.messaging.listeners.CallbackListener;

import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoTrack;

public final class WebRtcHelper {
    public static WebRtcHelper instance;
    public static EglBase eglBase;
    public static EglBase.Context eglBaseContext;
    public static PeerConnectionFactory peerConnectionFactory;
    public VideoFrame localFrame;
    public VideoFrame remoteFrame;
    public CallbackListener<Bitmap> localBitmapCallback;
    public CallbackListener<Bitmap> remoteBitmapCallback;

    /**
     * Synchronized so that two concurrent first calls cannot both build the factory. Later calls
     * return the cached instance and ignore their context argument.
     */
    public static synchronized WebRtcHelper getInstance(Context context) {
        if (instance == null) {
            instance = new WebRtcHelper();

            // WebRTC requires PeerConnectionFactory.initialize to run before any factory is built,
            // which is why this step comes first.
            PeerConnectionFactory.InitializationOptions initOptions = PeerConnectionFactory.InitializationOptions
                    .builder(context.getApplicationContext())
                    .createInitializationOptions();


            PeerConnectionFactory.initialize(initOptions);

            eglBase = EglBase.create();
            eglBaseContext = eglBase.getEglBaseContext();


            // Both codec factories share the one EGL context. The two false flags turn off the
            // Intel VP8 encoder and H.264 high profile.
            final DefaultVideoEncoderFactory defaultVideoEncoderFactory = new DefaultVideoEncoderFactory(
                    eglBaseContext, false, false);
            final DefaultVideoDecoderFactory defaultVideoDecoderFactory = new DefaultVideoDecoderFactory(
                    eglBaseContext);


            peerConnectionFactory = PeerConnectionFactory
                    .builder()
                    .setVideoEncoderFactory(defaultVideoEncoderFactory)
                    .setVideoDecoderFactory(defaultVideoDecoderFactory)
                    .createPeerConnectionFactory();
        }

        return instance;
    }

    /**
     * Rebinds a renderer from scratch: release runs first so that an already initialised renderer
     * can be initialised again with the shared context and the new events callback. A null
     * scalingType skips setting any scaling type. Last of all, the track is made to push frames to
     * the renderer as a sink.
     */
    public static void bindRenderer(VideoTrack videoTrack, SurfaceViewRenderer renderer, boolean zOrderMediaOverlay, RendererCommon.ScalingType scalingType, RendererCommon.RendererEvents event) {
        renderer.release();
        renderer.setEnableHardwareScaler(true);
        renderer.init(eglBaseContext, event);

        if (scalingType != null) {
            // Each case sets the same constant it matched.
            switch (scalingType) {
                case SCALE_ASPECT_FIT:
                    renderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
                    break;
                case SCALE_ASPECT_FILL:
                    renderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
                    break;
                case SCALE_ASPECT_BALANCED:
                    renderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_BALANCED);
                    break;
            }
        }

        // When true, this surface is drawn above other SurfaceViews in the window, as for a small
        // self-view over the remote video.
        renderer.setZOrderMediaOverlay(zOrderMediaOverlay);
        videoTrack.addSink(renderer);
    }

}
