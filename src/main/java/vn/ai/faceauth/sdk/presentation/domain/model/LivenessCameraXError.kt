/*
 * Bundles a camera failure's message, cause text and exception; toString() joins them with
 * separator text decoded through NativeBridge.
 */
package vn.ai.faceauth.sdk.presentation.domain.model

import app.guard.NativeBridge

data class LivenessCameraXError(val message: String, val cause: String, val exception: Exception) {
    override fun toString(): String {
        return "${NativeBridge.decodeString(263)}$message${NativeBridge.decodeString(264)}$cause${NativeBridge.decodeString(265)}$exception)"
    }
}
