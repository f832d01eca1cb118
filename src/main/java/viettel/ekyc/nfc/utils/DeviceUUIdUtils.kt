package viettel.ekyc.nfc.utils

import java.security.MessageDigest
import java.util.UUID

/**
 * The id this installation's requests carry, made once per process, and its checksum (SHA-256 of
 * the id, in hex), which the server uses to check that the id arrived unchanged.
 */
internal object DeviceUUIdUtils {

    private val uuid: String by lazy { UUID.randomUUID().toString() }

    fun getDeviceUUID(): String = uuid

    fun generateChecksum(): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(uuid.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
