package vn.ai.faceauth.sdk.domain

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import java.io.File

/**
 * Turns a saved capture upright: the rotation its EXIF orientation records is applied to the pixels
 * and the file is written again as JPEG.
 */
class EditPhotoUseCase {
    fun editPhotoFile(photoFile: File) {
        val degrees = when (ExifInterface(photoFile.path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> return
        }
        val bitmap = BitmapFactory.decodeFile(photoFile.path) ?: return
        val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(degrees) }, true)
        photoFile.outputStream().use { rotated.compress(Bitmap.CompressFormat.JPEG, 95, it) }
    }
}
