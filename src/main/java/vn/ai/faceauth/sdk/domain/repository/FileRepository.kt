package vn.ai.faceauth.sdk.domain.repository

import java.io.File

/** Where the camera writes its captures. */
interface FileRepository {
    /** A new, not yet existing file for the next photo. */
    fun getPhotoFile(): File
}
