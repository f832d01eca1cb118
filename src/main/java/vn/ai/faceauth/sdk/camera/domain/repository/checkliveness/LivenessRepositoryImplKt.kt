@file:JvmName("LivenessRepositoryImplKt")

package vn.ai.faceauth.sdk.camera.domain.repository.checkliveness

import app.guard.NativeBridge

/**
 * These zero defaults hold only until the native hook below runs.
 */
private var IS_SMILING_PROBABILITY: Float = 0f
private var MAXIMUM_FACES_DETECTED: Int = 0

// Fills the fields above natively when this file class is loaded
private val hook=NativeBridge.hookMethod(Class.forName("vn.ai.faceauth.sdk.camera.domain.repository.checkliveness.LivenessRepositoryImplKt"),653,654)
