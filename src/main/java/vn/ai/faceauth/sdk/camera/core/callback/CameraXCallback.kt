/*
 * Contract through which a camera capture reports an error, a saved photo file or completion.
 */
package vn.ai.faceauth.sdk.camera.core.callback

import java.io.File

interface CameraXCallback {
    fun onError(exception: Exception)
    fun onSuccess(photoFile: File)
    fun onSuccessFinish()
}
