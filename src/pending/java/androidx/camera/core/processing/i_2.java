package androidx.camera.core.processing;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

/**
 * Runs once the consumer is done with the request's surface, tearing down the texture and surface
 * created for it.
 */
public final class i_2 implements Consumer {

    public final DefaultSurfaceProcessor a;
    public final SurfaceRequest b;
    public final SurfaceTexture c;
    public final Surface d;

    public i_2(DefaultSurfaceProcessor defaultSurfaceProcessor, SurfaceRequest surfaceRequest, SurfaceTexture surfaceTexture, Surface surface) {
        this.a = defaultSurfaceProcessor;
        this.b = surfaceRequest;
        this.c = surfaceTexture;
        this.d = surface;
    }

    @Override
    public final void accept(Object obj) {
        DefaultSurfaceProcessor defaultSurfaceProcessor = this.a;
        SurfaceRequest surfaceRequest = this.b;
        SurfaceTexture surfaceTexture = this.c;
        Surface surface = this.d;
        defaultSurfaceProcessor.getClass();

        // Both fields are cleared together under the request's lock, so no reader sees one cleared
        // without the other.
        synchronized (surfaceRequest.a) {
            surfaceRequest.n = null;
            surfaceRequest.o = null;
        }
        // The listener is detached before release, so no frame callback targets a released
        // texture.
        surfaceTexture.setOnFrameAvailableListener(null);
        surfaceTexture.release();
        surface.release();
        // The counter drops only after both resources are released, and d() then runs with the
        // updated count.
        defaultSurfaceProcessor.i--;
        defaultSurfaceProcessor.d();
    }
}
