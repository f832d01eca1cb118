package vn.ai.faceauth.sdk.domain.model

import android.graphics.Bitmap

/** A saved capture: the file's name, its content as base64 and the decoded image. */
data class PhotoResultDomain(
    val fileName: String,
    val base64: String,
    val bitmap: Bitmap?
)
