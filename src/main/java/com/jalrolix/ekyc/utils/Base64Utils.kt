/*
 * Encodes bitmaps, raw bytes and strings as single-line Base64 text, since NO_WRAP leaves out line
 * breaks.
 */
package com.jalrolix.ekyc.utils

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

object Base64Utils {
    fun bitmapToBase64(bitmap: Bitmap): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 is ignored.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()
        return Base64.encodeToString(byteArray, Base64.NO_WRAP)
    }

    fun byteArrayToBase64(byteData: ByteArray): String? {
        return Base64.encodeToString(byteData, Base64.NO_WRAP)
    }

    /**
     * Encodes the string's UTF-8 bytes, the Kotlin default charset.
     */
    fun stringToBase(input: String): String =
        Base64.encodeToString(input.toByteArray(), Base64.NO_WRAP)
}
