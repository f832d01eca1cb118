package vn.ai.faceauth.sdk.camera.domain.repository.file

import android.content.Context
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import vn.ai.faceauth.sdk.domain.model.StorageTypeDomain
import vn.ai.faceauth.sdk.domain.repository.FileRepository

/**
 * Photos go to DIR_NAME under the app's files directory, or under APP_NAME in its external files
 * directory; each is named by the time of capture in FILENAME_FORMAT with SUFFIX_PHOTO_FILE.
 */
internal class FileRepositoryImpl(
    private val storageType: StorageTypeDomain,
    private val context: Context
) : FileRepository {
    override fun getPhotoFile(): File {
        val base = when (storageType) {
            StorageTypeDomain.INTERNAL -> context.filesDir
            StorageTypeDomain.EXTERNAL -> File(context.getExternalFilesDir(null) ?: context.filesDir, APP_NAME)
        }
        val dir = File(base, DIR_NAME).apply { mkdirs() }
        val name = SimpleDateFormat(FILENAME_FORMAT, Locale.US).format(System.currentTimeMillis())
        return File(dir, name + SUFFIX_PHOTO_FILE)
    }
}
