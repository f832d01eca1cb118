/*
 * Parcelable holder for a captured image: its id, the Bitmap and a pose label. All three are
 * optional and default to null.
 */
package com.jalrolix.ekyc.data.model

import android.graphics.Bitmap
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
class CacheAdvanceImageData(
    @SerializedName("imageId")
    val imageId: String? = null,

    @SerializedName("localImage")
    val localImage: Bitmap? = null,
    @SerializedName("labelPose")
    val labelPose: String? = null
) : Parcelable
