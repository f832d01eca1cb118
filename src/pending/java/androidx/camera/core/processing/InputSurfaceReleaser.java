/*
 * Tears down one input surface of the processor when the consumer is called, ignoring the argument
 * passed to accept. Under the request's lock object a it clears n and o, then removes the frame
 * listener before releasing the SurfaceTexture so no frame callback reaches a released texture. It
 * then releases the Surface, decrements the processor's counter i and calls d(). A second call
 * would decrement i again.
 */
package androidx.camera.core.processing;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

public final class InputSurfaceReleaser implements Consumer {

    public final DefaultSurfaceProcessor processor;
    public final SurfaceRequest surfaceRequest;
    public final SurfaceTexture surfaceTexture;
    public final Surface surface;

    public InputSurfaceReleaser(DefaultSurfaceProcessor defaultSurfaceProcessor, SurfaceRequest surfaceRequest, SurfaceTexture surfaceTexture, Surface surface) {
        this.processor = defaultSurfaceProcessor;
        this.surfaceRequest = surfaceRequest;
        this.surfaceTexture = surfaceTexture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object obj) {
        DefaultSurfaceProcessor defaultSurfaceProcessor = this.processor;
        SurfaceRequest surfaceRequest = this.surfaceRequest;
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        Surface surface = this.surface;
        defaultSurfaceProcessor.getClass();

        synchronized (surfaceRequest.a) {
            surfaceRequest.n = null;
            surfaceRequest.o = null;
        }
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        surface.release();
        defaultSurfaceProcessor.i--;
        defaultSurfaceProcessor.d();
    }
}
