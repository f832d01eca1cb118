/*
 * A private singleton finish action whose invocation does nothing at all.
 */
package vn.ai.faceauth.sdk.camera.core.callback

private object CameraXCallbackFactoryOnSuccessFinished1 : () -> Unit {
    override fun invoke() {

    }

}
