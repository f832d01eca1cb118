/*
 * Parcelable pair of transaction and person ids, both defaulting to empty, whose toString joins
 * them between fixed label strings.
 */
package vn.ai.faceauth.sdk.presentation.domain.configs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.guard.dtc

@Parcelize
data class AuthenInput(val transId: String = "", val personId: String = "") : Parcelable {
    override fun toString(): String {
        return dtc.ygufw(78) + transId + dtc.ygufw(79) + personId + ")"
    }
}
