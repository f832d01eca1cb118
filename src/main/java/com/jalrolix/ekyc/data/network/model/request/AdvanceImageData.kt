package com.jalrolix.ekyc.data.network.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** An uploaded head-turn image of advanced liveness and the pose it was taken in. */
data class AdvanceImageData(
    @Expose @SerializedName("image_id") val imageId: String,
    @Expose @SerializedName("label") val labelPose: String
)
