/*
 * Wraps an optional Raw value and prints it between a decoded prefix and ")".
 */
package viettel.ekyc.nfc.model

import strings.decoder

data class DataVerityObject(
    val raw : Raw? = null
){
    override fun toString(): String {
        return decoder.decode(873) +
                "$raw" +
                ")"
    }
}
