/*
 * Holds the SDK's Application and lazily builds one LivenessCameraXContainer from it; initializeDI
 * must run before getApplication or getContainer, or the lateinit read throws.
 */
package vn.ai.faceauth.sdk.presentation.di

import android.app.Application

object LibraryModule {

    @Volatile
    private lateinit var application: Application

    fun getApplication(): Application = application
    /**
     * Built once from the application set at first access; later setApplication calls leave it
     * unchanged.
     */
    private val lazyContainer: LivenessCameraXContainer by lazy {
        LivenessCameraXContainer(getApplication())
    }

    fun getContainer(): LivenessCameraXContainer = lazyContainer

    fun initializeDI(newApplication: Application) {
        if(!::application.isInitialized) {
            synchronized(this) {
                setApplication(newApplication)
            }
        }
    }
    fun setApplication(application: Application) {
        LibraryModule.application = application
    }
}
