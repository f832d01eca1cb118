package com.jalrolix.ekyc.data.network.model.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The card's text fields as the server read them; any of them may be absent. */
@Parcelize
data class OcrInformation(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("name") val name: String? = null,
    @Expose @SerializedName("birth_day") val birthDay: String? = null,
    @Expose @SerializedName("gender") val gender: String? = null,
    @Expose @SerializedName("nationality") val nationality: String? = null,
    @Expose @SerializedName("origin_location") val originLocation: String? = null,
    @Expose @SerializedName("recent_location") val recentLocation: String? = null,
    @Expose @SerializedName("issue_date") val issueDate: String? = null,
    @Expose @SerializedName("expire_date") val expireDate: String? = null,
    @Expose @SerializedName("issue_place") val issuePlace: String? = null
) : Parcelable
