/*
 * Holds an optional RawDgCertEncodedObject and prints it between a decoded prefix and ")".
 */
package viettel.ekyc.nfc.model

import strings.decoder

data class DgCertEncodedObject(
    val raw : RawDgCertEncodedObject? = null
){
    override fun toString(): String {
        return decoder.decode(13933) +
                "$raw" +
                ")"
    }
}
