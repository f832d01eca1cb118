/*
 * Groups the spoof verdicts for an ID card's front, its back and the pack_spoof key into one
 * parcelable response, each a CardSpoof or null.
 */
package com.jalrolix.ekyc.data.network.model.response

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

import strings.StringTable

@Parcelize
data class CardSpoofResult(
        @Expose
        @SerializedName("front_idcard")
        val frontIdCard: CardSpoof? = null,
        @Expose
        @SerializedName("back_idcard")
        val backIdCard: CardSpoof? = null,
        @Expose
        @SerializedName("pack_spoof")
        val packSpoof: CardSpoof? = null
) : Parcelable {
    // Field labels come from the app's string table.
    override fun toString(): String {
        // Each nested CardSpoof prints through its generated data-class toString, a null one as
        // the text null, and the literal ) closes the output.
        return "${StringTable.lookup(6549)}$frontIdCard${StringTable.lookup(6550)}$backIdCard${StringTable.lookup(6551)}$packSpoof)"
    }
}
