package vn.ai.faceauth.sdk.camera.di

import androidx.lifecycle.LifecycleOwner
import vn.ai.faceauth.sdk.presentation.di.LibraryModule
import vn.ai.faceauth.sdk.presentation.di.LivenessCameraXContainer

/**
 * The camera layer's access to the SDK container, and the screen whose lifecycle scopes frame
 * analysis; the capture screen sets lifecycleOwner before analysis starts.
 */
object CameraModule {
    val container: LivenessCameraXContainer
        get() = LibraryModule.getContainer()

    lateinit var lifecycleOwner: LifecycleOwner
}
