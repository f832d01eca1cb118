/*
 * A private singleton error action that ignores the exception it receives.
 */
package vn.ai.faceauth.sdk.camera.core.callback

private object CameraXCallbackFactoryOnErrorAction1 : (Exception) -> Unit {
    override fun invoke(p1: Exception) {

    }

}
