/*
 * Bitmap helpers for the capture flow: shrinking a bitmap by re-encoding it as JPEG at falling
 * quality until it fits a size limit, cropping the region under an on-screen hole out of a full
 * image, decoding a bitmap from a content Uri, and scaling by a ratio.
 */
package com.jalrolix.ekyc.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import com.jalrolix.ekyc.base.ui.camera.CustomSize
import java.io.ByteArrayOutputStream
import java.io.InputStream
import kotlin.math.roundToInt
import kotlin.math.sqrt

object BitmapUtils {
    fun resizeBitmapToMaxSizeKB(bitmap: Bitmap, maxSizeKB: Int = 500): Bitmap? {
        val outputStream = ByteArrayOutputStream()
        var quality = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)

        var sizeKB = outputStream.toByteArray().size / 1024
        // Quality drops by 5 each pass, and at quality 0 the loop stops even if the result is
        // still over the limit. Sizes are whole KB, so 512,999 bytes counts as 500 and passes the
        // default.
        while (sizeKB > maxSizeKB && quality > 0) {
            quality -= 5
            outputStream.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
            sizeKB = outputStream.toByteArray().size / 1024
        }
        val byteArray = outputStream.toByteArray()
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
    }

    fun cropBitmap(windowSize: CustomSize, hole: Rect, originalBitmap: Bitmap): Bitmap? {
        var realBitmap = originalBitmap
        var imageNumPixels = realBitmap.width * realBitmap.height
        // Images over 1,200,000 pixels are scaled to about that area: 2000x1500 is 3,000,000
        // pixels, giving a ratio of sqrt(0.4) ≈ 0.632 and a result of about 1265x949.
        if (imageNumPixels > 1200000) {
            val ratio = sqrt((1200000 / imageNumPixels.toFloat()).toDouble()).toFloat()
            realBitmap = realBitmap.scaled(ratio, true)
        }

        // Each axis is scaled on its own, so window and bitmap aspect ratios may differ.
        val displayImageRatioWidth = realBitmap.width.toFloat() / windowSize.width
        val displayImageRatioHeight = realBitmap.height.toFloat() / windowSize.height

        val x = hole.left
        val y = hole.top
        val w = hole.width()
        val h = hole.height()

        val dX = (x * displayImageRatioWidth).roundToInt()
        val dY = (y * displayImageRatioHeight).roundToInt()
        val dW = (w * displayImageRatioWidth).roundToInt()
        val dH = (h * displayImageRatioHeight).roundToInt()
        // Returns null instead of letting createBitmap throw when the mapped crop runs past the
        // right or bottom edge.
        if (dX + dW > realBitmap.width || dY + dH > realBitmap.height) return null

        return Bitmap.createBitmap(realBitmap, dX, dY, dW, dH)
    }

    fun getBitmapFromUri(context: Context, uri: Uri): Bitmap {
        val inputStream: InputStream = context.contentResolver.openInputStream(uri)!!
        return BitmapFactory.decodeStream(inputStream)
    }

    /**
     * Returns the same bitmap when ratio is 1; otherwise it returns a new bitmap with both sides
     * rounded to the nearest pixel.
     */
    internal fun Bitmap.scaled(ratio: Float, filter: Boolean): Bitmap {
        if (ratio != 1f) {
            val width = (width * ratio).roundToInt()
            val height = (height * ratio).roundToInt()
            return Bitmap.createScaledBitmap(this, width, height, filter)
        }
        return this
    }
}
