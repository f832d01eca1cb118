/*
 * Deferred UI action that draws a detected face rectangle on the capture overlay, using the box
 * and size fixed when the action was built.
 */
package com.jalrolix.ekyc.ui.face.face_capture

import android.graphics.RectF
import com.jalrolix.ekyc.base.ui.camera.CustomSize

internal class DrawFaceBoxAction(
    private val fragment: FaceCaptureFragment,
    private val faceBox: RectF,
    private val size: CustomSize
) : () -> Unit {
    override fun invoke() {
        fragment.viewDataBinding.overlayView.drawFaceBox(faceBox, size)
    }
}
