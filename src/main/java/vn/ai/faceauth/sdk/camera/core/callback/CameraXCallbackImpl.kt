/*
 * Adapts CameraXCallback events to three function-typed actions supplied by the caller. A reported
 * photo file is first passed to EditPhotoUseCase.editPhotoFile. It is then packaged as a
 * PhotoResultDomain with its name, encoded path and bitmap, and handed to onImageSavedAction.
 * Errors and the finish event are forwarded unchanged.
 */
package vn.ai.faceauth.sdk.camera.core.callback

import java.io.File
import vn.ai.faceauth.sdk.camera.di.CameraModule
import vn.ai.faceauth.sdk.core.extensions.encoderFilePath
import vn.ai.faceauth.sdk.core.extensions.toBitmap
import vn.ai.faceauth.sdk.domain.EditPhotoUseCase
import vn.ai.faceauth.sdk.domain.model.PhotoResultDomain

class CameraXCallbackImpl(
    private val onImageSavedAction: (PhotoResultDomain?) -> Unit,
    private val onErrorAction: (Exception) -> Unit,
    private val onSuccessFinished: () -> Unit,
    private val editPhotoUseCase: EditPhotoUseCase = CameraModule.container.provideEditPhotoUseCase()
) : CameraXCallback {

    override fun onError(exception: Exception) {
        onErrorAction.invoke(exception)
    }

    /**
     * A missing file, or any exception thrown while editing, encoding or decoding, yields null
     * rather than propagating, so onImageSavedAction must accept null.
     */
    override fun onSuccess(photoFile: File) {
        try {
            if (photoFile.exists()) {
                editPhotoUseCase.editPhotoFile(photoFile)
                val output = PhotoResultDomain(photoFile.name, photoFile.path.encoderFilePath(), photoFile.path.toBitmap())
                onImageSavedAction.invoke(output)
            } else {
                onImageSavedAction.invoke(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onImageSavedAction.invoke(null)
        }
    }

    override fun onSuccessFinish() {
        onSuccessFinished.invoke()
    }
}
