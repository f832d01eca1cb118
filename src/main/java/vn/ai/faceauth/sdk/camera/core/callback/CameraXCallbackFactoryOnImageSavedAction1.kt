/*
 * A private singleton photo-saved action that discards its result, including a null one.
 */
package vn.ai.faceauth.sdk.camera.core.callback

import vn.ai.faceauth.sdk.domain.model.PhotoResultDomain

private object CameraXCallbackFactoryOnImageSavedAction1 : (PhotoResultDomain?) -> Unit {
    override fun invoke(p1: PhotoResultDomain?) {

    }

}
