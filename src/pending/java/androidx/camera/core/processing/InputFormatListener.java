/*
 * Reacts to each transformation update by choosing the input format for the processor's OpenGL
 * renderer: YUV only when both surfaceRequest.c.a() and the info's e() return true, DEFAULT
 * otherwise. After the GLUtils calls on the renderer's a and c fields, the renderer is
 * reconfigured through k(m) only when the chosen format differs from the stored one. A repeated
 * identical update therefore leaves the renderer's format as it was.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.util.GLUtils;

public final class InputFormatListener implements SurfaceRequest.TransformationInfoListener {

    public final DefaultSurfaceProcessor processor;
    public final SurfaceRequest surfaceRequest;

    public InputFormatListener(DefaultSurfaceProcessor processor, SurfaceRequest surfaceRequest) {
        this.processor = processor;
        this.surfaceRequest = surfaceRequest;
    }

    @Override
    public final void a(SurfaceRequest.TransformationInfo transformationInfo) {
        DefaultSurfaceProcessor defaultSurfaceProcessor = this.processor;
        defaultSurfaceProcessor.getClass();
        GLUtils.InputFormat inputFormat = GLUtils.InputFormat.DEFAULT;
        if (this.surfaceRequest.c.a() && transformationInfo.e()) {
            inputFormat = GLUtils.InputFormat.YUV;
        }
        OpenGlRenderer openGlRenderer = defaultSurfaceProcessor.a;
        GLUtils.d(true, openGlRenderer.a);
        GLUtils.c(openGlRenderer.c);
        if (openGlRenderer.l != inputFormat) {
            openGlRenderer.l = inputFormat;
            openGlRenderer.k(openGlRenderer.m);
        }
    }
}
