/*
 * Stops preview frame delivery, then hands the captured frame bytes to the fragment for
 * processing.
 */
package com.jalrolix.ekyc.ui.face.face_capture

internal fun captureImageCoroutine(fragment: FaceCaptureFragment, imageData: ByteArray) {
    fragment.camera?.setPreviewCallback(null)
    fragment.captureImage(imageData)
}
