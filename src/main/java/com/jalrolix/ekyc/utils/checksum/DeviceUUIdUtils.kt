package com.jalrolix.ekyc.utils.checksum

/**
 * The installation id and its checksum sent with every eKYC request; the same pair as the NFC
 * SDK's requests carry.
 */
object DeviceUUIdUtils {
    fun getDeviceUUID(): String = viettel.ekyc.nfc.utils.DeviceUUIdUtils.getDeviceUUID()

    fun generateChecksum(): String = viettel.ekyc.nfc.utils.DeviceUUIdUtils.generateChecksum()
}
