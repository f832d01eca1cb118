/*
 * Process-wide singleton that calls decoder.initClass for its own class when first initialized. It
 * holds an optional NfcTracking set through setTracker, and sdkVersion is decoded again on each
 * read.
 */
package viettel.ekyc.nfc

import strings.decoder
import viettel.ekyc.nfc.tracking.NfcTracking

object ViettelNfcSDK {
    private val CURRENT_SDK_VERSION: String? = null

    internal var tracker: NfcTracking? = null

    init {
        decoder.initClass(ViettelNfcSDK::class.java, 46962, 46962)
    }

    val sdkVersion: String
        get() = decoder.decode(15773)

    @JvmStatic
    fun setTracker(tracker: NfcTracking) {
        this.tracker = tracker
    }
}
