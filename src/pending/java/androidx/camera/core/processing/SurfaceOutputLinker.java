/*
 * Serves as the async step that turns a delivered Surface into a SurfaceOutputImpl linked to one
 * settable surface and returns it as a future. The output is built from this object's format and
 * two camera infos plus the size from surfaceEdge.g.e(), and is then stored in the settable
 * surface's r field.
 */
package androidx.camera.core.processing;

import android.util.Size;
import android.view.Surface;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.core.util.Preconditions;

import com.google.common.util.concurrent.ListenableFuture;

public final class SurfaceOutputLinker implements AsyncFunction {

    public final SurfaceEdge surfaceEdge;
    public final SurfaceEdge.SettableSurface settableSurface;
    public final int format;
    public final SurfaceOutput.CameraInputInfo inputInfo;
    public final SurfaceOutput.CameraInputInfo outputInfo;

    public SurfaceOutputLinker(SurfaceEdge surfaceEdge, SurfaceEdge.SettableSurface settableSurface, int format, SurfaceOutput.CameraInputInfo inputInfo, SurfaceOutput.CameraInputInfo outputInfo) {
        this.surfaceEdge = surfaceEdge;
        this.settableSurface = settableSurface;
        this.format = format;
        this.inputInfo = inputInfo;
        this.outputInfo = outputInfo;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        SurfaceEdge.SettableSurface settableSurface = this.settableSurface;
        Surface surface = (Surface) obj;
        SurfaceEdge surfaceEdge = this.surfaceEdge;
        surfaceEdge.getClass();
        surface.getClass();
        try {
            // If d() throws SurfaceClosedException, the catch below returns a failed future
            // carrying it and no output is built.
            settableSurface.d();
            Size size = surfaceEdge.g.e();
            SurfaceOutputImpl surfaceOutputImpl = new SurfaceOutputImpl(surface, this.format, size, this.inputInfo, this.outputInfo);
            // A j task for the settable surface is attached to the output's j future and runs on
            // CameraXExecutors.a(), and it is attached before the output is linked.
            surfaceOutputImpl.j.addListener(new j(settableSurface, 1), CameraXExecutors.a());
            // The check requires r to be still unset, so each settable surface takes at most one
            // output; anything the check throws is not caught below, because only
            // SurfaceClosedException is handled.
            Preconditions.g("Consumer can only be linked once.", settableSurface.r == null);
            settableSurface.r = surfaceOutputImpl;
            return Futures.g(surfaceOutputImpl);
        } catch (DeferrableSurface.SurfaceClosedException e) {
            return Futures.e(e);
        }
    }
}
