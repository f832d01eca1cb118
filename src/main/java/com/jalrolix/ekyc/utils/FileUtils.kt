/*
 * Copies a bundled asset into app storage, creates File targets for images and videos, and writes
 * Bitmaps to disk as JPEG or PNG. Directory and file names come from ngun.fwxn lookups, so paths
 * stay the same across calls, except for the timestamped image files. The bitmap writers encode
 * into memory first and then write the bytes in one call.
 */
package com.jalrolix.ekyc.utils

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import app.strings.ngun
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object FileUtils {
    /**
     * Streams the asset in 1024-byte chunks to a file of the same name in the subdirectory and
     * returns that path. It returns null if opening, reading or writing throws an IOException, and
     * an existing copy is overwritten.
     */
    fun copyAssets(context: Context): String? {
        val assetName = ngun.fwxn(6910)
        val file = File(context.filesDir, ngun.fwxn(6909))

        val needCopy = if (!file.exists()) {
            file.mkdir()
            File(file, assetName) to false
        } else {
            File(file, assetName) to true
        }
        var path = ""
        var inputStream: InputStream? = null
        var output: FileOutputStream? = null
        try {
            val outFile = needCopy.first
            inputStream = context.assets.open(assetName)
            output = FileOutputStream(outFile)
            val buffer = ByteArray(1024)
            var read: Int
            try {
                while (inputStream.read(buffer).also { read = it } != -1) {
                    output.write(buffer, 0, read)
                }
            } catch (e: IOException) {
                return null
            }
            path = outFile.path
        } catch (e: IOException) {
            return null
        } finally {
            // Both streams are closed here, even on the early null returns; a failed close is only
            // printed.
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            if (output != null) {
                try {
                    output.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return path
    }

    fun createNewImageFile(context: Context): File {
        val directory = File(context.filesDir, ngun.fwxn(6911))
        if (!directory.exists()) {
            directory.mkdir()
        }
        // The name is the current time in milliseconds plus a fixed suffix, so two calls in the
        // same millisecond return the same File.
        return File(directory, "${System.currentTimeMillis()}${ngun.fwxn(6912)}")
    }
    fun createNewVideoFile(context: Context, isDebug: Boolean): File {
        val videoDirectory = ngun.fwxn(6913)
        // When isDebug is true, the directory goes in the shared public Pictures folder instead of
        // private app storage; the file name is fixed, so each call points at the same file.
        val directory = if (isDebug) {
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), videoDirectory)
        } else {
            File(context.filesDir, videoDirectory)
        }
        if (!directory.exists()) {
            directory.mkdir()
        }
        return File(directory, ngun.fwxn(6914))
    }

    fun bitmapToFile(bitmap: Bitmap, file: File) {
        try {
            val stream = ByteArrayOutputStream()
            // Quality 100 is the highest JPEG quality; any exception is printed and not passed on.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            val byteArray = stream.toByteArray()

            val fos = FileOutputStream(file)
            fos.write(byteArray)
            fos.flush()
            fos.close()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Throws(IOException::class)
    fun bitmapToFile(bitmap: Bitmap, context: Context): File {
        try {
            val file = createNewImageFile(context)
            val stream = ByteArrayOutputStream()
            // PNG is lossless, so Android ignores the quality argument 0; unlike the JPEG
            // overload, errors are rethrown to the caller.
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream)
            val byteArray = stream.toByteArray()

            val fos = FileOutputStream(file)
            fos.write(byteArray)
            fos.flush()
            fos.close()

            return file
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }

    fun createTempBitmapFile(context: Context, bitmap: Bitmap): String {
        val file = File(context.filesDir, ngun.fwxn(6915))
        // The fixed name means each call replaces the previous temp image, which the file overload
        // writes as JPEG.
        if (file.exists()) {
            file.delete()
        }
        bitmapToFile(bitmap, file)
        return file.path
    }
}
