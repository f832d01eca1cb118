package vn.ai.faceauth.sdk.presentation.di

import android.app.Application
import android.content.Context
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import vn.ai.faceauth.sdk.camera.core.detector.VisionFaceDetector
import vn.ai.faceauth.sdk.camera.core.processor.face.FaceFrameProcessor
import vn.ai.faceauth.sdk.domain.EditPhotoUseCase

/** The camera layer's objects, made from the application the host initialised the SDK with. */
class LivenessCameraXContainer(private val application: Application) {
    private val executorService: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

    fun provideContext(): Context = application

    fun provideExecutorService(): ExecutorService = executorService

    fun provideFaceFrameProcessor(): FaceFrameProcessor = FaceFrameProcessor(VisionFaceDetector())

    fun provideEditPhotoUseCase(): EditPhotoUseCase = EditPhotoUseCase()
}
