package androidx.camera.core.processing;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * The kind picks which object receives the completer: 0 a SettableSurface, 1 a SurfaceOutputImpl,
 * anything else an InternalImageProcessor.
 */
public final class o implements CallbackToFutureAdapter.Resolver {

    public final /* synthetic */ int a;
    public final /* synthetic */ Object b;

    public /* synthetic */ o(Object owner, int kind) {
        this.a = kind;
        this.b = owner;
    }

    /**
     * Always kind 2, so attachCompleter takes the default branch.
     */
    public o(InternalImageProcessor internalImageProcessor, ImageProcessorRequest imageProcessorRequest) {
        this.a = 2;
        this.b = internalImageProcessor;
    }

    @Override  // androidx.concurrent.futures.CallbackToFutureAdapter$Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.a) {
            case 0:
                SurfaceEdge.SettableSurface settableSurface = (SurfaceEdge.SettableSurface) this.b;
                settableSurface.p = completer;
                // The returned string serves only as the completer's debug tag, and the hashCode
                // tells instances apart.
                return "SettableFuture hashCode: " + settableSurface.hashCode();
            case 1:
                SurfaceOutputImpl surfaceOutputImpl = (SurfaceOutputImpl) this.b;
                surfaceOutputImpl.k = completer;
                return "SurfaceOutputImpl close future complete";
            default:
                InternalImageProcessor internalImageProcessor = (InternalImageProcessor) this.b;
                internalImageProcessor.getClass();
                throw null;
        }
    }
}
