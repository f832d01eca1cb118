/*
 * Hands a CallbackToFutureAdapter completer to the object that will later finish the future,
 * choosing the destination by kind. Kind 0 stores it in the SettableSurface's p field and kind 1
 * in the SurfaceOutputImpl's k field. Each returns a string that the adapter keeps as a debug tag,
 * and the first includes the surface's hashCode.
 */
package androidx.camera.core.processing;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CompleterResolver implements CallbackToFutureAdapter.Resolver {

    public final /* synthetic */ int kind;
    public final /* synthetic */ Object owner;

    public /* synthetic */ CompleterResolver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public CompleterResolver(InternalImageProcessor internalImageProcessor, ImageProcessorRequest imageProcessorRequest) {
        this.kind = 2;
        this.owner = internalImageProcessor;
    }

    @Override  // androidx.concurrent.futures.CallbackToFutureAdapter$Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The adapter calls this while building its future, so the owner's field holds the
        // completer before any caller can see the future; the owner must be of the type its kind
        // casts to.
        switch (this.kind) {
            case 0:
                SurfaceEdge.SettableSurface settableSurface = (SurfaceEdge.SettableSurface) this.owner;
                settableSurface.p = completer;
                return "SettableFuture hashCode: " + settableSurface.hashCode();
            case 1:
                SurfaceOutputImpl surfaceOutputImpl = (SurfaceOutputImpl) this.owner;
                surfaceOutputImpl.k = completer;
                return "SurfaceOutputImpl close future complete";
            default:
                InternalImageProcessor internalImageProcessor = (InternalImageProcessor) this.owner;
                internalImageProcessor.getClass();
                throw null;
        }
    }
}
