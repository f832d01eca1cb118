@file:JvmName("FileRepositoryImplKt")

package vn.ai.faceauth.sdk.camera.domain.repository.file

import app.guard.NativeBridge

/**
 * Reading any of these before the hook below assigns it throws
 * UninitializedPropertyAccessException.
 */
internal lateinit var APP_NAME:String
internal lateinit var SUFFIX_PHOTO_FILE:String
internal lateinit var DIR_NAME:String
internal lateinit var FILENAME_FORMAT:String

// Fills the fields above natively when this file class is loaded
private val hook=NativeBridge.hookMethod(Class.forName("vn.ai.faceauth.sdk.camera.domain.repository.file.FileRepositoryImplKt"),634,637)
