package vn.ai.faceauth.sdk.core.extensions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.File

/** A missing value counts as false. */
fun Boolean?.orFalse(): Boolean = this ?: false

/** The file at this path, as base64 text without line breaks. */
fun String.encoderFilePath(): String = Base64.encodeToString(File(this).readBytes(), Base64.NO_WRAP)

/** The image file at this path, decoded; null when it is not an image. */
fun String.toBitmap(): Bitmap? = BitmapFactory.decodeFile(this)
