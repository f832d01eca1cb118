/*
 * On each transformation update, computes a rotation for every output edge and posts that edge's
 * update. For each OutConfig key the value is the info's b() minus the config's c(), negated when
 * g() is true, then passed through TransformUtils.h; for example b() = 90 and c() = 270 give -180,
 * or 180 when negated. Threads.c receives a k task that carries the edge, that value and -1.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.utils.Threads;
import androidx.camera.core.impl.utils.TransformUtils;
import androidx.camera.core.processing.util.OutConfig;
import androidx.core.util.Consumer;

import java.util.Map;
import java.util.Set;

public final class OutputRotationUpdater implements Consumer {

    public final Map outputEdges;

    public OutputRotationUpdater(Map map) {
        this.outputEdges = map;
    }

    @Override
    public final void accept(Object obj) {
        SurfaceRequest.TransformationInfo transformationInfo = (SurfaceRequest.TransformationInfo) obj;
        for (Map.Entry entry : (Set<Map.Entry>) this.outputEdges.entrySet()) {
            int rotation = transformationInfo.b() - ((OutConfig) entry.getKey()).c();
            if (((OutConfig) entry.getKey()).g()) {
                rotation = -rotation;
            }
            int normalizedRotation = TransformUtils.h(rotation);
            SurfaceEdge surfaceEdge = (SurfaceEdge) entry.getValue();
            surfaceEdge.getClass();
            Threads.c(new k(surfaceEdge, normalizedRotation, -1));
        }
    }
}
