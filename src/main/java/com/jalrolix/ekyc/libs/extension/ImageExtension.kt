package com.jalrolix.ekyc.libs.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.util.Base64
import java.io.File
import java.io.FileOutputStream

/** A new file path in the app's cache directory for a captured image. */
fun cacheImagePath(context: Context): String =
    File(context.cacheDir, "mrz_${System.currentTimeMillis()}.jpg").absolutePath

/** The largest centred square of the bitmap. */
fun cropCenter(bitmap: Bitmap): Bitmap {
    val side = minOf(bitmap.width, bitmap.height)
    return Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)
}

/** Writes the bitmap, turned by rotation degrees, to path as JPEG of the given quality. */
fun cacheImageToLocal(bitmap: Bitmap, path: String, rotation: Int, quality: Int) {
    val rotated = if (rotation == 0) bitmap else
        Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(rotation.toFloat()) }, true)
    FileOutputStream(path).use { rotated.compress(Bitmap.CompressFormat.JPEG, quality, it) }
}

/** The file's bytes as base64 text without line breaks. */
fun encodeBase64(file: File): String = Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)

/** A copy with the colours scaled by contrast around the middle grey. */
fun Bitmap.setContrast(contrast: Float): Bitmap {
    val translate = (1f - contrast) * 128f
    return applyColorMatrix(ColorMatrix(floatArrayOf(
        contrast, 0f, 0f, 0f, translate,
        0f, contrast, 0f, 0f, translate,
        0f, 0f, contrast, 0f, translate,
        0f, 0f, 0f, 1f, 0f
    )))
}

/** A copy with brightness added to each colour channel. */
fun Bitmap.setBrightness(brightness: Float): Bitmap = applyColorMatrix(ColorMatrix(floatArrayOf(
    1f, 0f, 0f, 0f, brightness,
    0f, 1f, 0f, 0f, brightness,
    0f, 0f, 1f, 0f, brightness,
    0f, 0f, 0f, 1f, 0f
)))

private fun Bitmap.applyColorMatrix(matrix: ColorMatrix): Bitmap {
    val result = Bitmap.createBitmap(width, height, config ?: Bitmap.Config.ARGB_8888)
    Canvas(result).drawBitmap(this, 0f, 0f, Paint().apply { colorFilter = ColorMatrixColorFilter(matrix) })
    return result
}
