package com.milatro.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.TextureView;

import org.webrtc.EglBase;
import org.webrtc.EglRenderer;
import org.webrtc.GlRectDrawer;
import org.webrtc.RendererCommon;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

/**
 * A TextureView that draws a WebRTC video track, for layouts where a SurfaceView can't be used
 * (views stacked over each other, animations). Frames are drawn by an EglRenderer on the view's
 * SurfaceTexture; size changes are posted to the UI thread through RenderTask kind 0.
 */
public class TextureViewRenderer extends TextureView implements TextureView.SurfaceTextureListener, VideoSink {

    private final EglRenderer eglRenderer;
    private final RendererCommon.VideoLayoutMeasure videoLayoutMeasure = new RendererCommon.VideoLayoutMeasure();
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private RendererCommon.RendererEvents rendererEvents;
    private boolean firstFrameRendered;
    private int rotatedFrameWidth;
    private int rotatedFrameHeight;
    private int frameRotation;

    public TextureViewRenderer(Context context) {
        this(context, null);
    }

    public TextureViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
        eglRenderer = new EglRenderer(getResourceName());
        setSurfaceTextureListener(this);
    }

    /**
     * Must run before frames are given. A SurfaceTexture that already exists gets its EGL surface
     * at once.
     */
    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        this.rendererEvents = rendererEvents;
        firstFrameRendered = false;
        rotatedFrameWidth = 0;
        rotatedFrameHeight = 0;
        frameRotation = 0;
        eglRenderer.init(sharedContext, EglBase.CONFIG_PLAIN, new GlRectDrawer());
        SurfaceTexture surfaceTexture = getSurfaceTexture();
        if (surfaceTexture != null) {
            eglRenderer.createEglSurface(surfaceTexture);
        }
    }

    public void release() {
        eglRenderer.release();
    }

    public void setMirror(boolean mirror) {
        eglRenderer.setMirror(mirror);
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        videoLayoutMeasure.setScalingType(scalingType);
        requestLayout();
    }

    @Override
    public void onFrame(VideoFrame frame) {
        updateFrameDimensions(frame);
        eglRenderer.onFrame(frame);
    }

    /**
     * Called on the UI thread (RenderTask kind 0) with the rotated frame size.
     */
    public static void updateFrameSize(TextureViewRenderer renderer, int width, int height) {
        renderer.rotatedFrameWidth = width;
        renderer.rotatedFrameHeight = height;
        renderer.requestLayout();
    }

    private void updateFrameDimensions(VideoFrame frame) {
        if (!firstFrameRendered) {
            firstFrameRendered = true;
            if (rendererEvents != null) {
                rendererEvents.onFirstFrameRendered();
            }
        }
        int width = frame.getRotatedWidth();
        int height = frame.getRotatedHeight();
        if (width != rotatedFrameWidth || height != rotatedFrameHeight || frame.getRotation() != frameRotation) {
            frameRotation = frame.getRotation();
            if (rendererEvents != null) {
                rendererEvents.onFrameResolutionChanged(frame.getBuffer().getWidth(), frame.getBuffer().getHeight(), frameRotation);
            }
            uiHandler.post(new RenderTask(width, height, 0, this));
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        android.graphics.Point size = videoLayoutMeasure.measure(widthSpec, heightSpec, rotatedFrameWidth, rotatedFrameHeight);
        setMeasuredDimension(size.x, size.y);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        eglRenderer.setLayoutAspectRatio((right - left) / (float) Math.max(1, bottom - top));
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        eglRenderer.createEglSurface(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        java.util.concurrent.CountDownLatch latch = new java.util.concurrent.CountDownLatch(1);
        eglRenderer.releaseEglSurface(latch::countDown);
        try {
            latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    private String getResourceName() {
        try {
            return getResources().getResourceEntryName(getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            return "";
        }
    }
}
