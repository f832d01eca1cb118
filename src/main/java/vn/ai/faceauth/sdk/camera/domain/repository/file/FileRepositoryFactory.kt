/*
 * Builds a new FileRepositoryImpl on each create() call from the current storageType and an
 * application context that CameraModule's container supplies lazily on first use.
 */
package vn.ai.faceauth.sdk.camera.domain.repository.file

import android.content.Context

import vn.ai.faceauth.sdk.camera.di.CameraModule
import vn.ai.faceauth.sdk.core.factory.Factory
import vn.ai.faceauth.sdk.domain.model.StorageTypeDomain
import vn.ai.faceauth.sdk.domain.repository.FileRepository

internal object FileRepositoryFactory : Factory<FileRepository> {

    /**
     * Set this before create() to change the storage; it is INTERNAL by default.
     */
    var storageType: StorageTypeDomain = StorageTypeDomain.INTERNAL
    private val context: Context by lazy { CameraModule.container.provideContext() }

    override fun create(): FileRepository {
        return FileRepositoryImpl(storageType, context)
    }
}
