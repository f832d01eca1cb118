/*
 * Holds eight lateinit string constants that the init block assigns through StringDecoder, so they
 * are set on first access to EventName.
 */
package viettel.ekyc.nfc.tracking

import strings.StringDecoder

object EventName {
    init {
        // Fills the event name fields below
        StringDecoder.initFields(EventName::class.java, 32527, 32534)
    }

    lateinit var NFC_SHOW: String
    lateinit var NFC_START: String
    lateinit var NFC_READING: String
    lateinit var NFC_SUCCESS: String
    lateinit var NFC_FAILED: String
    lateinit var NFC_CANCEL: String
    lateinit var NFC_TIMEOUT: String
    lateinit var NFC_LOST_TIMEOUT: String
}
